/*
 * Reads the answer to a FUN as EDTData over the set connection.
 */
package it.zenviro.transformer.edt;

import it.zenviro.transformer.FUNTransformer;

public class FUNToEDT extends FUNTransformer {

	public EDTData transform(String fun) {
		return read(EDTData.class, fun);
	}
}
