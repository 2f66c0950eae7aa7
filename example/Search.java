/*
 * Prints the search address for the query and page number given as the first two command-line
 * arguments.
 */
import com.github.zalmefen.util.Url;

public class Search extends Url {

	private final String q;
	private final int page;

	public Search(String q, int page) {
		super("https://example.org/search");
		this.q = q;
		this.page = page;
	}

	public static void main(String[] args) {
		// Fails if fewer than two arguments are given or the second is not an integer.
		System.out.println(new Search(args[0], Integer.parseInt(args[1])));
	}
}
