/*
 * Narrows ComponentDAO to FBK components and adds no further methods.
 */
package com.telbetix.comp.fbk.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.fbk.FBK;

public interface FBKDAO extends ComponentDAO<FBK> {
}
