/*
 * Gives a new random UUID, in its text form, on each call.
 */
package it.zenviro.util;

import java.util.UUID;

public class TelbetixID {

	public static String nextUUID() {
		return UUID.randomUUID().toString();
	}
}
