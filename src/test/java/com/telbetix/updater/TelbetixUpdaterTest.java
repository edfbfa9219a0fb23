/*
 * Covers TelbetixUpdater's static FUN helpers, its form diffing and its server calls through the
 * container bean. The first test parses a FUN and edits its SS group. The second runs setup, init,
 * check and exit in that order on one InputPanel against the LOA20_SE answers. The third turns
 * changed fields into request XML.
 */
package com.telbetix.updater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telbetix.Hosts;
import com.telbetix.comp.inputpanel.dao.InputPanelDAOTelbetix;
import com.telbetix.notify.NotifyEvent;
import com.telbetix.telbetix.connector.Connection;

import it.zenviro.comp.inputpanel.InputPanel;
import it.zenviro.sico.fun.parser.FUNParser;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.smeupobj.input.InputField;
import it.zenviro.transformer.table.form.InputPanelResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class TelbetixUpdaterTest {

	/**
	 * Sets old and current values separately so a change is seen by comparing the two.
	 */
	private static InputField field(String name, String oldValue, String value) {
		InputField f = new InputField();
		f.setName(name);
		f.setOldValue(oldValue);
		f.setValue(value);
		return f;
	}

	@Test
	void funRoundTripWithSetupChanges() {
		String fun = "F(EXB;LOA10_SE;ELK) 1(CN;COL;ERB) SS(ID({abc}) CGr(X)) NOTIFY(FLD1)";
		NotifyEvent event = new NotifyEvent();
		event.setFun(new FUNParser().parse(fun));
		assertEquals("EXB", event.getFun().getProgramma());
		assertEquals("FLD1", event.getFun().getNotify());
		assertEquals("comp: null - fun: " + fun, event.toString());
		// addToSetupSetup replaces an existing key inside SS(...), so CGr X becomes Y, and appends
		// a new key at its end as P(1), leaving the rest of the FUN unchanged.
		assertEquals("F(EXB;LOA10_SE;ELK) 1(CN;COL;ERB) SS(ID({abc}) CGr(Y) P(1)) NOTIFY(FLD1)",
				TelbetixUpdater.addToSetupSetup(TelbetixUpdater.addToSetupSetup(fun, "CGr", "Y"), "P", "1"));

		InputPanel panel = new InputPanel();
		panel.setServiceInstanceId("42");
		panel.setCgr("G");
		// adjustLoadFun appends an SS group holding the panel's instance id in braces and its CGr
		// to a FUN that has none.
		assertEquals("F(TRE;;) SS(ID({42}) CGr(G))", TelbetixUpdater.adjustLoadFun("F(TRE;;)", panel));
	}

	@Test
	void setupInitCheckAndExitTalkToTheServer() {
		TelbetixUpdater updater = Hosts.get(TelbetixUpdater.class);
		InputPanel panel = new InputPanel();
		panel.setUpdSvc("LOA20_SE");
		// setup fills the field list, ORD then NOTE, and sets the service instance id that init
		// must keep.
		updater.setup(new Connection(), panel, panel);
		assertEquals(List.of("ORD", "NOTE"), panel.getInputFieldList().stream().map(InputField::getName).collect(Collectors.toList()));
		String instanceId = panel.getServiceInstanceId();

		updater.init(new Connection(), panel, panel);
		InputField note = panel.getInputFieldList().get(1);
		assertEquals("new", note.getValue());
		// A value set by init counts as unmodified.
		assertFalse(note.isModified());
		assertEquals(instanceId, panel.getServiceInstanceId());

		panel.executeAssignments("SVC(LOA20_SE)");
		// [SVC] is filled from the variable set just above; check marks NOTE modified, and
		// updateFieldValue then stores the returned value, checked, as its old value.
		InputPanelResponse response = updater.check(new Connection(), "F(INP;[SVC];*CHECK)", panel, panel);
		assertTrue(note.isModified());
		TelbetixUpdater.updateFieldValue(response, panel);
		assertEquals("checked", note.getOldValue());

		InputPanelDAOTelbetix dao = Hosts.get(InputPanelDAOTelbetix.class);
		updater.exit(panel, dao);
		assertTrue(panel.getExtendedDebug().contains("Response is: <inputPanel/>"));
		// exit is called again with NONE and is expected to complete without an exception.
		panel.setUpdSvc("NONE");
		updater.exit(panel, dao);
	}

	@Test
	void formChangesBecomeTheRequestXml() {
		InputPanel panel = new InputPanel();
		panel.setInInsertMode(true);
		panel.setInUpdateMode(true);
		InputField eso = field("EXT", "", "1");
		eso.setGraphComp(GraphComp.ESO);
		// The ESO field counts as the extended parameter; A changes from x to A(B) and C keeps (c.
		panel.getInputFieldList().addAll(List.of(eso, field("A", "x", "A(B)"), field("C", "(c", "(c")));
		TelbetixFormChangedResponse res = TelbetixUpdater.telbetixFormChanged(panel, 3);
		assertTrue(res.isExtendedParmExists());
		// Insert and update mode together give operation V.
		assertEquals("V", res.getOperation());
		assertEquals(List.of("x", "(c"), res.getBefore().stream().map(InputField::getValue).collect(Collectors.toList()));
		// Before holds the old values of the non-ESO fields; after holds only the changed one,
		// with its parentheses rewritten as *{* and *}*.
		assertEquals(List.of("A*{*B*}*"), res.getAfter().stream().map(InputField::getValue).collect(Collectors.toList()));

		String xml = TelbetixUpdater.getXml(TelbetixUpdater.getRequest(res));
		// The index passed to telbetixFormChanged, 3, appears in the XML next to the operation.
		assertTrue(xml.contains("<index>3</index>") && xml.contains("<operation>V</operation>"), xml);
		assertTrue(xml.contains("<value>A*{*B*}*</value>"), xml);
	}
}
