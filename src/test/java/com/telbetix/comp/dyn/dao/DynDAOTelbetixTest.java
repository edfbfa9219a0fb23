/*
 * Checks that DynDAO.load replaces a Dyn's delegate according to its FUN and fires a
 * component-destroyed event for what it replaces. The dyn helper builds the Dyn with a new Webup
 * and a preset delegate, and load is passed a null Webup.
 */
package com.telbetix.comp.dyn.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.telbetix.Hosts;

import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.edt.EDT;
import it.zenviro.comp.dyn.Dyn;
import it.zenviro.comp.gui.Webup;
import it.zenviro.comp.scheda.Scheda;
import it.zenviro.comp.scheda.Section;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DynDAOTelbetixTest {

	private final DynDAO dao = Hosts.get(DynDAO.class);

	@BeforeEach
	void clear() {
		Hosts.DESTROYED.clear();
	}

	private Dyn dyn(String fun, TelbetixUIComponent delegate) {
		Dyn dyn = dao.buildComponent(fun);
		dyn.setWebup(new Webup());
		dyn.setDelegate(delegate);
		return dyn;
	}

	@Test
	void reloadSwapsTheDelegateAndAnnouncesTheOldOne() {
		// The old EDT must be announced once, and the new delegate must be an EDT loaded from the
		// TXT answer.
		EDT old = new EDT();
		Dyn dyn = dao.load(dyn("F(EDT;LOA10_SE;TXT)", old), null);
		assertEquals(List.of(old), Hosts.DESTROYED);
		assertEquals("Order 42 ships on Monday.", ((EDT) dyn.getDelegate()).getData().getText());
	}

	@Test
	void aSchedaAnnouncesItsComponentsAndAnUnknownComponentKeepsIt() {
		Scheda scheda = new Scheda();
		Section section = new Section();
		EDT inner = new EDT();
		section.getComponents().add(inner);
		scheda.getSections().add(section);
		// XYZ names no known component, so the Scheda stays the delegate, yet the scheda and then
		// its nested EDT are still announced as destroyed, in that order.
		Dyn dyn = dyn("F(XYZ;LOA10_SE;TXT)", scheda);
		dao.load(dyn, null);
		assertEquals(List.of(scheda, inner), Hosts.DESTROYED);
		assertSame(scheda, dyn.getDelegate());
	}
}
