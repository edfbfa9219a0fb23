package it.zenviro.transformer.edt;

import it.zenviro.loocup.connector.reader.TelbeTixMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EDTData {

	private String text;
	private List<TelbeTixMessage> messages = new ArrayList<>();

	public String getText() { return text; }
	public List<TelbeTixMessage> getMessages() { return messages; }
}
