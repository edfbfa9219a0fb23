/*
 * Narrows ComponentDAO to EXC components and adds no methods of its own.
 */
package com.telbetix.comp.exc.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.exc.EXC;

public interface EXCDAO extends ComponentDAO<EXC> {
}
