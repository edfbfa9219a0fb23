/*
 * A form field that JAXB fills through its fields, holding its value beside the value it started
 * from so changes can be told apart.
 */
package it.zenviro.transformer.smeupobj.input;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class InputField {

	private String name;
	private String value;
	/**
	 * The transformers set this to the value on setup and initial load and leave it alone on
	 * update.
	 */
	private String oldValue;
	private boolean autoEnter;
	private GraphComp graphComp;
	/**
	 * An IO of H hides the field from InputPanel.getVisibleFields.
	 */
	private String IO;
	private String extension;
	private List<String> comboValues;
	private boolean loadComboValues;

	/**
	 * Compares with Objects.equals, so two nulls count as unmodified, while a value of "5" against
	 * a null old value counts as modified.
	 */
	public boolean isModified() {
		return !Objects.equals(value, oldValue);
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
	public String getOldValue() { return oldValue; }
	public void setOldValue(String oldValue) { this.oldValue = oldValue; }
	public boolean getAutoEnter() { return autoEnter; }
	public void setAutoEnter(boolean autoEnter) { this.autoEnter = autoEnter; }
	public GraphComp getGraphComp() { return graphComp; }
	public void setGraphComp(GraphComp graphComp) { this.graphComp = graphComp; }
	public String getIO() { return IO; }
	public void setIO(String IO) { this.IO = IO; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public List<String> getComboValues() { return comboValues; }
	public void setComboValues(List<String> comboValues) { this.comboValues = comboValues; }
	public boolean isLoadComboValues() { return loadComboValues; }
	public void setLoadComboValues(boolean loadComboValues) { this.loadComboValues = loadComboValues; }
}
