/*
 * A UI component of type EXC that keeps a link and a data string and resolves expressions through
 * its base.
 */
package it.zenviro.comp.exc;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;

public class EXC extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	private String link;
	private String data;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.EXC;
	}

	/**
	 * Returns whatever resolve gives for the expression, adding no handling of its own.
	 */
	public String evaluateExpression(String expression) {
		return resolve(expression);
	}

	public String getLink() { return link; }
	public void setLink(String link) { this.link = link; }
	public String getData() { return data; }
	public void setData(String data) { this.data = data; }
}
