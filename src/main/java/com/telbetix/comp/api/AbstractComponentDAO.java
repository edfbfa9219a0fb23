/*
 * Base for DAOs that each serve one component type T. load hands the component's own FUN to the
 * subclass's reload. buildComponent makes a fresh T for a FUN, and applySetup merges setup
 * attributes and then fires a CDI SetupChangedEvent. The other helpers give subclasses a new
 * Connection or service gateway on each call and work on the component's message list.
 */
package com.telbetix.comp.api;

import com.telbetix.setup.SetupChangedEvent;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.TelbetixDataComponent;
import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.setup.SetupField;
import it.zenviro.transformer.table.Column;
import it.zenviro.util.TelbetixID;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.enterprise.event.Event;
import javax.inject.Inject;

public abstract class AbstractComponentDAO<T extends TelbetixUIComponent> implements ComponentDAO<T>, Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(AbstractComponentDAO.class.getName());

	/**
	 * CDI injects this field, so applySetup works only on an instance the container created; on
	 * one made with new the field stays null.
	 */
	@Inject
	private Event<SetupChangedEvent<T>> setupChangedEvent;

	/**
	 * Subclasses fetch data for the given FUN and return the component, which may be the same
	 * instance they were given.
	 */
	protected abstract T reload(T comp, String funToLaunch, Webup webup);

	@Override
	public T load(T comp, Webup webup) {
		return reload(comp, comp.getFun(), webup);
	}

	/**
	 * A new component of the type that this DAO serves, with a new key and the FUN.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T buildComponent(String fun) {
		// The type argument is read from the generic superclass, so the runtime class must
		// directly extend this class with a concrete T, as InputPanelDAOTelbetix does with
		// InputPanel. T needs a no-argument constructor, and any reflective failure becomes an
		// IllegalStateException.
		try {
			T comp = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
					.getDeclaredConstructor().newInstance();
			comp.setKey(TelbetixID.nextUUID());
			comp.setFun(fun);
			return comp;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void applySetup(T comp, Setup setup) {
		// Keys already present are overwritten. The event is fired after the merge, so observers
		// see the new values.
		comp.getSetup().putAll(setup);
		setupChangedEvent.fire(new SetupChangedEvent<>(comp));
	}

	/**
	 * Offers the codes of the component's table columns.
	 */
	@Override
	public void initComboValuesFromData(SetupField field, T comp) {
		if (comp instanceof TelbetixDataComponent)
			field.setComboValues(((TelbetixDataComponent) comp).getData().getColumns().stream().map(Column::getCode)
					.collect(Collectors.toList()));
	}

	public Connection getConnection(String fun) {
		return new Connection();
	}

	protected TelbetixServiceGateway getTelbetixServiceGateway() {
		return new TelbetixServiceGateway();
	}

	protected void sendMessages(T comp, List<TelbetixMessage> messages) {
		comp.getMessages().addAll(messages);
	}

	protected void sendMessages(T comp) {
		// Level.parse throws IllegalArgumentException when a message's level is neither a known
		// level name nor a number.
		comp.getMessages().forEach(m -> LOGGER.log(Level.parse(m.getLevel()), m.getText()));
	}
}
