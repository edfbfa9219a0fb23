/*
 * A UI component of type EDT that holds the EDTData read for it; the data stays null until setData
 * is called.
 */
package it.zenviro.comp.edt;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;
import it.zenviro.transformer.edt.EDTData;

public class EDT extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	private EDTData data;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.EDT;
	}

	public EDTData getData() { return data; }
	public void setData(EDTData data) { this.data = data; }
}
