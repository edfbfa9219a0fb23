/*
 * Narrows ComponentDAO to EDT components and adds no further methods.
 */
package com.telbetix.comp.edt.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.edt.EDT;

public interface EDTDAO extends ComponentDAO<EDT> {
}
