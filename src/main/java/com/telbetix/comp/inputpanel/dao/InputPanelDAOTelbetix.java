/*
 * Loads an input panel by running its FUN through FUNToInputPanelSetup over a fresh connection,
 * then stores the debug info that the transform returns on the panel itself.
 */
package com.telbetix.comp.inputpanel.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.gui.Webup;
import it.zenviro.comp.inputpanel.InputPanel;
import it.zenviro.transformer.smeupobj.input.FUNToInputPanelSetup;

public class InputPanelDAOTelbetix extends AbstractComponentDAO<InputPanel> implements InputPanelDAO {

	private static final long serialVersionUID = 1L;

	@Override
	protected InputPanel reload(InputPanel inp, String funToLaunch, Webup webup) {
		FUNToInputPanelSetup funToInputPanel = new FUNToInputPanelSetup();
		Connection conn = getConnection(funToLaunch);
		// The finally block closes the connection even when transform throws. The same panel
		// instance, filled in place, is what reload returns.
		try {
			funToInputPanel.setConnection(conn);
			inp.setDebugInfo(funToInputPanel.transform(funToLaunch, inp).getDebugInfo());
		} finally {
			conn.close();
		}
		return inp;
	}
}
