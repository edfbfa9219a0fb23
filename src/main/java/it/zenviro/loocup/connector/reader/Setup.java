/*
 * Stores string attributes per setup key and merges setups key by key.
 */
package it.zenviro.loocup.connector.reader;

import it.zenviro.setup.SetupKey;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The attributes of a setup, one map for each setup key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Setup {

	private Map<SetupKey, Attributes> attributes = new EnumMap<>(SetupKey.class);

	public Map<String, String> getAttributes(SetupKey key) {
		// Creates the key's map on first use and returns it live, so writes change this setup.
		return attributes.computeIfAbsent(key, k -> new Attributes()).attribute;
	}

	public void putAll(Setup setup) {
		// On a clash of names, the other setup's value wins.
		setup.attributes.forEach((key, a) -> getAttributes(key).putAll(a.attribute));
	}

	public static class Attributes {
		public Map<String, String> attribute = new HashMap<>();
	}
}
