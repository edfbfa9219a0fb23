package it.zenviro.sico.fun.parser;

import java.util.LinkedHashMap;

public class FUNParser {

	public FUN parse(String fun) {
		return new FUN(split(fun));
	}

	/**
	 * Splits a sequence of NAME(content) groups, in their order; parentheses nest inside a content.
	 */
	public static LinkedHashMap<String, String> split(String text) {
		LinkedHashMap<String, String> groups = new LinkedHashMap<>();
		int depth = 0, start = 0, open = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '(' && depth++ == 0) {
				open = i;
			} else if (c == ')' && --depth == 0) {
				groups.put(text.substring(start, open).trim(), text.substring(open + 1, i));
				start = i + 1;
			}
		}
		return groups;
	}
}
