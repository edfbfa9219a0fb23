/*
 * Three operations, each with a fixed type string that getType returns.
 */
package com.telbetix.updater;

public enum Operation {
	INIT("*INIT"), EXIT("*EXIT"), SETUP("*SETUP");

	private final String type;

	Operation(String type) {
		this.type = type;
	}

	public String getType() { return type; }
}
