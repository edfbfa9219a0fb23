/*
 * Builds one offered attribute from a split csv line, turning empty cells into null.
 */
package it.zenviro.setup;

import java.util.Arrays;
import java.util.List;

/**
 * A setup attribute that the setup wizard offers, as a line of setup-defaults.csv describes it.
 */
public class SetupField {

	private final String name;
	private final String graphComp;
	private final String ext;
	private final boolean comboValuesFromData;
	private List<String> comboValues;

	/**
	 * Needs at least five cells; fewer throws ArrayIndexOutOfBoundsException.
	 */
	SetupField(String[] line) {
		name = line[1];
		graphComp = line[2].isEmpty() ? null : line[2];
		ext = line[3].isEmpty() ? null : line[3];
		comboValuesFromData = "*DATA".equals(line[4]);
		// Cell 4 holds the combo values: empty gives null, *DATA gives null with the flag set, and
		// A|B gives the list [A, B].
		comboValues = line[4].isEmpty() || comboValuesFromData ? null : Arrays.asList(line[4].split("\\|"));
	}

	public String getName() { return name; }
	public String getGraphComp() { return graphComp; }
	public String getExt() { return ext; }
	public boolean isComboValuesFromData() { return comboValuesFromData; }
	public List<String> getComboValues() { return comboValues; }
	public void setComboValues(List<String> comboValues) { this.comboValues = comboValues; }
}
