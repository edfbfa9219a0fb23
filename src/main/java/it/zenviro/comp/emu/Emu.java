/*
 * A data component of type EMU that can also take a plain table.
 */
package it.zenviro.comp.emu;

import it.zenviro.comp.ComponentType;
import it.zenviro.comp.TelbetixDataComponent;
import it.zenviro.comp.UITelbetixTable;
import it.zenviro.transformer.table.TelbetixTable;

public class Emu extends TelbetixDataComponent {

	private static final long serialVersionUID = 1L;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.EMU;
	}

	/**
	 * Wraps the plain table in a UITelbetixTable and passes it to the setData overload that takes
	 * that type.
	 */
	public void setData(TelbetixTable table) {
		setData(new UITelbetixTable(table));
	}
}
