/*
 * Base for components backed by a UITelbetixTable: setData links the table back to this component,
 * so data must not be null, and the show methods turn the ToExcel and ToPdf attributes into
 * export-button flags.
 */
package it.zenviro.comp;

public abstract class TelbetixDataComponent extends BasicTelbetixUIComponent {

	private static final long serialVersionUID = 1L;

	UITelbetixTable data = null;

	public UITelbetixTable getData() {
		return data;
	}

	public void setData(UITelbetixTable data) {
		this.data = data;
		this.data.setComponent(this);
	}

	public boolean showExportToExcel() {

		// An absent or blank attribute shows the button, while a set value shows it only when it
		// reads Yes in any case, so No or Y hide it.
		if (existsAndNotEmptyAttribute("ToExcel"))
			return "Yes".equalsIgnoreCase(getResolvedAttributeValue("ToExcel"));

		return true;
	}

	public boolean showExportToPdf() {

		if (existsAndNotEmptyAttribute("ToPdf")) {
			return "Yes".equalsIgnoreCase(getResolvedAttributeValue("ToPdf"));
		}

		return true;
	}

	public boolean showToolbarExportButton() {
		return showExportToExcel() || showExportToPdf() || isPrintEnabled();
	}

}
