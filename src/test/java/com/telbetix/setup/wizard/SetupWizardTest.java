/*
 * Checks that the SetupWizard bean builds an input panel from a component's setup and writes
 * edited values back. open sets the component and then calls load, which must run before getInp is
 * read. applySetup copies the visible values to the component and fires a view update for it.
 */
package com.telbetix.setup.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telbetix.Hosts;
import com.telbetix.comp.emu.EmuDAO;
import com.telbetix.comp.fld.dao.FldDAO;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.emu.Emu;
import it.zenviro.comp.fld.Fld;
import it.zenviro.comp.gui.Webup;
import it.zenviro.setup.SetupKey;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.smeupobj.input.InputField;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SetupWizardTest {

	private static SetupWizard open(BasicTelbetixUIComponent comp) {
		SetupWizard wizard = Hosts.get(SetupWizard.class);
		wizard.setComp(comp);
		wizard.load();
		return wizard;
	}

	@Test
	void wizardOpensAndAppliesOnAField() {
		Fld fld = Hosts.get(FldDAO.class).buildComponent("");
		fld.getSetup().getAttributes(SetupKey.FLD).put("DefaultValue", "ACME");
		SetupWizard wizard = open(fld);
		List<InputField> fields = wizard.getInp().getVisibleFields();
		// Only Type and DefaultValue are visible; Type is a combo of ITX and CMB with
		// isLoadComboValues set, and DefaultValue shows the value preset on the field.
		assertEquals(List.of("Type", "DefaultValue"), fields.stream().map(InputField::getName).collect(Collectors.toList()));
		assertEquals(GraphComp.CMB, fields.get(0).getGraphComp());
		assertEquals(List.of("ITX", "CMB"), fields.get(0).getComboValues());
		assertTrue(fields.get(0).isLoadComboValues());
		assertEquals("ACME", fields.get(1).getValue());

		fields.get(0).setValue("CMB");
		// The third field has IO H, so it is hidden, and a value set on it must not reach the
		// component's attributes.
		InputField hidden = wizard.getInp().getInputFieldList().get(2);
		assertEquals("H", hidden.getIO());
		hidden.setValue("99");
		// Cleared just before applySetup so only the event it fires is counted.
		Hosts.VIEW_UPDATES.clear();
		wizard.applySetup();
		assertEquals(GraphComp.CMB, fld.getGraphComp());
		assertNull(fld.getAttributeValue(hidden.getName()));
		assertEquals(List.of(fld), Hosts.VIEW_UPDATES);
	}

	@Test
	void comboValuesFromDataAreTheColumnsOfTheTable() {
		EmuDAO dao = Hosts.get(EmuDAO.class);
		Emu emu = dao.load(dao.buildComponent("F(EMU;LOA10_SE;ART)"), new Webup());
		InputField columns = open(emu).getInp().getVisibleFields().get(0);
		// For an EMU the first visible field offers every column code of the table, PRICE
		// included, not only the visible ones.
		assertEquals(List.of("ART", "QTY", "PRICE", "AMOUNT", "LABEL"), columns.getComboValues());
	}
}
