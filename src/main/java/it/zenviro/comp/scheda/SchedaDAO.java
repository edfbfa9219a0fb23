/*
 * Fires the CDI ComponentDestroyed event once for each component of every section of a Scheda, in
 * order.
 */
package it.zenviro.comp.scheda;

import com.telbetix.webui.ComponentDestroyed;

import it.zenviro.comp.TelbetixUIComponent;

import javax.enterprise.event.Event;
import javax.inject.Inject;

public class SchedaDAO {

	@Inject
	@ComponentDestroyed
	private Event<TelbetixUIComponent> componentDestroyedSource;

	public void notifyDestroy(Scheda scheda) {
		scheda.getSections().forEach(s -> s.getComponents().forEach(componentDestroyedSource::fire));
	}
}
