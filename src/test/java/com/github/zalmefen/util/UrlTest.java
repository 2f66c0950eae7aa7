/*
 * Checks that Url subclasses render their instance fields as encoded query parameters after the
 * base address, skip static and synthetic fields, and throw on null values.
 */
package com.github.zalmefen.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlTest {

	static class Query extends Url {
		private String q;
		private int page = 2;

		Query(String q) {
			super("https://example.org/search");
			this.q = q;
		}
	}

	// Inner, with a hidden outer-instance field, and a constant: neither is a parameter.
	class Inner extends Url {
		static final String UNIT = "x";
		private String q = "a";

		Inner() {
			super("https://example.org/search");
		}
	}

	static class Empty extends Url {
		Empty() {
			super("https://example.org/");
		}
	}

	@Test
	public void fieldsBecomeEncodedParams() {
		// The space becomes + and the ampersand %26, and the expected order follows field
		// declaration, q before page.
		assertEquals("https://example.org/search?q=a+%26+b&page=2", new Query("a & b").asString());
	}

	@Test
	public void staticAndSyntheticFieldsSkipped() {
		assertEquals("https://example.org/search?q=a", new Inner().asString());
	}

	@Test
	public void noFieldsGiveBaseAlone() {
		// With no parameters, no question mark is appended to the base.
		assertEquals("https://example.org/", new Empty().toString());
	}

	@Test(expected = RuntimeException.class)
	public void nullValueThrows() {
		new Query(null).asString();
	}
}
