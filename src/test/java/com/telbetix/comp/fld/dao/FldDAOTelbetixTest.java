/*
 * Exercises FldDAO on field components: tree answers with a selected row, default values, a JL
 * list default, original objects, autocomplete and applySetup. The load helper builds an Fld from
 * a FUN, puts one FLD setup attribute and loads it with a new Webup.
 */
package com.telbetix.comp.fld.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.telbetix.Hosts;

import it.zenviro.comp.fld.Fld;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.setup.SetupKey;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.input.GraphComp;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class FldDAOTelbetixTest {

	private final FldDAO dao = Hosts.get(FldDAO.class);

	private Fld load(String fun, String attribute, String value) {
		Fld fld = dao.buildComponent(fun);
		fld.getSetup().getAttributes(SetupKey.FLD).put(attribute, value);
		return dao.load(fld, new Webup());
	}

	@Test
	void treLoadSelectsTheRowAndDecodesIt() {
		// With SelectRow 2 the tree node holds the decoded CN;CLI;ZEN with text Zenith Spa, while
		// the field's own object keeps only CN;CLI; without a code.
		Fld fld = load("F(TRE;LOA10_SE;CLI)", "SelectRow", "2");
		assertEquals("2 customers", fld.getDebugInfo());
		assertEquals("CN;CLI;ZEN", fld.getTelbetixTreeNode().getUserObject().toString());
		assertEquals("Zenith Spa", fld.getTelbetixTreeNode().getUserObject().getTesto());
		assertEquals("CN;CLI;", fld.getTelbetixObject().toString());
	}

	@Test
	void defaultValueReplacesTheObjectAndAJLValueAddsANodePerItem() {
		Fld fld = load("", "DefaultValue", "CN;CLI;ZEN");
		assertEquals("Zenith Spa", fld.getTelbetixObject().getTesto());
		assertEquals(fld.getTelbetixObject(), fld.getTelbetixTreeNode().getUserObject());

		// A JL value lists objects separated by |; after a second load there are still exactly two
		// nodes, ACME then ZEN, one per item.
		Fld jl = load("", "DefaultValue", "JL;;CN;CLI;ACME|CN;CLI;ZEN");
		dao.load(jl, new Webup());
		assertEquals(List.of("Acme Ltd", "Zenith Spa"), jl.getTreeNodeList().stream()
				.map(n -> n.getUserObject().getTesto()).collect(Collectors.toList()));
	}

	@Test
	void blankFunAddsTheOriginalObjectsAndAutocompleteLoadsNothing() {
		Fld fld = dao.buildComponent(" ");
		fld.setOriginalObjects(List.of(new TelbetixObject("CN", "CLI", "ACME")));
		// Loading twice still leaves one object, so a reload does not append the original objects
		// again.
		dao.load(fld, new Webup());
		dao.load(fld, new Webup());
		assertEquals("[CN;CLI;ACME]", fld.getTelbetixObjectList().toString());

		// With Autocomplete Yes the tree FUN is not loaded and the root stays null.
		assertNull(load("F(TRE;LOA10_SE;CLI)", "Autocomplete", "Yes").getRoot());
	}

	@Test
	void applySetupReachesSetupChanged() {
		Fld fld = dao.buildComponent("");
		Setup setup = new Setup();
		setup.getAttributes(SetupKey.FLD).put("Type", "cmb");
		setup.getAttributes(SetupKey.FLD).put("DefaultValue", "ACME");
		dao.applySetup(fld, setup);
		assertEquals(GraphComp.CMB, fld.getGraphComp());
		assertEquals("ACME", fld.getValue());

		// A blank Type sets the graphic component back to null.
		setup.getAttributes(SetupKey.FLD).put("Type", " ");
		dao.applySetup(fld, setup);
		assertNull(fld.getGraphComp());
	}
}
