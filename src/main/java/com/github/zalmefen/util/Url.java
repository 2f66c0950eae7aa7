/*
 * Builds a URL by appending the concrete subclass's instance fields to a base string as a query
 * string. asString picks the fields, and appendParams joins the name=value pairs that param
 * produces.
 */
package com.github.zalmefen.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Arrays;

public abstract class Url {

	private final String base;

	public Url(String base) {
		this.base = base;
	}

	/**
	 * The caller guarantees at least one field, so fields[0] exists; fields a=1 and b="x y" give
	 * base?a=1&b=x+y.
	 */
	private void appendParams(StringBuilder url, Field[] fields) {
		url.append("?");
		url.append(param(fields[0]));
		for (int i = 1; i < fields.length; i++) {
			url.append("&");
			url.append(param(fields[i]));
		}
	}

	private String param(Field field) {
		try {
			// Only the value is encoded, not the name; a null field value throws, and the
			// exception is wrapped.
			return new StringBuilder(field.getName()).append("=")
					.append(URLEncoder.encode(field.get(this).toString(), "utf-8")).toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// The subclass's declared fields become the query parameters.
	public String asString() {
		final StringBuilder url = new StringBuilder(base);
		// Only the concrete subclass's own instance fields count, not inherited, static or
		// synthetic ones, in reflection order.
		final Field[] fields = Arrays.stream(this.getClass().getDeclaredFields())
				.filter(f -> !f.isSynthetic() && !Modifier.isStatic(f.getModifiers())).toArray(Field[]::new);
		if (fields.length > 0) {
			// Lets param read private subclass fields.
			AccessibleObject.setAccessible(fields, true);
			appendParams(url, fields);
		}
		return url.toString();
	}

	@Override
	public String toString() {
		return asString();
	}
}
