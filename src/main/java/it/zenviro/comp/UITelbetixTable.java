/*
 * Table view for data components that delegates to the wrapped TelbetixTable and reads the owner's
 * attributes on every call, so setComponent must run before columns or rows are read. getRows
 * passes each row through applyFormulas, which turns formula cells into objects built by
 * createCellTelbetixObject. getVisibleColumns then narrows the merged column map.
 */
package it.zenviro.comp;

import com.telbetix.interpreter.RowVariableContext;
import com.telbetix.interpreter.VariableContext;

import it.zenviro.comp.matrix.Formulas;
import it.zenviro.transformer.smeupobj.TelbetixClass;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.table.Column;
import it.zenviro.transformer.table.ExtendedTable;
import it.zenviro.transformer.table.ExtraColumn;
import it.zenviro.transformer.table.TelbetixTable;
import it.zenviro.transformer.table.TelbetixTableWrapper;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Wraps a TelbetixTable and applies the owning component's attributes on top: Formulas adds computed
 * columns and cells, and Columns picks and orders the visible columns.
 */
public class UITelbetixTable extends TelbetixTableWrapper {

	private static final long serialVersionUID = 1L;

	private TelbetixUIComponent component;

	public TelbetixUIComponent getComponent() {
		return component;
	}

	public void setComponent(TelbetixUIComponent component) {
		this.component = component;
	}

	@Override
	public VariableContext getVariableContext() {
		// The wrapped table's own context wins, and the owning component acts as the context only
		// when that one is null.
		return null == getWrapped().getVariableContext() ? getComponent() : getWrapped().getVariableContext();
	}

	public UITelbetixTable(TelbetixTable telbetixTable) {
		super(telbetixTable);
	}

	public TelbetixObject createCellTelbetixObject(RowVariableContext rowVariableContext, Column c) {
		rowVariableContext.setParentVariableContext(getVariableContext());

		TelbetixClass telbetixClass = new TelbetixClass();
		// Change listeners stay off while the type, class, formula and context are set, and are
		// switched back on only after the object is complete.
		telbetixClass.setDisableChangeListener(true);
		telbetixClass.setTipo(c.getOgg());

		UITelbetixObject telbetixObject = new UITelbetixObject();
		telbetixObject.setDisableChangeListener(true);
		telbetixObject.setTelbetixClass(telbetixClass);

		String formula = c.getFormula();

		// A script engine is attached only for a non-blank formula; a null or blank formula leaves
		// a plain typed object.
		if (null != formula && !formula.trim().isEmpty()) {
			telbetixObject.setScriptEngine(scriptEngine());
			telbetixObject.setFormula(c.getFormula());
		}
		telbetixObject.setVariableContext(rowVariableContext);
		telbetixClass.setDisableChangeListener(false);
		telbetixObject.setDisableChangeListener(false);
		return telbetixObject;
	}

	@Override
	public Collection<Column> getColumns() {
		return Collections.unmodifiableCollection(getColumnsMap().values());
	}

	@Override
	public Map<String, Column> getColumnsMap() {
		Map<String, Column> columnsMap;
		if (getWrapped() instanceof ExtendedTable)
			columnsMap = ((ExtendedTable) getWrapped()).getColumnsMap();
		else
			columnsMap = getWrapped().getColumnsMap();

		// Formula columns are put after the table's own, so a formula column whose code matches an
		// existing column replaces it.
		getFormulas().ifPresent(formulas -> columnsMap.putAll(formulas.getFormulasColumnMap()));

		return columnsMap;
	}

	/**
	 * Parses the raw Formulas attribute anew on each call, which includes once per row, and
	 * returns empty when there is no component or the attribute is absent or blank.
	 */
	protected Optional<Formulas> getFormulas() {
		Optional<Formulas> formulas = Optional.ofNullable(null);
		if (null != getComponent() && getComponent().existsAndNotEmptyAttribute("Formulas")) {
			formulas = Optional.of(new Formulas(getComponent().getAttributeValue("Formulas")));
		}
		return formulas;
	}

	private Optional<String> getOverriddenColumns() {
		Optional<String> cols = Optional.ofNullable(null);
		if (getComponent().existsAndNotEmptyAttribute("Columns"))
			cols = Optional.of(getComponent().getResolvedAttributeValue("Columns"));
		return cols;
	}

	@Override
	public List<Map<String, TelbetixObject>> getRows() {
		final List<Map<String, TelbetixObject>> rows = getWrapped().getRows();

		rows.forEach(map -> applyFormulas(map));

		return rows;
	}

	@Override
	public Column getColumnByName(String name) {
		return getColumnsMap().get(name);
	}

	// Replaces formula cells with evaluated objects and adds the formula columns to the row
	public void applyFormulas(Map<String, TelbetixObject> map) {
		RowVariableContext rowVariableContext = new RowVariableContext();
		// The context is filled from the cells before any cell is replaced, so each formula sees
		// the row's original literals. Numbers are wrapped in brackets, so 5 becomes (5) and -3
		// becomes (-3), while text goes in as is.
		rowVariableContext.putAll(map.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(),
				e -> e.getValue().isNumber()
						? "(" + e.getValue().getAsPrimitiveLiteral() + ")"
						: e.getValue().getAsPrimitiveLiteral())));

		map.entrySet().forEach(e -> {
			if (null != e.getValue().getFormula() && !e.getValue().getFormula().trim().isEmpty())
				e.setValue(createCellTelbetixObject(rowVariableContext, getColumnByName(e.getKey())));
		});

		// Formula columns are added last, keyed by their code, and each new cell shares the same
		// row context.
		getFormulas().ifPresent(formulas -> map.putAll(formulas.getFormulasColumnMap().values().stream()
				.collect(Collectors.toMap(e -> e.getCode(), e -> createCellTelbetixObject(rowVariableContext, e)))));
	}

	public String getVisibleColumnName(int visibleColumnIndex) {
		return getVisibleColumns().get(visibleColumnIndex).getCode();
	}

	@Override
	public List<Column> getVisibleColumns() {
		final List<Column> result = new LinkedList<>();
		// In Webup debug mode, MAT and EXU tables show every column, including hidden and formula
		// columns, and ignore the Columns attribute.
		if ((getComponent().getComponentType().equals(ComponentType.MAT)
				|| getComponent().getComponentType().equals(ComponentType.EXU)) && getComponent().getWebup().isDebug()) {
			result.addAll(getColumnsMap().values());
		} else {
			Optional<String> overriddenCols = getOverriddenColumns();

			if (overriddenCols.isPresent()) {
				// Columns is a pipe-separated list. With A, B and C defined, B|A|Z yields B then
				// A, because unknown codes are skipped and the order follows the attribute.
				String[] cols = overriddenCols.get().split("\\|");
				for (String columnsCode : cols) {
					Column c = getColumnByName(columnsCode);
					if (c != null)
						result.add(c);
				}
			} else
				result.addAll(getColumnsMap().values().stream().filter(c -> !c.isHidden()).collect(Collectors.toList()));
		}
		return result;
	}

	public List<ExtraColumn> getExtraColumns() {
		// Returns null, not an empty list, when the wrapped table is not an ExtendedTable.
		return getWrapped() instanceof ExtendedTable ? ((ExtendedTable) getWrapped()).getExtraColumns() : null;
	}

}
