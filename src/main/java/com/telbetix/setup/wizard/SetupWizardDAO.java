/*
 * Loads and applies setup for a component through a configuration input panel held by a
 * SetupWizard. load builds the panel from a configured FUN template, loads it with InputPanelDAO,
 * then prepares its fields against the defaults registered for the component's setup key.
 * applySetup turns the edited fields back into a Setup, hands it to the component's own DAO and
 * fires a view-update event.
 */
package com.telbetix.setup.wizard;

import com.telbetix.comp.api.ComponentDAO;
import com.telbetix.comp.inputpanel.dao.InputPanelDAO;
import com.telbetix.gui.ViewUpdate;

import it.zenviro.cdi.workaround.CDIServiceLocator;
import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.inputpanel.InputPanel;
import it.zenviro.data.IdentifiableComponent;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.setup.SetupDefaults;
import it.zenviro.setup.SetupField;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.util.TelbetixID;
import it.zenviro.webapp.telbetix.model.dao.impl.conf.FUNProvider;

import java.text.MessageFormat;
import java.util.Map;

import javax.enterprise.event.Event;
import javax.inject.Inject;

public class SetupWizardDAO {
	
	/**
	 * Service name passed as the first argument when the configuration FUN template is filled in
	 * load.
	 */
	private static final String SERVICE = "LOA32_SE";

	/**
	 * Looks up the ComponentDAO through CDI from the type literal of the component's type, so each
	 * component type gets its own DAO.
	 */
	private static final ComponentDAO<BasicTelbetixUIComponent> getDAOFromComponent(BasicTelbetixUIComponent comp) {
		return CDIServiceLocator.createInstance(comp.getComponentType().getTypeLiteral().getType());
	}
	
	@Inject private FUNProvider funProvider;
	
	/**
	 * Only fields that are both modified and listed in the type's defaults go into the new Setup,
	 * under the component's setup key; the view-update event fires after the DAO has applied it.
	 */
	void applySetup(SetupWizard sw) {
		BasicTelbetixUIComponent comp = sw.getComp();
		Setup newSetup = new Setup();
		Map<String, SetupField> defaultFields = SetupDefaults.getMap().get(comp.getComponentType().getSetupKey().toString());
		sw.getInp().getVisibleFields().forEach(f->{ 
			if (f.isModified()) {
				SetupField sf = defaultFields.get(f.getName());
				if (sf!=null) {
					newSetup.getAttributes(comp.getComponentType().getSetupKey()).put(sf.getName(), f.getValue());
				}
			}});
		ComponentDAO<BasicTelbetixUIComponent> dao = getDAOFromComponent(comp);
		dao.applySetup(comp, newSetup);
		viewUpdateEvent.fire(comp);
	}

	public FUNProvider getFunProvider() {
		return this.funProvider;
	}
	
	@Inject private InputPanelDAO inputPanelDAO;

	InputPanelDAO getInputPanelDAO() {
		return inputPanelDAO;
	}

	@Inject @ViewUpdate private Event<IdentifiableComponent> viewUpdateEvent;

	/**
	 * Fields with a default entry take the component's current resolved attribute value (if
	 * present and not empty), graph component, extension and combo values; any other field, or
	 * every field when the type has no defaults, is hidden with IO "H".
	 */
	private static void initFields(BasicTelbetixUIComponent comp, InputPanel inp) {
		Map<String, SetupField> defaultFields = SetupDefaults.getMap().get(comp.getComponentType().getSetupKey().toString());
		ComponentDAO<BasicTelbetixUIComponent> compDao = getDAOFromComponent(comp);
		inp.getVisibleFields().forEach(f -> {
			final SetupField sf = defaultFields != null ? defaultFields.get(f.getName()) : null;
			if (defaultFields != null && sf != null) {
				if (comp.existsAndNotEmptyAttribute(sf.getName())) {
					f.setValue(comp.getResolvedAttributeValue(sf.getName()));
				}
				if (sf.getGraphComp() != null) {
					f.setGraphComp(GraphComp.fromString(sf.getGraphComp()));
				}
				if (sf.getExt() != null) {
					f.setExtension(sf.getExt());
				}
				if (sf.isComboValuesFromData()) {
					compDao.initComboValuesFromData(sf, comp);
				}
				f.setComboValues(sf.getComboValues());
				// Combo loading is switched on only when the default supplied a combo list.
				if (f.getComboValues()!=null) f.setLoadComboValues(true);
			}
			else {
				f.setIO("H");
			}
		});
	}
	
	/**
	 * The panel has to be loaded before initFields runs, because initFields walks the panel's
	 * visible fields; template placeholders are filled in order with the service, "J5" and the
	 * setup path built from the component's XML tag name.
	 */
	void load(SetupWizard sw) {
		String fun = getFunProvider().getFUN("conf_inp_2");
		BasicTelbetixUIComponent comp = sw.getComp();
		
        InputPanel confPanel = new InputPanel();
        confPanel.setKey(TelbetixID.nextUUID());     
        confPanel.setWebup(sw.getComp().getWebup());
        confPanel.setFun(MessageFormat.format(fun, SetupWizardDAO.SERVICE, "J5", "EDT_SCH/G.SET."+comp.getComponentType().getXMLTagName()));
        this.getInputPanelDAO().load(confPanel, comp.getWebup());
		
        initFields(comp, confPanel);
        sw.setInp(confPanel);
	}
}
