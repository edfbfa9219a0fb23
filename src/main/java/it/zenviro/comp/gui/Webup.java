/*
 * Holds which UI component is active and whether debug mode is on, as plain mutable state with no
 * checks.
 */
package it.zenviro.comp.gui;

import it.zenviro.comp.TelbetixUIComponent;

public class Webup {

	private TelbetixUIComponent activeComponent;
	private boolean debug;

	public TelbetixUIComponent getActiveComponent() { return activeComponent; }
	public void setActiveComponent(TelbetixUIComponent activeComponent) { this.activeComponent = activeComponent; }
	public boolean isDebug() { return debug; }
	public void setDebug(boolean debug) { this.debug = debug; }
}
