/*
 * A table holding another table by reference, plus a lazily created script engine.
 */
package it.zenviro.transformer.table;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class TelbetixTableWrapper extends TelbetixTable {

	private static final long serialVersionUID = 1L;

	private final TelbetixTable wrapped;
	private transient ScriptEngine scriptEngine;

	public TelbetixTableWrapper(TelbetixTable wrapped) {
		this.wrapped = wrapped;
	}

	public TelbetixTable getWrapped() {
		return wrapped;
	}

	/**
	 * The JavaScript engine that evaluates this table's formulas.
	 */
	public ScriptEngine scriptEngine() {
		// Made on first call and reused; being transient, it is rebuilt after deserialization, and
		// this returns null if no javascript engine is found.
		if (null == scriptEngine)
			scriptEngine = new ScriptEngineManager().getEngineByName("javascript");
		return scriptEngine;
	}
}
