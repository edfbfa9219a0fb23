/*
 * What a form exposes: its mode flags, its field list and its XML.
 */
package it.zenviro.transformer.table.form;

import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.List;

public interface TelbetixForm {

	boolean isInInsertMode();

	boolean isInDeleteMode();

	boolean isInUpdateMode();

	List<InputField> getInputFieldList();

	String getXml();
}
