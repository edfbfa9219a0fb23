/*
 * A request JAXB writes from its fields: an index, an operation and the field lists before and
 * after a change.
 */
package it.zenviro.transformer.table.form;

import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class InputPanelRequest {

	private int index;
	private String operation;
	/**
	 * Both lists are null until set, and the setters store the caller's lists as given.
	 */
	private List<InputField> before;
	private List<InputField> after;

	public void setIndex(int index) { this.index = index; }
	public void setOperation(String operation) { this.operation = operation; }
	public void setBefore(List<InputField> before) { this.before = before; }
	public void setAfter(List<InputField> after) { this.after = after; }
}
