/*
 * A table that also carries a list of extra columns, starting empty and returned live.
 */
package it.zenviro.transformer.table;

import java.util.ArrayList;
import java.util.List;

public class ExtendedTable extends TelbetixTable {

	private static final long serialVersionUID = 1L;

	private List<ExtraColumn> extraColumns = new ArrayList<>();

	public List<ExtraColumn> getExtraColumns() { return extraColumns; }
}
