/*
 * Loads EDT, FBK and EXC components through DAO beans from the container against the server's
 * answers and checks their data, messages and the events recorded in Hosts. Each test builds a
 * component from a FUN string and loads it with one Webup whose active component clear() resets.
 */
package com.telbetix.comp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telbetix.Hosts;
import com.telbetix.comp.edt.dao.EDTDAO;
import com.telbetix.comp.exc.dao.EXCDAO;
import com.telbetix.comp.fbk.dao.FBKDAO;

import it.zenviro.comp.edt.EDT;
import it.zenviro.comp.exc.EXC;
import it.zenviro.comp.fbk.FBK;
import it.zenviro.comp.gui.Webup;
import it.zenviro.loocup.connector.reader.Action;
import it.zenviro.transformer.ConversionException;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadTest {

	private final Webup webup = new Webup();

	/**
	 * The Hosts lists are static and shared by all test classes, so the ones checked here are
	 * emptied before each test.
	 */
	@BeforeEach
	void clear() {
		Hosts.PROPAGATED.clear();
		Hosts.NOTIFIED.clear();
		Hosts.FILES.clear();
		webup.setActiveComponent(new EDT());
	}

	@Test
	void edtLoadsItsDataAndMessages() {
		EDTDAO dao = Hosts.get(EDTDAO.class);
		EDT edt = dao.load(dao.buildComponent("F(EDT;LOA10_SE;TXT)"), webup);
		assertEquals("Order 42 ships on Monday.", edt.getData().getText());
		assertEquals("Text of order 42", edt.getMessages().get(0).getText());

		// The NONE FUN is expected to load with null data and an empty message list instead of
		// throwing.
		EDT none = dao.load(dao.buildComponent("F(EDT;LOA10_SE;NONE)"), webup);
		assertNull(none.getData());
		assertTrue(none.getMessages().isEmpty());
	}

	@Test
	void fbkWithActionsPropagatesItself() {
		FBKDAO dao = Hosts.get(FBKDAO.class);
		FBK fbk = dao.buildComponent("F(FBK;LOA10_SE;SAV) NOTIFY(ORD)");
		// Adding an action switches the FBK path: the component then fires a propagate event for
		// itself and no notify event.
		fbk.getActions().add(new Action());
		dao.load(fbk, webup);
		assertEquals(List.of(fbk), Hosts.PROPAGATED);
		assertTrue(Hosts.NOTIFIED.isEmpty());
		assertEquals("WARNING", fbk.getMessages().get(0).getLevel());
	}

	@Test
	void fbkWithoutActionsNotifiesTheActiveComponentWhenTheFunAsks() {
		FBKDAO dao = Hosts.get(FBKDAO.class);
		dao.load(dao.buildComponent("F(FBK;LOA10_SE;SAV)"), webup);
		assertTrue(Hosts.NOTIFIED.isEmpty());
		// Only the FUN with NOTIFY(ORD) leads to a notify event, and its payload is the Webup's
		// active component, the EDT set in clear().
		dao.load(dao.buildComponent("F(FBK;LOA10_SE;SAV) NOTIFY(ORD)"), webup);
		assertEquals(List.of(webup.getActiveComponent()), Hosts.NOTIFIED);
		assertTrue(Hosts.PROPAGATED.isEmpty());
	}

	@Test
	void excLinkIsResolvedAndOffered() {
		EXCDAO dao = Hosts.get(EXCDAO.class);
		EXC exc = dao.buildComponent("F(EXC;LOA35_SE;LNK)");
		exc.executeAssignments("DOC(A7)");
		dao.load(exc, webup);
		assertEquals("https://docs.example/[DOC].pdf", exc.getLink());
		assertEquals(List.of("https://docs.example/A7.pdf"), Hosts.FILES);

		exc.executeAssignments("DOC(B9)");
		// With a blank FUN the second load puts the link, with DOC now B9, into data and fires no
		// further file event, so FILES still has one entry.
		exc.setFun(" ");
		dao.load(exc, webup);
		assertEquals("https://docs.example/B9.pdf", exc.getData());
		assertEquals(1, Hosts.FILES.size());
	}

	@Test
	void excDocumentKeepsItsDataAndOtherAnswersGiveNone() {
		EXCDAO dao = Hosts.get(EXCDAO.class);
		assertEquals("report-[DOC].pdf", dao.load(dao.buildComponent("F(EXC;LOA35_SE;DOC)"), webup).getData());
		assertEquals("", dao.load(dao.buildComponent("F(EXC;LOA35_SE;NIL)"), webup).getData());
		assertEquals(List.of("report-[DOC].pdf", ""), Hosts.FILES);
		// Unlike the EDT NONE case, this answer is expected to raise ConversionException.
		assertThrows(ConversionException.class, () -> dao.load(dao.buildComponent("F(EXC;LOA35_SE;NONE)"), webup));
	}
}
