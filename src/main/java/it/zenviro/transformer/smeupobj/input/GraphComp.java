package it.zenviro.transformer.smeupobj.input;

import java.util.Arrays;

/**
 * How an input field is drawn: ESO (extended parameters, never sent as a value), ITX (text), CMB (combo).
 */
public enum GraphComp {
	ESO, ITX, CMB;

	public static GraphComp fromString(String code) {
		return Arrays.stream(values()).filter(g -> g.name().equalsIgnoreCase(code.trim())).findAny().orElse(null);
	}
}
