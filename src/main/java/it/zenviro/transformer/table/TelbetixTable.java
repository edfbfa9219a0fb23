/*
 * A table JAXB fills through its fields, keeping rows as raw strings. getRows turns that text into
 * cell objects on each call, so every call builds fresh objects and edits to them are not kept.
 * The variable context is transient and is not serialized.
 */
package it.zenviro.transformer.table;

import com.telbetix.interpreter.VariableContext;

import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.loocup.connector.reader.UIPopup;
import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TelbetixTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Column> columns = new ArrayList<>();
	/**
	 * Each row holds its cells in the order of the columns, separated by '|'.
	 */
	private List<String> rows = new ArrayList<>();
	private Setup setup = new Setup();
	private UIPopup uiPopup;
	private String variables;
	private List<TelbetixMessage> messages = new ArrayList<>();
	private transient VariableContext variableContext;

	public List<Map<String, TelbetixObject>> getRows() {
		return rows.stream().map(row -> {
			// The -1 limit keeps trailing empty cells, so "A||" gives three cells; a row with
			// fewer cells than columns throws ArrayIndexOutOfBoundsException.
			String[] cells = row.split("\\|", -1);
			Map<String, TelbetixObject> map = new LinkedHashMap<>();
			for (int i = 0; i < columns.size(); i++) {
				Column c = columns.get(i);
				// Each cell takes its column's ogg as type, an empty parameter and the cell text
				// as code.
				TelbetixObject cell = new TelbetixObject(c.getOgg(), "", cells[i]);
				cell.setFormula(c.getFormula());
				// Keyed by column code in column order; two columns with the same code leave the
				// later cell at the first position.
				map.put(c.getCode(), cell);
			}
			return map;
		}).collect(Collectors.toList());
	}

	public Map<String, Column> getColumnsMap() {
		Map<String, Column> map = new LinkedHashMap<>();
		columns.forEach(c -> map.put(c.getCode(), c));
		return map;
	}

	public Column getColumnByName(String name) {
		return getColumnsMap().get(name);
	}

	public List<Column> getVisibleColumns() {
		return columns.stream().filter(c -> !c.isHidden()).collect(Collectors.toList());
	}

	public Collection<Column> getColumns() { return columns; }
	public Setup getSetup() { return setup; }
	public UIPopup getUIPopup() { return uiPopup; }
	public String getVariables() { return variables; }
	public List<TelbetixMessage> getMessages() { return messages; }
	public VariableContext getVariableContext() { return variableContext; }
}
