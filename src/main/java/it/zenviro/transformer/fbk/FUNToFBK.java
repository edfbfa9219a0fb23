/*
 * Reads the answer to a FUN as FBKData.
 */
package it.zenviro.transformer.fbk;

import it.zenviro.transformer.FUNTransformer;

public class FUNToFBK extends FUNTransformer {

	public FBKData transform(String fun) {
		return read(FBKData.class, fun);
	}
}
