package com.telbetix.interpreter;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface VariableContext {

	String getVariable(String name);

	/**
	 * Replaces each [NAME] of the text with the value of that variable; unknown names stay as they are.
	 */
	default String resolve(String text) {
		return null == text ? null
				: Pattern.compile("\\[([^\\[\\]]+)\\]").matcher(text).replaceAll(
						m -> Matcher.quoteReplacement(Optional.ofNullable(getVariable(m.group(1))).orElse(m.group())));
	}
}
