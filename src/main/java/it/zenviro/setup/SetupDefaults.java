/*
 * Reads setup-defaults.csv once, at class load, into a shared map.
 */
package it.zenviro.setup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields that the setup wizard offers, by setup key and attribute name, from setup-defaults.csv.
 */
public class SetupDefaults {

	private static final Map<String, Map<String, SetupField>> MAP = new HashMap<>();

	static {
		// Skips blank and # lines, splits on ';' keeping empty cells, and groups by column 0 in
		// file order; a later line with the same key and name replaces the earlier one.
		new BufferedReader(new InputStreamReader(SetupDefaults.class.getResourceAsStream("/setup-defaults.csv"),
				StandardCharsets.UTF_8)).lines().filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split(";", -1))
				.forEach(l -> MAP.computeIfAbsent(l[0], k -> new LinkedHashMap<>()).put(l[1], new SetupField(l)));
	}

	public static Map<String, Map<String, SetupField>> getMap() {
		return MAP;
	}
}
