/*
 * Turns a formulas string into computed columns keyed by code, in written order.
 */
package it.zenviro.comp.matrix;

import it.zenviro.sico.fun.parser.FUNParser;
import it.zenviro.transformer.table.Column;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Formulas attribute, CODE(expression) items: one computed column each.
 */
public class Formulas {

	private final Map<String, Column> formulasColumnMap = new LinkedHashMap<>();

	public Formulas(String formulas) {
		// Each expression becomes a Column's formula; a repeated code keeps its last expression at
		// its first position.
		FUNParser.split(formulas).forEach((code, expression) -> formulasColumnMap.put(code, new Column(code, expression)));
	}

	public Map<String, Column> getFormulasColumnMap() { return formulasColumnMap; }
}
