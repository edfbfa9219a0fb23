/*
 * Sets out what a DAO for one component type does: build a component for a FUN, load it, merge
 * setup and fill setup combos. The static applyUIPopup only sets the popup on any component.
 */
package com.telbetix.comp.api;

import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.loocup.connector.reader.UIPopup;
import it.zenviro.setup.SetupField;

public interface ComponentDAO<T extends TelbetixUIComponent> {

	static void applyUIPopup(TelbetixUIComponent comp, UIPopup uiPopup) {
		comp.setUIPopup(uiPopup);
	}

	T load(T comp, Webup webup);

	T buildComponent(String fun);

	void applySetup(T comp, Setup setup);

	void initComboValuesFromData(SetupField field, T comp);
}
