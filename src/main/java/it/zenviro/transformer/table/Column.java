/*
 * A table column that JAXB fills through its fields, or that is built from a code and formula for
 * computed columns.
 */
package it.zenviro.transformer.table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Column implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	/**
	 * Starts empty and becomes the type of every cell TelbetixTable builds for this column.
	 */
	private String ogg = "";
	private String formula;
	private boolean hidden;

	public Column() {
	}

	public Column(String code, String formula) {
		this.code = code;
		this.formula = formula;
	}

	public String getCode() { return code; }
	public String getOgg() { return ogg; }
	public String getFormula() { return formula; }
	public boolean isHidden() { return hidden; }
}
