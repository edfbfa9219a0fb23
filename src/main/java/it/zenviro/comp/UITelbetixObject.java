package it.zenviro.comp;

import com.telbetix.interpreter.VariableContext;

import it.zenviro.transformer.ConversionException;
import it.zenviro.transformer.smeupobj.TelbetixObject;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

/**
 * A cell whose code is its formula, evaluated by the table's script engine over its row.
 */
public class UITelbetixObject extends TelbetixObject {

	private ScriptEngine scriptEngine;
	private VariableContext variableContext;

	public void setScriptEngine(ScriptEngine scriptEngine) { this.scriptEngine = scriptEngine; }
	public void setVariableContext(VariableContext variableContext) { this.variableContext = variableContext; }

	/**
	 * Turning the change listener back on evaluates the formula with what was set meanwhile.
	 */
	public void setDisableChangeListener(boolean disableChangeListener) {
		if (!disableChangeListener && null != scriptEngine) {
			try {
				setCodice(String.valueOf(scriptEngine.eval(variableContext.resolve(getFormula()))));
			} catch (ScriptException e) {
				throw new ConversionException(e.getMessage(), e);
			}
		}
	}
}
