/*
 * Narrows ComponentDAO to InputPanel components and adds no methods of its own.
 */
package com.telbetix.comp.inputpanel.dao;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.inputpanel.InputPanel;

public interface InputPanelDAO extends ComponentDAO<InputPanel> {
}
