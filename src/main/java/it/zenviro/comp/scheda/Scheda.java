/*
 * A component of type EXD that holds its sections in order; the list is final and callers fill it
 * in place.
 */
package it.zenviro.comp.scheda;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class Scheda extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	private final List<Section> sections = new ArrayList<>();

	@Override
	public ComponentType getComponentType() {
		return ComponentType.EXD;
	}

	public List<Section> getSections() { return sections; }
}
