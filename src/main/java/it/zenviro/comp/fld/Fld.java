/*
 * A field component of type FLD holding a selected object, the objects it offers, tree nodes and a
 * drawing kind. Setting a JL object as the selection replaces the offered list with its items,
 * while addTelbetixObject appends to whichever list is current. Attribute helpers read resolved
 * attributes.
 */
package it.zenviro.comp.fld;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;
import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.util.ArrayList;
import java.util.List;

public class Fld extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	private TelbetixTreeNode root;
	private TelbetixTreeNode telbetixTreeNode;
	/**
	 * Final, so callers fill it through getTreeNodeList.
	 */
	private final List<TelbetixTreeNode> treeNodeList = new ArrayList<>();
	private TelbetixObject telbetixObject;
	private List<TelbetixObject> telbetixObjectList = new ArrayList<>();
	private List<TelbetixObject> originalObjects;
	private GraphComp graphComp;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.FLD;
	}

	public boolean isAutocomplete() {
		// Yes in any letter case gives true; equalsIgnoreCase on the literal gives false for null
		// instead of throwing.
		return "Yes".equalsIgnoreCase(getResolvedAttributeValue("Autocomplete"));
	}

	public boolean hasSelectRow() {
		return existsAndNotEmptyAttribute("SelectRow");
	}

	public Integer getSelectRow() {
		// Trims then parses, so " 3 " gives 3; a non-integer value throws NumberFormatException,
		// since hasSelectRow checks only presence.
		return Integer.valueOf(getResolvedAttributeValue("SelectRow").trim());
	}

	public boolean hasDefaultValue() {
		return existsAndNotEmptyAttribute("DefaultValue");
	}

	public String getDefaultValue() {
		return getResolvedAttributeValue("DefaultValue");
	}

	public String getValue() {
		// With no object selected, telbetixObject is null and this throws NullPointerException.
		return telbetixObject.getCodice();
	}

	/**
	 * A JL object brings its items as the field's object list.
	 */
	public void setTelbetixObject(TelbetixObject telbetixObject) {
		this.telbetixObject = telbetixObject;
		// Null or a non-JL object leaves the old list; a JL code A|B gives two code-only items.
		if (null != telbetixObject && telbetixObject.isJLTelbetixObject())
			telbetixObjectList = telbetixObject.toJLList();
	}

	public void addTelbetixObject(TelbetixObject obj) { telbetixObjectList.add(obj); }
	public TelbetixObject getTelbetixObject() { return telbetixObject; }
	public List<TelbetixObject> getTelbetixObjectList() { return telbetixObjectList; }
	public List<TelbetixObject> getOriginalObjects() { return originalObjects; }
	public void setOriginalObjects(List<TelbetixObject> originalObjects) { this.originalObjects = originalObjects; }
	public TelbetixTreeNode getRoot() { return root; }
	public void setRoot(TelbetixTreeNode root) { this.root = root; }
	public TelbetixTreeNode getTelbetixTreeNode() { return telbetixTreeNode; }
	public void setTelbetixTreeNode(TelbetixTreeNode telbetixTreeNode) { this.telbetixTreeNode = telbetixTreeNode; }
	public List<TelbetixTreeNode> getTreeNodeList() { return treeNodeList; }
	public GraphComp getGraphComp() { return graphComp; }
	public void setGraphComp(GraphComp graphComp) { this.graphComp = graphComp; }
}
