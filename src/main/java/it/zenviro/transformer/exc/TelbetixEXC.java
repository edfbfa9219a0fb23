/*
 * The answer JAXB reads for an EXC: data with link and document flags, plus debug info.
 */
package it.zenviro.transformer.exc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TelbetixEXC {

	private boolean link;
	private boolean document;
	private String data;
	private String debugInfo;

	public boolean isLink() { return link; }
	public boolean isDocument() { return document; }
	public String getData() { return data; }
	public String getDebugInfo() { return debugInfo; }
}
