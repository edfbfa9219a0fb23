/*
 * A Column subtype that adds no fields or methods.
 */
package it.zenviro.transformer.table;

public class ExtraColumn extends Column {

	private static final long serialVersionUID = 1L;
}
