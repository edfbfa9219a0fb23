/*
 * Loads an EMU table from the ART answer and checks its setup, popup, variables, messages, formula
 * columns, visible-column choice and export flags. load() goes through the EmuDAO bean with a
 * fresh Webup each time, so each test gets its own Emu, and visible() reduces the visible columns
 * to their codes.
 */
package com.telbetix.comp.emu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telbetix.Hosts;

import it.zenviro.comp.emu.Emu;
import it.zenviro.comp.gui.Webup;
import it.zenviro.setup.SetupKey;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.table.Column;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class EmuDAOTelbetixTest {

	private static Emu load() {
		EmuDAO dao = Hosts.get(EmuDAO.class);
		return dao.load(dao.buildComponent("F(EMU;LOA10_SE;ART)"), new Webup());
	}

	private static List<String> visible(Emu emu) {
		return emu.getData().getVisibleColumns().stream().map(Column::getCode).collect(Collectors.toList());
	}

	@Test
	void emuLoadsTheTableWithItsSetupPopupVariablesAndMessages() {
		Emu emu = load();
		assertSame(emu, emu.getData().getComponent());
		assertTrue(emu.existsAndNotEmptyAttribute("Formulas"));
		assertNotNull(emu.getUIPopup());
		assertEquals("North", emu.getVariable("STORE"));
		assertEquals("2 articles", emu.getMessages().get(0).getText());
	}

	@Test
	void formulasAreEvaluatedForEachRow() {
		List<Map<String, TelbetixObject>> rows = load().getData().getRows();
		// Row cells are TelbetixObjects whose code holds the formula result as text: 6 in the
		// first row, 7.5 and Nut x5 in the second.
		assertEquals("6", rows.get(0).get("AMOUNT").getCodice());
		assertEquals("7.5", rows.get(1).get("AMOUNT").getCodice());
		assertEquals("Nut x5", rows.get(1).get("LABEL").getCodice());
	}

	@Test
	void columnsPicksAndOrdersTheVisibleColumns() {
		Emu emu = load();
		assertEquals(List.of("ART", "QTY", "AMOUNT", "LABEL"), visible(emu));
		// Columns LABEL|X|[SHOWN] lists codes in order: X names no column and is dropped, and
		// [SHOWN] is replaced by the variable set here, PRICE, giving LABEL then PRICE.
		emu.executeAssignments("SHOWN(PRICE)");
		emu.getSetup().getAttributes(SetupKey.EMU).put("Columns", "LABEL|X|[SHOWN]");
		assertEquals(List.of("LABEL", "PRICE"), visible(emu));
	}

	@Test
	void exportFlagsFollowToExcelToPdfAndPrint() {
		Emu emu = new Emu();
		// With no attributes both exports show; then ToExcel YES keeps Excel and ToPdf No hides
		// PDF.
		assertTrue(emu.showExportToExcel() && emu.showExportToPdf());
		emu.getSetup().getAttributes(SetupKey.EMU).put("ToExcel", "YES");
		emu.getSetup().getAttributes(SetupKey.EMU).put("ToPdf", "No");
		assertTrue(emu.showExportToExcel());
		assertFalse(emu.showExportToPdf());
		emu.getSetup().getAttributes(SetupKey.EMU).put("ToExcel", "No");
		// With both exports off the toolbar button is hidden, and enabling print brings it back.
		assertFalse(emu.showToolbarExportButton());
		emu.setPrintEnabled(true);
		assertTrue(emu.showToolbarExportButton());
	}
}
