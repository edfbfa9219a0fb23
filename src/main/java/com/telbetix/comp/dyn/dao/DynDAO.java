/*
 * Narrows ComponentDAO to Dyn components and adds no methods of its own.
 */
package com.telbetix.comp.dyn.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.dyn.Dyn;

public interface DynDAO extends ComponentDAO<Dyn> {
}
