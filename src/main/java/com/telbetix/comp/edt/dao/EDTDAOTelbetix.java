/*
 * Builds EDT components, each with a fresh key and its FUN. On reload, the FUN is transformed into
 * EDTData over a connection opened for that call, and the result is stored on the component.
 */
package com.telbetix.comp.edt.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.edt.EDT;
import it.zenviro.comp.gui.Webup;
import it.zenviro.transformer.ConversionException;
import it.zenviro.transformer.edt.EDTData;
import it.zenviro.transformer.edt.FUNToEDT;
import it.zenviro.util.TelbetixID;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EDTDAOTelbetix extends AbstractComponentDAO<EDT> implements EDTDAO {

	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(EDTDAOTelbetix.class.getName());

	@Override
	public EDT buildComponent(String f) {
		EDT c = new EDT();
		c.setKey(TelbetixID.nextUUID());
		c.setFun(f);
		return c;
	}

	/**
	 * The connection is closed in the finally block whether or not the transform succeeds. A
	 * ConversionException is logged and null is returned, so `reload` stores null data and no
	 * messages are sent.
	 */
	private EDTData loadEDTData(EDT edt, String fun) {
		FUNToEDT funToEDT = new FUNToEDT();
		EDTData data = null;
		Connection conn = null;
		try {
			conn = getConnection(fun);
			funToEDT.setConnection(conn);
			data = funToEDT.transform(fun);

			sendMessages(edt, data.getMessages());

		} catch (ConversionException ce) {
			LOGGER.log(Level.SEVERE, ce.getMessage());
		} finally {
			if (null != conn) {
				conn.close();
			}
		}
		return data;
	}

	@Override
	protected EDT reload(EDT edt, String funToLaunch, Webup webup) {
		edt.setData(loadEDTData(edt,funToLaunch));
		return edt;
	}
}
