/*
 * Serializable carrier for a notification: the component that raised it, a second component held
 * in the webup slot, and the FUN tied to the event. Only accessors are defined, and toString
 * prints the starting component and the FUN's own text.
 */
package com.telbetix.notify;

import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.sico.fun.parser.FUN;

import java.io.Serializable;

public class NotifyEvent implements Serializable {
	private static final long serialVersionUID = 1L;
	@Override
	public String toString() {
		return "comp: "+this.startingComponent+" - fun: "+this.fun.toString();
	}
	private TelbetixUIComponent startingComponent;
	private TelbetixUIComponent webupComponent;
	private FUN fun;
	public TelbetixUIComponent getStartingComponent() {
		return startingComponent;
	}
	public void setStartingComponent(TelbetixUIComponent startingComponent) {
		this.startingComponent = startingComponent;
	}
	public FUN getFun() {
		return fun;
	}
	public void setFun(FUN fun) {
		this.fun = fun;
	}
	public TelbetixUIComponent getWebupComponent() {
		return webupComponent;
	}
	public void setWebupComponent(TelbetixUIComponent webupComponent) {
		this.webupComponent = webupComponent;
	}
}
