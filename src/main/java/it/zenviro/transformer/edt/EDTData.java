/*
 * The answer JAXB reads for an EDT: a text and its messages, with the message list starting empty.
 */
package it.zenviro.transformer.edt;

import it.zenviro.loocup.connector.reader.TelbetixMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EDTData {

	private String text;
	private List<TelbetixMessage> messages = new ArrayList<>();

	public String getText() { return text; }
	public List<TelbetixMessage> getMessages() { return messages; }
}
