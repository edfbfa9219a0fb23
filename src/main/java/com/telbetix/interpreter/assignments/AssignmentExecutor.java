/*
 * Turns an assignment string into an AssignmentList, adding one VariableAssignment for each
 * name-value pair that FUNParser.split yields, in the order its forEach visits them.
 */
package com.telbetix.interpreter.assignments;

import it.zenviro.sico.fun.parser.FUNParser;

public class AssignmentExecutor {

	public static AssignmentList compile(String assignments) {
		AssignmentList list = new AssignmentList();
		FUNParser.split(assignments).forEach((name, value) -> {
			VariableAssignment va = new VariableAssignment();
			va.setVariableName(new VariableName(name));
			va.setVariableValue(new VariableValue(value));
			list.addAssignment(va);
		});
		return list;
	}
}
