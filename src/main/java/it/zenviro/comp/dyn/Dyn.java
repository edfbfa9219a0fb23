/*
 * A UI component whose only own behavior is reporting its type as DYN.
 */
package it.zenviro.comp.dyn;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;

public class Dyn extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.DYN;
	}
}
