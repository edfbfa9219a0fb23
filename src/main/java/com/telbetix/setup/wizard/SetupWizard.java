package com.telbetix.setup.wizard;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.inputpanel.InputPanel;

import javax.inject.Inject;

/**
 * The setup wizard of a component: its input panel offers the component's setup attributes.
 */
public class SetupWizard {

	@Inject
	private SetupWizardDAO setupWizardDAO;

	private BasicTelbetixUIComponent comp;
	private InputPanel inp;

	public void load() {
		setupWizardDAO.load(this);
	}

	public void applySetup() {
		setupWizardDAO.applySetup(this);
	}

	public BasicTelbetixUIComponent getComp() { return comp; }
	public void setComp(BasicTelbetixUIComponent comp) { this.comp = comp; }
	public InputPanel getInp() { return inp; }
	public void setInp(InputPanel inp) { this.inp = inp; }
}
