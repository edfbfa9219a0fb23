/*
 * Fixed catalogue of UI component kinds, in which each constant binds an XML tag name, a SetupKey,
 * a function component name, a CDI TypeLiteral for its DAO, a visual flag, a default event, an
 * .xhtml view path and an initial toolbar state. fromFunComponentName finds a constant by its
 * function component name, which can differ from the XML tag: EXD has tag SCH, and MAT and CHA are
 * looked up as EXB and EXA. defaultEvent and viewId have setters, so they are mutable state shared
 * by every user of a constant.
 */
package it.zenviro.comp;

import com.telbetix.comp.api.ComponentDAO;
import com.telbetix.comp.box.dao.BoxDAO;
import com.telbetix.comp.buttonlist.dao.ButtonListDAO;
import com.telbetix.comp.cal.dao.CalendarDAO;
import com.telbetix.comp.dyn.dao.DynDAO;
import com.telbetix.comp.edt.dao.EDTDAO;
import com.telbetix.comp.emu.EmuDAO;
import com.telbetix.comp.exc.dao.EXCDAO;
import com.telbetix.comp.fbk.dao.FBKDAO;
import com.telbetix.comp.fld.dao.FldDAO;
import com.telbetix.comp.g53.dao.G53DAO;
import com.telbetix.comp.gantt.dao.GanttDAO;
import com.telbetix.comp.gauge.dao.GaugeDAO;
import com.telbetix.comp.geo.dao.GeoDAO;
import com.telbetix.comp.graph.dao.GraphDAO;
import com.telbetix.comp.htm.dao.HtmDAO;
import com.telbetix.comp.ifl.dao.IFLDAO;
import com.telbetix.comp.imd.dao.IMDDAO;
import com.telbetix.comp.img.dao.ImageDAO;
import com.telbetix.comp.iml.dao.ImageListDAO;
import com.telbetix.comp.inputpanel.dao.InputPanelDAO;
import com.telbetix.comp.label.dao.LabelDAO;
import com.telbetix.comp.matrix.dao.MatrixDAO;
import com.telbetix.comp.min.dao.MindMapDAO;
import com.telbetix.comp.opn.dao.OPNDAO;
import com.telbetix.comp.out.dao.OutputPanelDAO;
import com.telbetix.comp.pay.PayDAO;
import com.telbetix.comp.progressbar.dao.ProgressBarDAO;
import com.telbetix.comp.rep.dao.REPDAO;
import com.telbetix.comp.sem.dao.SemaphoreDAO;
import com.telbetix.comp.spl.dao.SpotLightDAO;
import com.telbetix.comp.svf.dao.SVFDAO;
import com.telbetix.comp.tcl.dao.TagCloudDAO;
import com.telbetix.comp.timeline.dao.TimelineDAO;
import com.telbetix.comp.tree.dao.TreeDAO;
import com.telbetix.comp.updatematrix.dao.UpdateMatrixDAO;
import com.telbetix.toolbar.ToolbarState;
import com.telbetix.webui.WebupDAO;

import it.zenviro.comp.scheda.SchedaDAO;
import it.zenviro.setup.SetupKey;

import java.util.Arrays;
import java.util.Optional;

import javax.enterprise.util.TypeLiteral;

public enum ComponentType {

	/**
	 * The only constant whose XML tag (SCH) differs from its function component name (EXD), so a
	 * lookup by fun name must use EXD.
	 */
	EXD("SCH", SetupKey.EXD, "EXD", new TypeLiteral<SchedaDAO>() {
	}, true, "", "/components/web/exd/scheda.xhtml", ToolbarState.INVISIBLE),

	/**
	 * TRE and ACC share TreeDAO, the same tre.xhtml view and the default event change, and differ
	 * only in tag, setup key and fun name.
	 */
	TRE("TRE", SetupKey.TRE, "TRE", new TypeLiteral<TreeDAO>() {
	}, true, "change", "/components/web/tre/tre.xhtml", ToolbarState.EXPANDED),

	ACC("ACC", SetupKey.ACC, "ACC", new TypeLiteral<TreeDAO>() {
	}, true, "change", "/components/web/tre/tre.xhtml", ToolbarState.EXPANDED),

	/**
	 * Named MAT but keyed by EXB for both setup key and fun name, so fromFunComponentName("EXB")
	 * returns MAT; UITelbetixTable shows every column of MAT and EXU tables in Webup debug mode.
	 */
	MAT("MAT", SetupKey.EXB, "EXB", new TypeLiteral<MatrixDAO>() {
	}, true, "changeRow", "/components/web/mat/mat.xhtml", ToolbarState.EXPANDED),

	PGB("PGB", SetupKey.PGB, "PGB", new TypeLiteral<ProgressBarDAO>() {
	}, true, "", "/components/web/pgb/pgb.xhtml", ToolbarState.EXPANDED),

	BTN("BTN", SetupKey.BTN, "BTN", new TypeLiteral<ButtonListDAO>() {
	}, true, "", "/components/web/btn/btn.xhtml", ToolbarState.INVISIBLE),

	LAB("LAB", SetupKey.LAB, "LAB", new TypeLiteral<LabelDAO>() {
	}, true, "", "/components/web/lab/lab.xhtml", ToolbarState.INVISIBLE),

	/**
	 * CHA likewise resolves through EXA, not CHA.
	 */
	CHA("CHA", SetupKey.EXA, "EXA", new TypeLiteral<GraphDAO>() {
	}, true, "", "/components/web/gra/graph.xhtml", ToolbarState.EXPANDED),

	IMG("IMG", SetupKey.IMG, "IMG", new TypeLiteral<ImageDAO>() {
	}, true, "", "/components/web/img/img.xhtml", ToolbarState.INVISIBLE),

	IML("IML", SetupKey.IML, "IML", new TypeLiteral<ImageListDAO>() {
	}, true, "", "/components/web/iml/iml.xhtml", ToolbarState.INVISIBLE),

	GEO("GEO", SetupKey.GEO, "GEO", new TypeLiteral<GeoDAO>() {
	}, true, "", "/components/web/geo/geo.xhtml", ToolbarState.EXPANDED),

	DYN("DYN", SetupKey.DYN, "DYN", new TypeLiteral<DynDAO>() {
	}, true, "", "/components/web/dyn/dyn.xhtml", ToolbarState.INVISIBLE),

	INP("INP", SetupKey.INP, "INP", new TypeLiteral<InputPanelDAO>() {
	}, true, "", "/components/web/inp/inp.xhtml", ToolbarState.INVISIBLE),

	HTM("HTM", SetupKey.HTM, "HTM", new TypeLiteral<HtmDAO>() {
	}, true, "", "/components/web/htm/htm.xhtml", ToolbarState.INVISIBLE),

	/**
	 * Its view id is a bare relative file name, unlike the absolute /components/web paths of the
	 * other visual constants.
	 */
	UNK("UNK", SetupKey.UNK, "UNK", new TypeLiteral<ComponentDAO<TelbetixUIComponent>>() {
	}, true, "", "unknownComponent.xhtml", ToolbarState.INVISIBLE),

	/**
	 * WUP is the only visual constant with a null view id.
	 */
	WUP("WUP", SetupKey.WUP, "WUP", new TypeLiteral<WebupDAO>() {
	}, true, "", null, ToolbarState.INVISIBLE),

	/**
	 * FBK, ACT, INT and FLU all resolve to FBKDAO, and like every non-visual constant they have a
	 * null view id and an invisible toolbar.
	 */
	FBK("FBK", SetupKey.FBK, "FBK", new TypeLiteral<FBKDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	ACT("ACT", SetupKey.ACT, "ACT", new TypeLiteral<FBKDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	INT("INT", SetupKey.INT, "INT", new TypeLiteral<FBKDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	CAL("CAL", SetupKey.CAL, "CAL", new TypeLiteral<CalendarDAO>() {
	}, true, "", "/components/web/cal/cal.xhtml", ToolbarState.EXPANDED),

	SPL("SPL", SetupKey.SPL, "SPL", new TypeLiteral<SpotLightDAO>() {
	}, true, "", "/components/web/spl/spl.xhtml", ToolbarState.INVISIBLE),

	BOX("BOX", SetupKey.BOX, "BOX", new TypeLiteral<BoxDAO>() {
	}, true, "", "/components/web/box/box.xhtml", ToolbarState.EXPANDED),

	GAU("GAU", SetupKey.GAU, "GAU", new TypeLiteral<GaugeDAO>() {
	}, true, "", "/components/web/gau/gau.xhtml", ToolbarState.INVISIBLE),

	SEM("SEM", SetupKey.SEM, "SEM", new TypeLiteral<SemaphoreDAO>() {
	}, true, "", "/components/web/sem/sem.xhtml", ToolbarState.INVISIBLE),

	G53("G53", SetupKey.G53, "G53", new TypeLiteral<G53DAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	IMD("IMD", SetupKey.IMD, "IMD", new TypeLiteral<IMDDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	OPN("OPN", SetupKey.OPN, "OPN", new TypeLiteral<OPNDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	EXC("EXC", SetupKey.EXC, "EXC", new TypeLiteral<EXCDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	REP("REP", SetupKey.REP, "REP", new TypeLiteral<REPDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	EXU("EXU", SetupKey.EXU, "EXU", new TypeLiteral<UpdateMatrixDAO>() {
	}, true, "", "/components/web/exu/exu.xhtml", ToolbarState.EXPANDED),

	PAY("PAY", SetupKey.PAY, "PAY", new TypeLiteral<PayDAO>() {
	}, true, "", "/components/web/pay/pay.xhtml", ToolbarState.EXPANDED),

	EMU("EMU", SetupKey.EMU, "EMU", new TypeLiteral<EmuDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	FLU("FLU", SetupKey.FLU, "FLU", new TypeLiteral<FBKDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	EDT("EDT", SetupKey.EDT, "EDT", new TypeLiteral<EDTDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	SVF("SVF", SetupKey.SVF, "SVF", new TypeLiteral<SVFDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE),

	TML("TML", SetupKey.TML, "TML", new TypeLiteral<TimelineDAO>() {
	}, true, "", "/components/web/tml/timeline.xhtml", ToolbarState.EXPANDED),

	FLD("FLD", SetupKey.FLD, "FLD", new TypeLiteral<FldDAO>() {
	}, true, "", "/components/web/fld/fld.xhtml", ToolbarState.INVISIBLE),

	OUT("OUT", SetupKey.OUT, "OUT", new TypeLiteral<OutputPanelDAO>() {
	}, true, "", "/components/web/out/out.xhtml", ToolbarState.INVISIBLE),

	GNT("GNT", SetupKey.GNT, "GNT", new TypeLiteral<GanttDAO>() {
	}, true, "", "/components/web/gnt/gantt.xhtml", ToolbarState.EXPANDED),

	MIN("MIN", SetupKey.MIN, "MIN", new TypeLiteral<MindMapDAO>() {
	}, true, "", "/components/web/min/mindmap.xhtml", ToolbarState.INVISIBLE),

	TCL("TCL", SetupKey.TCL, "TCL", new TypeLiteral<TagCloudDAO>() {
	}, true, "", "/components/web/tcl/tagcloud.xhtml", ToolbarState.INVISIBLE),

	IFL("IFL", SetupKey.IFL, "IFL", new TypeLiteral<IFLDAO>() {
	}, false, "", null, ToolbarState.INVISIBLE);

	/**
	 * Trims and upper-cases f, then compares it with each constant's funComponentName, so " exb "
	 * becomes "EXB" and yields MAT. The names are all distinct, so findAny returns at most one
	 * match, and it returns an empty Optional when none matches. A null f throws
	 * NullPointerException.
	 */
	public static final Optional<ComponentType> fromFunComponentName(String f) {
		final String compName = f.trim().toUpperCase();
		return Arrays.stream(ComponentType.values()).filter(s -> compName.equals(s.getFunComponentName()))
				.findAny();
	}

	/**
	 * Not final: setDefaultEvent changes it for this constant everywhere in the class loader,
	 * since an enum constant is a single shared instance. Only TRE and ACC (change) and MAT
	 * (changeRow) start with a non-empty value.
	 */
	private String defaultEvent;

	private final String funComponentName;

	private final SetupKey setupKey;

	/**
	 * EXPANDED for TRE, ACC, MAT, PGB, CHA, GEO, CAL, BOX, EXU, PAY, TML and GNT, and INVISIBLE
	 * for every other constant.
	 */
	private final ToolbarState toolState;

	/**
	 * The anonymous TypeLiteral subclass keeps the full generic type, such as
	 * ComponentDAO<TelbetixUIComponent> for UNK, which a Class object would lose.
	 */
	private final TypeLiteral<?> type;

	private final boolean visual;

	/**
	 * Also mutable, through setViewId; it starts null for every non-visual constant and for WUP.
	 */
	private String viewId;

	private final String xmlTagName;

	/**
	 * Arguments arrive in the order of each constant's declaration: tag, setup key, fun name, DAO
	 * type, visual flag, default event, view id and toolbar state.
	 */
	private ComponentType(String xmlTagName, SetupKey setupKey, String funComponentName, TypeLiteral<?> type,
			boolean visual, String defaultEvent, String viewId, ToolbarState toolState) {
		this.xmlTagName = xmlTagName;
		this.setupKey = setupKey;
		this.funComponentName = funComponentName;
		this.type = type;
		this.visual = visual;
		this.defaultEvent = defaultEvent;
		this.viewId = viewId;
		this.toolState = toolState;
	}

	public String getDefaultEvent() {
		return defaultEvent;
	}

	public final String getFunComponentName() {
		return funComponentName;
	}

	public final SetupKey getSetupKey() {
		return setupKey;
	}

	public ToolbarState getToolState() {
		return toolState;
	}

	public TypeLiteral<?> getTypeLiteral() {
		return type;
	}

	public String getViewId() {
		return viewId;
	}

	public final String getXMLTagName() {
		return xmlTagName;
	}

	public final boolean isVisual() {
		return visual;
	}

	/**
	 * Overwrites the default event for every holder of this constant, not for a single component.
	 */
	public void setDefaultEvent(String defaultEvent) {
		this.defaultEvent = defaultEvent;
	}

	/**
	 * Has the same shared effect as setDefaultEvent, replacing the view id for every use of this
	 * constant.
	 */
	public void setViewId(String viewId) {
		this.viewId = viewId;
	}
}
