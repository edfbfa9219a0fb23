package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.FUNTransformer;
import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.TelbetixForm;

public class FUNToInputPanelInit extends FUNTransformer {

	public InputPanelResponse transform(String fun, TelbetixForm form) {
		return apply(read(InputPanelResponse.class, fun), form, true);
	}

	/**
	 * Gives each field of the form the value that the answer sends for it; an initial value is its old value too.
	 */
	protected InputPanelResponse apply(InputPanelResponse response, TelbetixForm form, boolean initial) {
		response.getFields().forEach(a -> form.getInputFieldList().stream().filter(f -> f.getName().equals(a.getName()))
				.forEach(f -> {
					f.setValue(a.getValue());
					if (initial)
						f.setOldValue(a.getValue());
				}));
		return response;
	}
}
