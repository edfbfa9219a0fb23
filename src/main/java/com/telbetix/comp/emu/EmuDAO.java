/*
 * Narrows ComponentDAO to Emu components and adds nothing beyond it.
 */
package com.telbetix.comp.emu;

import com.telbetix.comp.api.ComponentDAO;

import it.zenviro.comp.emu.Emu;

public interface EmuDAO extends ComponentDAO<Emu> {
}
