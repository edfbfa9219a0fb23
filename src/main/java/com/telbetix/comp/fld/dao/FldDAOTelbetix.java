/*
 * Rebuilds a Fld's value on reload. Previous values are cleared; then either clones of the
 * original objects are restored (blank FUN) or, for a TRE FUN, a tree is loaded. After that, the
 * selected row is applied, a fallback object is ensured, descriptions are decoded through
 * FunUtilityDAO, and the default value is applied. Setup change events re-derive the graphic
 * component and reapply the default value.
 */
package com.telbetix.comp.fld.dao;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.comp.webup.dao.FunUtilityDAO;
import com.telbetix.setup.SetupChangedEvent;

import it.zenviro.comp.fld.Fld;
import it.zenviro.comp.gui.Webup;
import it.zenviro.sico.fun.parser.FUN;
import it.zenviro.sico.fun.parser.FUNParser;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.event.Observes;
import javax.inject.Inject;

public class FldDAOTelbetix extends AbstractComponentDAO<Fld> implements FldDAO {

	private static final long serialVersionUID = 1L;

	private static final String TYPE = "Type";

	@Inject
	private FunUtilityDAO funUtilityDAO;

	public FunUtilityDAO getFunUtilityDAO() {
		return funUtilityDAO;
	}

	@Override
	public void decode(Fld fld) {
		// Exactly one case runs, tried in order. A selected tree node that can be decoded gets its
		// text. A JL object has every list entry lacking text decoded in a single `getMultipleDec`
		// call. Otherwise the single object is decoded. In both calling paths shown, the object is
		// set before this method runs.
		if (fld.getTelbetixTreeNode() != null && fld.getTelbetixTreeNode().getUserObject().canBeDecoded()) {
			TelbetixObject obj = fld.getTelbetixTreeNode().getUserObject();
			obj.setTesto(getFunUtilityDAO().getDec(obj));
		} else if (fld.getTelbetixObject().isJLTelbetixObject()) {
			if (fld.getTelbetixObjectList() != null && !fld.getTelbetixObjectList().isEmpty()) {
				List<TelbetixObject> toBeDecoded = fld.getTelbetixObjectList().stream()
						.filter(obj -> obj.getTesto() == null || obj.getTesto().isEmpty())
						.collect(Collectors.toList());
				if (!toBeDecoded.isEmpty()) {
					getFunUtilityDAO().getMultipleDec(toBeDecoded);
				}
			}
		} else if (fld.getTelbetixObject().canBeDecoded()) {
			TelbetixObject obj = fld.getTelbetixObject();
			obj.setTesto(getFunUtilityDAO().getDec(obj));
		}
	}

	@Override
	protected Fld reload(Fld fld, String funToLaunch, Webup webup) {
		// Clears the root, object and list first, so values from the previous load cannot survive
		// into this one.
		fld.setRoot(null);
		fld.setTelbetixObject(null);
		fld.getTelbetixObjectList().clear();

		// Autocomplete fields skip loading entirely and go straight to the fallback object below.
		if (!fld.isAutocomplete()) {
			if (fld.isAutocomplete() || null == funToLaunch || funToLaunch.trim().isEmpty()) {
				if (fld.getOriginalObjects() != null) {
					fld.getOriginalObjects().forEach(obj -> fld.addTelbetixObject(obj.clone()));
				}
			} else {
				FUN parsedFun = new FUNParser().parse(funToLaunch);
				// Only the TRE program loads a tree, whose debug info is copied onto the field;
				// any other program leaves the root null.
				if ("TRE".equalsIgnoreCase(parsedFun.getProgramma())) {
					fld.setRoot(getTelbetixServiceGateway().get(TelbetixTreeNode.class, funToLaunch));
					fld.setDebugInfo(fld.getRoot().getDebugInfo());
				}
				updateSelection(fld);
			}
		}
		// The fallback object takes its type and parameter from the root's first child and has
		// empty text. Without children, the fallback is an empty object.
		if (fld.getTelbetixObject() == null) {
			if (fld.getRoot() != null && fld.getRoot().getChildCount() > 0) {
				TelbetixObject obj = ((TelbetixTreeNode) fld.getRoot().getChildAt(0)).getUserObject();
				fld.setTelbetixObject(new TelbetixObject(obj.getTipo(), obj.getParametro(), ""));
			} else {
				fld.setTelbetixObject(new TelbetixObject());
			}
		}

		decode(fld);
		// Selection is applied again here because the restored-object and autocomplete paths have
		// not yet called it.
		updateSelection(fld);
		updateDefaultValue(fld);
		return fld;
	}


	/**
	 * Runs for every setup change of a Fld. A non-empty Type attribute sets the graphic component
	 * from its resolved value; otherwise the graphic component is cleared.
	 */
	public void setupChanged(@Observes SetupChangedEvent<Fld> event) {
		Fld fld = event.getComp();
		if (fld.existsAndNotEmptyAttribute(TYPE)) {
			fld.setGraphComp(GraphComp.fromString(fld.getResolvedAttributeValue(TYPE)));
		} else {
			fld.setGraphComp(null);
		}
		updateDefaultValue(fld);
	}

	@Override
	public void updateSelection(Fld fld) {
		if (fld.hasSelectRow()) {
			Integer rowIndex = fld.getSelectRow();
			// The select row is 1-based: row 3 picks child index 2, and it requires at least 3
			// children. A larger row leaves the current node unchanged.
			if (rowIndex != null && fld.getRoot() != null && fld.getRoot().getChildren().size() >= rowIndex) {
				fld.setTelbetixTreeNode((TelbetixTreeNode) fld.getRoot().getChildAt(rowIndex - 1));
			}
		}
	}

	private void updateDefaultValue(Fld fld) {
		if (fld.hasDefaultValue()) {
			// The default value replaces the current object. A JL object with a non-empty value
			// fills the tree node list anew with one tree node per list entry.
			fld.setTelbetixObject(new TelbetixObject(fld.getDefaultValue()));
			fld.getTreeNodeList().clear();
			if (fld.getTelbetixObject().isJLTelbetixObject() && !fld.getValue().isEmpty()) {
				fld.getTelbetixObjectList().forEach(obj -> fld.getTreeNodeList().add(new TelbetixTreeNode(obj)));
			} else {
				fld.setTelbetixTreeNode(new TelbetixTreeNode(fld.getTelbetixObject()));
			}
			// Decoding runs again so that the object built from the default value gets its
			// descriptions.
			decode(fld);
		}
	}
}
