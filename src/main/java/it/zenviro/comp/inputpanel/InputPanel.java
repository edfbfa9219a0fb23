/*
 * An input panel component of type INP that serves as a form, an updater and an input data context
 * at once. Its field list is created once and kept final, so transformers that rebuild the form
 * clear and refill this same list. The mode flags and string settings are plain state that callers
 * set and the interfaces expose.
 */
package it.zenviro.comp.inputpanel;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.ComponentType;
import it.zenviro.comp.UpdaterComponent;
import it.zenviro.transformer.smeupobj.input.InputDataContext;
import it.zenviro.transformer.smeupobj.input.InputField;
import it.zenviro.transformer.table.form.TelbetixForm;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InputPanel extends BasicTelbetixUIComponent implements TelbetixForm, UpdaterComponent, InputDataContext {

	private static final long serialVersionUID = 1L;

	private final List<InputField> inputFieldList = new ArrayList<>();
	/**
	 * Independent booleans; nothing here keeps more than one from being true.
	 */
	private boolean inInsertMode, inDeleteMode, inUpdateMode;
	/**
	 * Each string is null until set and is returned as given.
	 */
	private String xml, serviceInstanceId, cgr, updSvc, updPar, updExt;

	@Override
	public ComponentType getComponentType() {
		return ComponentType.INP;
	}

	/**
	 * The fields not hidden (IO "H").
	 */
	public List<InputField> getVisibleFields() {
		// Builds a new list each call, so editing it leaves the panel unchanged; a field with null
		// IO counts as visible.
		return inputFieldList.stream().filter(f -> !"H".equals(f.getIO())).collect(Collectors.toList());
	}

	/**
	 * Returns the panel's own list, which transformers change in place.
	 */
	@Override
	public List<InputField> getInputFieldList() { return inputFieldList; }
	@Override
	public boolean isInInsertMode() { return inInsertMode; }
	public void setInInsertMode(boolean inInsertMode) { this.inInsertMode = inInsertMode; }
	@Override
	public boolean isInDeleteMode() { return inDeleteMode; }
	public void setInDeleteMode(boolean inDeleteMode) { this.inDeleteMode = inDeleteMode; }
	@Override
	public boolean isInUpdateMode() { return inUpdateMode; }
	public void setInUpdateMode(boolean inUpdateMode) { this.inUpdateMode = inUpdateMode; }
	@Override
	public String getXml() { return xml; }
	public void setXml(String xml) { this.xml = xml; }
	@Override
	public String getServiceInstanceId() { return serviceInstanceId; }
	@Override
	public void setServiceInstanceId(String serviceInstanceId) { this.serviceInstanceId = serviceInstanceId; }
	@Override
	public String getCgr() { return cgr; }
	public void setCgr(String cgr) { this.cgr = cgr; }
	@Override
	public String getUpdSvc() { return updSvc; }
	public void setUpdSvc(String updSvc) { this.updSvc = updSvc; }
	@Override
	public String getUpdPar() { return updPar; }
	public void setUpdPar(String updPar) { this.updPar = updPar; }
	@Override
	public String getUpdExt() { return updExt; }
	public void setUpdExt(String updExt) { this.updExt = updExt; }
}
