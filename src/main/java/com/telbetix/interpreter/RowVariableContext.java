/*
 * A string map of variables that falls back to an optional parent context for names it does not
 * hold itself.
 */
package com.telbetix.interpreter;

import java.util.HashMap;

public class RowVariableContext extends HashMap<String, String> implements VariableContext {

	private static final long serialVersionUID = 1L;

	private VariableContext parentVariableContext;

	public void setParentVariableContext(VariableContext parentVariableContext) {
		this.parentVariableContext = parentVariableContext;
	}

	@Override
	public String getVariable(String name) {
		// A key that is present but mapped to null returns null without asking the parent. With no
		// parent set, a missing name also gives null.
		return containsKey(name) || null == parentVariableContext ? get(name) : parentVariableContext.getVariable(name);
	}
}
