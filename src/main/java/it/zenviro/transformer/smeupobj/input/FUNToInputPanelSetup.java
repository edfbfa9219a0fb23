/*
 * Replaces a form's fields with those of a FUN's answer.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.FUNTransformer;
import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.TelbetixForm;

/**
 * The answer's fields become the form's fields, each unmodified.
 */
public class FUNToInputPanelSetup extends FUNTransformer {

	public InputPanelResponse transform(String fun, TelbetixForm form) {
		InputPanelResponse response = read(InputPanelResponse.class, fun);
		// Setting each old value to its value first makes isModified false for every field.
		response.getFields().forEach(f -> f.setOldValue(f.getValue()));
		// Clears before adding, so the form ends with only the answer's fields.
		form.getInputFieldList().clear();
		form.getInputFieldList().addAll(response.getFields());
		return response;
	}
}
