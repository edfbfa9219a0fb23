/*
 * Reads the answer to a FUN as a TelbetixEXC.
 */
package it.zenviro.transformer.exc;

import it.zenviro.transformer.FUNTransformer;

public class FUNToEXCContent extends FUNTransformer {

	public TelbetixEXC transform(String fun) {
		return read(TelbetixEXC.class, fun);
	}
}
