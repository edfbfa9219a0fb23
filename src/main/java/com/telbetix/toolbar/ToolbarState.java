/*
 * The two toolbar states. BasicTelbetixUIComponent falls back to its type's state when none is
 * set.
 */
package com.telbetix.toolbar;

public enum ToolbarState {
	INVISIBLE, EXPANDED
}
