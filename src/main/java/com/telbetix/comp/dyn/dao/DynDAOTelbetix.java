/*
 * Reloads a Dyn container by swapping its delegate component. `reload` first announces the current
 * delegate as destroyed, then asks the facade to load a new delegate for the FUN. The setters
 * below can replace the three injected collaborators that the getters expose.
 */
package com.telbetix.comp.dyn.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.data.api.TelbetixFacade;
import com.telbetix.webui.ComponentDestroyed;

import it.zenviro.comp.ComponentType;
import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.dyn.Dyn;
import it.zenviro.comp.gui.Webup;
import it.zenviro.comp.scheda.Scheda;
import it.zenviro.comp.scheda.SchedaDAO;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.sico.fun.parser.FUNParser;

import java.util.Optional;

import javax.enterprise.event.Event;
import javax.inject.Inject;

public class DynDAOTelbetix extends AbstractComponentDAO<Dyn> implements DynDAO {

	@Inject
	private SchedaDAO schedaDAO;

	@Inject
	private TelbetixFacade telbetixFacade;

	@Inject
	@ComponentDestroyed
	private Event<TelbetixUIComponent> componentDestroyedSource;

	@Override
	public void applySetup(Dyn comp, Setup s) {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	/**
	 * Fires the destroyed event for the current delegate first. If the delegate's type is EXD, it
	 * also passes the delegate, cast to Scheda, to the SchedaDAO.
	 */
	private void childrenRemoved(Dyn d) {
		TelbetixUIComponent c = d.getDelegate();
		getComponentDestroyedSource().fire(c);
		if (ComponentType.EXD.equals(c.getComponentType())) {
			getSchedaDAO().notifyDestroy((Scheda) c);
		}
	}
	
	Event<TelbetixUIComponent> getComponentDestroyedSource() {
		return componentDestroyedSource;
	}

	SchedaDAO getSchedaDAO() {
		return this.schedaDAO;
	}

	TelbetixFacade getTelbetixFacade() {
		return this.telbetixFacade;
	}

	@Override
	protected Dyn reload(Dyn dyn, String funToLaunch, Webup webup) {
		// The destruction notices go out before the new load runs. If the load then yields
		// nothing, the dyn still holds the delegate that was just announced as destroyed.
		childrenRemoved(dyn);
		return reloadDynDelegate(dyn, funToLaunch);
	}

	private Dyn reloadDynDelegate(Dyn dyn, String fun) {
		// The FUN's program part must map to a known ComponentType; otherwise nothing is loaded
		// and the dyn comes back unchanged. The delegate is replaced only when the facade returns
		// a component.
		ComponentType.fromFunComponentName(new FUNParser().parse(fun).getProgramma()).ifPresent(type -> {
			Optional<TelbetixUIComponent> comp = getTelbetixFacade().load(dyn, fun);
			if (comp.isPresent()) {
				dyn.setDelegate(comp.get());
			}
		});
		return dyn;
	}

	void setComponentDestroyedSource(Event<TelbetixUIComponent> componentDestroyedSource) {
		this.componentDestroyedSource = componentDestroyedSource;
	}

	void setSchedaDAO(SchedaDAO schedaDAO) {
		this.schedaDAO = schedaDAO;
	}

	void setTelbetixFacade(TelbetixFacade telbetixFacade) {
		this.telbetixFacade = telbetixFacade;
	}

}
