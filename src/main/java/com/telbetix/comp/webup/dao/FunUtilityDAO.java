package com.telbetix.comp.webup.dao;

import com.telbetix.comp.api.TelbetixServiceGateway;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Asks the server for the descriptions of objects.
 */
public class FunUtilityDAO {

	private final TelbetixServiceGateway gateway = new TelbetixServiceGateway();

	public String getDec(TelbetixObject obj) {
		return gateway.get(TelbetixObject.class, "F(UTL;DEC;OGG) 1(" + obj + ")").getTesto();
	}

	/**
	 * One call for all the objects: the answer's nodes hold them in the same order, each with its text.
	 */
	public void getMultipleDec(List<TelbetixObject> objects) {
		TelbetixTreeNode answer = gateway.get(TelbetixTreeNode.class, "F(UTL;DEC;LIS) INPUT("
				+ objects.stream().map(TelbetixObject::toString).collect(Collectors.joining("|")) + ")");
		for (int i = 0; i < objects.size(); i++)
			objects.get(i).setTesto(((TelbetixTreeNode) answer.getChildAt(i)).getUserObject().getTesto());
	}
}
