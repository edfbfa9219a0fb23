/*
 * A level and text pair that JAXB fills through its fields, which have no setters.
 */
package it.zenviro.loocup.connector.reader;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TelbetixMessage {

	private String level;
	private String text;

	public String getLevel() { return level; }
	public String getText() { return text; }
}
