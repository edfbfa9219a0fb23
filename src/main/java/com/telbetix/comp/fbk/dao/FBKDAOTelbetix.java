/*
 * Builds FBK components. On reload, the FUN is transformed into FBKData over a per-call
 * connection. Afterwards, at most one notification goes out: a propagate event for a feedback with
 * actions, or a non-visual notify event when the FUN declares a notify part.
 */
package com.telbetix.comp.fbk.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.notify.NotifyNotVisual;
import com.telbetix.notify.PropagateNotify;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.fbk.FBK;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.sico.fun.parser.FUNParser;
import it.zenviro.transformer.ConversionException;
import it.zenviro.transformer.fbk.FBKData;
import it.zenviro.transformer.fbk.FUNToFBK;
import it.zenviro.util.TelbetixID;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.enterprise.event.Event;
import javax.inject.Inject;

public class FBKDAOTelbetix extends AbstractComponentDAO<FBK> implements FBKDAO {

	private static final long serialVersionUID = 1L;

	private static final Logger LOGGER = Logger.getLogger(FBKDAOTelbetix.class.getName());

	@Inject
	@NotifyNotVisual
	private Event<TelbetixUIComponent> notifyEvent;

	@Inject
	@PropagateNotify
	private Event<TelbetixUIComponent> propagateNotifyEvent;

	@Override
	public void applySetup(FBK comp, Setup s) {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public FBK buildComponent(String f) {
		FBK fbk = new FBK();
		fbk.setKey(TelbetixID.nextUUID());
		fbk.setFun(f);
		return fbk;
	}

	/**
	 * The connection is closed in finally. On a ConversionException the message is logged and null
	 * is returned, so `reload` stores null data and sends no messages.
	 */
	private FBKData loadFBKData(FBK fbk, String fun) {
		FUNToFBK funToFBK = new FUNToFBK();
		FBKData data = null;
		Connection conn = null;
		try {
			conn = getConnection(fun);
			funToFBK.setConnection(conn);
			data = funToFBK.transform(fun);

			sendMessages(fbk, data.getMessages());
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
	protected FBK reload(FBK fbk, String funToLaunch, Webup webup) {
		fbk.setData(loadFBKData(fbk, funToLaunch));
		// Actions are checked after the new data is set. If there are any, the propagate event
		// carries the fbk itself. Otherwise the FUN is parsed, and a non-empty notify part fires
		// the notify event with the webup's active component rather than the fbk. With neither, no
		// event fires.
		if (null != fbk.getActions() && !fbk.getActions().isEmpty()) {
			propagateNotifyEvent.fire(fbk);
		} else if (!(new FUNParser().parse(funToLaunch).getNotify().isEmpty())) {
			notifyEvent.fire(webup.getActiveComponent());
		}
		return fbk;
	}
}
