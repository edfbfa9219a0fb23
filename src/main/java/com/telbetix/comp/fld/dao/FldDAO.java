/*
 * Narrows ComponentDAO to Fld components and adds decode and updateSelection, both acting on a
 * Fld.
 */
package com.telbetix.comp.fld.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.fld.Fld;

public interface FldDAO extends ComponentDAO<Fld> {

	void decode(Fld fld);

	void updateSelection(Fld fld);
}
