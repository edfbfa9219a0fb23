/*
 * Immutable holder of one variable's name string.
 */
package com.telbetix.interpreter.assignments;

public class VariableName {

	private final String name;

	public VariableName(String name) {
		this.name = name;
	}

	public String getName() { return name; }
}
