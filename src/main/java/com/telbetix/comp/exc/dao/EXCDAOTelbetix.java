/*
 * Builds EXC components and loads their content. With a blank FUN, the data is re-evaluated from
 * the current link. Otherwise the FUN is transformed over a connection, the result is applied as a
 * link, a document or empty data, and a file-downloader event carries the resulting data as the
 * file name.
 */
package com.telbetix.comp.exc.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.connection.loocupserver.CurrentSession;
import com.telbetix.connection.loocupserver.LoocupSession;
import com.telbetix.event.FileDownloaderEvent;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.exc.EXC;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.transformer.exc.FUNToEXCContent;
import it.zenviro.transformer.exc.TelbetixEXC;
import it.zenviro.util.TelbetixID;

import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

public class EXCDAOTelbetix extends AbstractComponentDAO<EXC> implements EXCDAO {
	private static final long serialVersionUID = 1L;

	@Inject
	@CurrentSession
	private Instance<LoocupSession> loocupSessionInstance;

	@Inject
	private Event<FileDownloaderEvent> fileEvent;

	@Override
	public void applySetup(EXC comp, Setup s) {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public EXC buildComponent(String f) {
		EXC exc = new EXC();
		exc.setKey(TelbetixID.nextUUID());
		exc.setFun(f);
		return exc;
	}

	private EXC loadEXCContent(EXC exc, String funToLaunch) {
		// A null, empty or whitespace-only FUN takes this early return: no connection is opened,
		// no file event fires and no messages are sent.
		if (null == funToLaunch || funToLaunch.trim().isEmpty()) {
			exc.setData(exc.evaluateExpression(exc.getLink()));
			return exc;
		}
		FUNToEXCContent funToEXCContent = new FUNToEXCContent();
		Connection conn = null;

		try {
			conn = getConnection(funToLaunch);
			funToEXCContent.setConnection(conn);
			TelbetixEXC telbetixEXC = funToEXCContent.transform(funToLaunch);
			// A link result is stored as the link, and the data becomes that link's evaluated
			// expression. A document result is stored as data directly. Any other result leaves
			// the data empty.
			if (telbetixEXC.isLink()) {
				exc.setLink(telbetixEXC.getData());
				exc.setData(exc.evaluateExpression(telbetixEXC.getData()));
			} else {
				if (telbetixEXC.isDocument()) {
					exc.setData(telbetixEXC.getData());
				} else {
					exc.setData("");
				}
			}
			exc.setDebugInfo(telbetixEXC.getDebugInfo());
			// The event fires after every successful transform, whichever branch set the data.
			FileDownloaderEvent fde = new FileDownloaderEvent();
			fde.setFileName(exc.getData());
			fileEvent.fire(fde);
		} finally {
			if (null != conn) {
				conn.close();
			}
			sendMessages(exc); 
		}
		return exc;
	}

	@Override
	protected EXC reload(EXC component, String funToLaunch, Webup webup) {
		return loadEXCContent(component, funToLaunch);
	}

}
