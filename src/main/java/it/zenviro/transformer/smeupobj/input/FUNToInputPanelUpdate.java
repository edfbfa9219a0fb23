/*
 * Resolves the FUN through the context, then copies answer values onto same-named fields without
 * touching old values.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.TelbetixForm;

public class FUNToInputPanelUpdate extends FUNToInputPanelInit {

	public InputPanelResponse transform(String fun, TelbetixForm form, InputDataContext idc) {
		return apply(read(InputPanelResponse.class, idc.resolve(fun)), form, false);
	}
}
