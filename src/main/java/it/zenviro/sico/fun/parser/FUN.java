/*
 * Wraps the name-to-content groups of a parsed FUN, reading missing groups as empty strings.
 */
package it.zenviro.sico.fun.parser;

import java.util.Map;
import java.util.stream.Collectors;

public class FUN {

	private final Map<String, String> groups;

	FUN(Map<String, String> groups) {
		this.groups = groups;
	}

	private String get(String name) {
		return groups.getOrDefault(name, "");
	}

	/**
	 * Takes the F group up to its first ';', so F(A;B) gives A and no F group gives an empty
	 * string.
	 */
	public String getProgramma() { return get("F").split(";")[0]; }
	public String getNotify() { return get("NOTIFY"); }
	public String getSetupSetup() { return get("SS"); }
	public void setSetupSetup(String setupSetup) { groups.put("SS", setupSetup); }

	@Override
	public String toString() {
		return groups.entrySet().stream().map(g -> g.getKey() + "(" + g.getValue() + ")").collect(Collectors.joining(" "));
	}
}
