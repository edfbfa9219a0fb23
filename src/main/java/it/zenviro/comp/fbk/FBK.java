/*
 * A UI component of type FBK holding the FBKData read for it, null until setData is called.
 */
package it.zenviro.comp.fbk;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;
import it.zenviro.transformer.fbk.FBKData;

public class FBK extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	private FBKData data;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.FBK;
	}

	public FBKData getData() { return data; }
	/**
	 * Stores the reference as given.
	 */
	public void setData(FBKData data) { this.data = data; }
}
