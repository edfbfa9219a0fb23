/*
 * An ordered list of variable assignments that can be looked up by name or written back out in the
 * form name(value).
 */
package com.telbetix.interpreter.assignments;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class AssignmentList extends ArrayList<VariableAssignment> {

	private static final long serialVersionUID = 1L;

	public void addAssignment(VariableAssignment va) {
		add(va);
	}

	public VariableAssignment getAssignment(String name) {
		// Returns the first assignment whose name matches exactly, case included, or null when
		// there is none.
		return stream().filter(va -> va.getVariableName().getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * Joins with single spaces, so names a and b with values 1 and 2 give a(1) b(2). An empty list
	 * gives an empty string.
	 */
	public String format() {
		return stream().map(va -> va.getVariableName().getName() + "(" + va.getVariableValue().getValue() + ")")
				.collect(Collectors.joining(" "));
	}
}
