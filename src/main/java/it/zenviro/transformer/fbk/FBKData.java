/*
 * The answer JAXB reads for an FBK: only a list of messages, which starts empty and is returned
 * live.
 */
package it.zenviro.transformer.fbk;

import it.zenviro.loocup.connector.reader.TelbetixMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FBKData {

	private List<TelbetixMessage> messages = new ArrayList<>();

	public List<TelbetixMessage> getMessages() { return messages; }
}
