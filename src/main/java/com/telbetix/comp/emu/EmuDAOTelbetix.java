/*
 * Reloads an Emu from a TelbetixTable that the service gateway fetches for the FUN. The table's
 * data, setup, UI popup, variables and messages are then applied to the component.
 */
package com.telbetix.comp.emu;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.emu.Emu;
import it.zenviro.comp.gui.Webup;
import it.zenviro.transformer.table.TelbetixTable;

public class EmuDAOTelbetix extends AbstractComponentDAO<Emu> implements EmuDAO{
	private static final long serialVersionUID = 1L;
	
	@Override
	public Emu reload(Emu emu, String funToLaunch, Webup webup) {		
		return loadEmu(emu, funToLaunch);
	}

	private Emu loadEmu(Emu emu, String funToLaunch) {
		TelbetixTable table = loadTelbetixTable(funToLaunch);
		
		emu.setData(table);
		applySetup(emu, table.getSetup());
		ComponentDAO.applyUIPopup(emu, table.getUIPopup());
		// Variable assignments run only when the table carries variables; a null value skips this
		// step.
		if (table.getVariables() != null) {
			emu.executeAssignments(table.getVariables());
		}
		// Table messages are sent last, after the component has been fully updated.
		sendMessages(emu, table.getMessages());		
		
		return emu;
	}
	
    private TelbetixTable loadTelbetixTable(String fun) {
    	return getTelbetixServiceGateway().get(TelbetixTable.class, fun);
    }
	
}
