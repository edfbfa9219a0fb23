/*
 * Marshals an InputPanelRequest to an XML string with JAXB, which throws DataBindingException when
 * the object cannot be marshalled.
 */
package com.telbetix.util;

import it.zenviro.transformer.table.form.InputPanelRequest;

import java.io.StringWriter;

import javax.xml.bind.JAXB;

public class TelbetixToXMLUtils {

	public static String requestToTelbetixXML(InputPanelRequest req) {
		StringWriter xml = new StringWriter();
		JAXB.marshal(req, xml);
		return xml.toString();
	}
}
