/*
 * Result of comparing a form's fields with their old values: before holds the old value of each
 * compared field, after only the changed ones, together with the row index, the operation code and
 * a flag for extended-parameter fields.
 */
package com.telbetix.updater;

import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.List;

public class TelbetixFormChangedResponse {
	private boolean extendedParmExists;
	private int index;
	private String operation;
	private List<InputField> before;
	private List<InputField> after;
	
	/**
	 * Judged from after alone; a null or empty list means nothing was modified.
	 */
	public boolean isChanged() {
		return (after != null && !after.isEmpty());
	}
	public List<InputField> getAfter() {
		return after;
	}
	public List<InputField> getBefore() {
		return before;
	}
	public int getIndex() {
		return index;
	}
	public String getOperation() {
		return operation;
	}
	public boolean isExtendedParmExists() {
		return extendedParmExists;
	}
	public void setAfter(List<InputField> after) {
		this.after = after;
	}
	public void setBefore(List<InputField> before) {
		this.before = before;
	}
	public void setExtendedParmExists(boolean extendedParmExists) {
		this.extendedParmExists = extendedParmExists;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
}
