/*
 * Immutable event carrying the component whose setup AbstractComponentDAO has just merged.
 */
package com.telbetix.setup;

public class SetupChangedEvent<T> {

	private final T comp;

	public SetupChangedEvent(T comp) {
		this.comp = comp;
	}

	public T getComp() { return comp; }
}
