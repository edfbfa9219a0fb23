/*
 * An ordered group of UI components, held in a final list that callers fill directly.
 */
package it.zenviro.comp.scheda;

import it.zenviro.comp.TelbetixUIComponent;

import java.util.ArrayList;
import java.util.List;

public class Section {

	private final List<TelbetixUIComponent> components = new ArrayList<>();

	public List<TelbetixUIComponent> getComponents() { return components; }
}
