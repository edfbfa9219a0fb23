/*
 * Holds a single property name, null until set.
 */
package it.zenviro.dyn;

public class Dynamism {

	private String propertyName;

	public String getPropertyName() { return propertyName; }
	public void setPropertyName(String propertyName) { this.propertyName = propertyName; }
}
