/*
 * A Swing tree node whose user object is a TelbetixObject and which JAXB can read from XML. JAXB
 * fills debugInfo, the nodes list and the object element, and afterUnmarshal then links each node
 * as a real child, so the Swing tree structure exists only after unmarshalling finishes.
 */
package it.zenviro.transformer.tree;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.NONE)
public class TelbetixTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	@XmlElement
	private String debugInfo;

	@XmlElement(name = "node")
	private List<TelbetixTreeNode> nodes = new ArrayList<>();

	public TelbetixTreeNode() {
	}

	public TelbetixTreeNode(TelbetixObject userObject) {
		super(userObject);
	}

	@Override
	@XmlElement(name = "object")
	public TelbetixObject getUserObject() {
		return (TelbetixObject) super.getUserObject();
	}

	public void setUserObject(TelbetixObject userObject) {
		super.setUserObject(userObject);
	}

	/**
	 * JAXB calls this after the fields are set; add sets each child's parent and appends it to
	 * children, detaching it from any earlier parent.
	 */
	void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		nodes.forEach(this::add);
	}

	/**
	 * Never null: a node with no children yet returns an empty immutable list, otherwise the live
	 * children vector.
	 */
	public List<TreeNode> getChildren() {
		return null == children ? Collections.emptyList() : children;
	}

	public String getDebugInfo() { return debugInfo; }
}
