package com.telbetix.data.api;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.cdi.workaround.CDIServiceLocator;
import it.zenviro.comp.ComponentType;
import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.sico.fun.parser.FUNParser;

import java.util.Optional;

public class TelbetixFacade {

	/**
	 * Builds and loads the component that the FUN names in the parent's webup; empty when no component type or no
	 * DAO serves it.
	 */
	public Optional<TelbetixUIComponent> load(TelbetixUIComponent parent, String fun) {
		return ComponentType.fromFunComponentName(new FUNParser().parse(fun).getProgramma())
				.flatMap(type -> load(parent, type, fun));
	}

	/**
	 * The same for a component of the given type, such as an FLD whose FUN loads a TRE.
	 */
	public Optional<TelbetixUIComponent> load(TelbetixUIComponent parent, ComponentType type, String fun) {
		return Optional.ofNullable(CDIServiceLocator.<ComponentDAO<TelbetixUIComponent>>createInstance(type.getTypeLiteral().getType()))
				.map(dao -> dao.load(dao.buildComponent(fun), parent.getWebup()));
	}
}
