/*
 * The answer JAXB reads for an input panel: its fields plus debug info and two update flags.
 */
package it.zenviro.transformer.table.form;

import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class InputPanelResponse {

	private String debugInfo;
	private boolean update;
	private boolean refreshUpdate;
	/**
	 * Starts empty; the transformers either copy its values onto a form or hand this list's fields
	 * to the form.
	 */
	private List<InputField> fields = new ArrayList<>();

	public String getDebugInfo() { return debugInfo; }
	public boolean isUpdate() { return update; }
	public boolean isRefreshUpdate() { return refreshUpdate; }
	public List<InputField> getFields() { return fields; }
}
