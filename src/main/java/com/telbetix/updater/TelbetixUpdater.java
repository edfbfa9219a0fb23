/*
 * Drives an updater component's exchange with a server through FUN strings. getFun fills the
 * configured "input_panel" template with the operation, the component's update service, parameters
 * and extension, a service instance id it creates once and stores on the component, and the
 * request XML; init, setup and exit build their FUN this way, while check receives one ready-made.
 * telbetixFormChanged diffs a form into before and after field lists, which getRequest and getXml
 * turn into request XML, and updateFieldValue resets old values after an update response.
 * addToSetupSetup rewrites one variable in a FUN's setup-setup assignments.
 */
package com.telbetix.updater;

import com.telbetix.comp.api.AbstractComponentDAO;
import com.telbetix.interpreter.assignments.AssignmentExecutor;
import com.telbetix.interpreter.assignments.AssignmentList;
import com.telbetix.interpreter.assignments.VariableAssignment;
import com.telbetix.interpreter.assignments.VariableName;
import com.telbetix.interpreter.assignments.VariableValue;
import com.telbetix.telbetix.connector.Connection;
import it.zenviro.sico.fun.parser.FUN;
import it.zenviro.sico.fun.parser.FUNParser;
import com.telbetix.util.TelbetixToXMLUtils;

import it.zenviro.comp.BasicTelbetixUIComponent;
import it.zenviro.comp.UpdaterComponent;
import it.zenviro.transformer.ConversionException;
import it.zenviro.transformer.smeupobj.input.FUNToInputPanelInit;
import it.zenviro.transformer.smeupobj.input.FUNToInputPanelSetup;
import it.zenviro.transformer.smeupobj.input.FUNToInputPanelUpdate;
import it.zenviro.transformer.smeupobj.input.GraphComp;
import it.zenviro.transformer.smeupobj.input.InputDataContext;
import it.zenviro.transformer.smeupobj.input.InputField;
import it.zenviro.transformer.smeupobj.input.InputFieldPlaceHolder;
import it.zenviro.transformer.table.form.InputPanelRequest;
import it.zenviro.transformer.table.form.InputPanelResponse;
import it.zenviro.transformer.table.form.TelbetixForm;
import it.zenviro.util.TelbetixID;
import it.zenviro.webapp.telbetix.model.dao.impl.conf.FUNProvider;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

public class TelbetixUpdater {
	private static final Logger LOGGER = Logger.getLogger(TelbetixUpdater.class.toString());

	@Inject private FUNProvider funProvider;
	
	/**
	 * The returned string is built from funToLaunch itself through two addToSetupSetup passes: ID
	 * is set to the service instance id in braces (id "abc" gives "{abc}") and CGr to the
	 * component's code.
	 */
	public static String adjustLoadFun(String funToLaunch, UpdaterComponent comp){
		FUNParser fp = new FUNParser();
		FUN funToModify = fp.parse(funToLaunch);
		funToModify.setSetupSetup(funToModify.getSetupSetup());
		// add the component instance id and code to the setup
		String fun = addToSetupSetup(funToLaunch,"ID","{" + comp.getServiceInstanceId() + "}");
		fun = addToSetupSetup(fun,"CGr",comp.getCgr());
		return fun;
	}

    /**
     * Copies index, operation and both field lists; the extended-parameter flag is not carried
     * into the request.
     */
    public static InputPanelRequest getRequest(TelbetixFormChangedResponse res) {
        InputPanelRequest req = new InputPanelRequest();
        req.setIndex(res.getIndex());
        req.setOperation(res.getOperation());
        req.setBefore(res.getBefore());
        req.setAfter(res.getAfter());
        return req;
    }

    /**
     * If conversion throws, the stack trace is printed and null is returned, so callers must
     * handle a null XML.
     */
    public static String getXml(InputPanelRequest req) {
        String xml=null;
        try {
            xml = TelbetixToXMLUtils.requestToTelbetixXML(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LOGGER.log(Level.FINE, "*** Resulting xml is: {0}", xml);
        return xml;
    }

    /*
     * Encode the passed text, replacing round brackets with *{* and *}*.
     * 
     * Example: \\WIN\LIST*{*TXT*}*
     */
    private static String encodeValue(String value) {
		// Encoding triggers only when a bracket sits past the first character: "A(B)" becomes
		// "A*{*B*}*", but "(A" is returned unchanged because its only bracket is at index 0.
		if (value.indexOf("(")>0 || value.indexOf(")")>0) {
			return value.replace("(", "*{*").replace(")", "*}*");
		} else {
			return value;
		}
	}

    /**
     * verifies if there are changed fields
     * 
     * @return a TelbetixFormChangedResponse
     */
	public static TelbetixFormChangedResponse telbetixFormChanged(TelbetixForm form, int index) {
		// Every non-ESO field adds its encoded old value to before, while after gets only fields
		// flagged as modified, each with its encoded new value and auto-enter flag.
		TelbetixFormChangedResponse resp = new TelbetixFormChangedResponse();
		resp.setIndex(index);
		resp.setAfter(new LinkedList<InputField>());
		resp.setBefore(new LinkedList<InputField>());

		LOGGER.log(Level.INFO, "checking for modified fields...", form);
		// The checks run in sequence, so update mode wins over delete and delete over insert when
		// several are true; with none set the operation stays null.
		if (form.isInInsertMode())resp.setOperation("I");
		if (form.isInDeleteMode())resp.setOperation("A");
		if (form.isInUpdateMode())resp.setOperation("V");

		for (InputField ifi : form.getInputFieldList()) {
			// ESO fields go into neither list; they only raise the extended-parameter flag.
			if (GraphComp.ESO.equals(ifi.getGraphComp())){
				resp.setExtendedParmExists(true);
				continue;
			}
			
			InputField fieldBefore = new InputFieldPlaceHolder();
			InputField fieldAfter = new InputFieldPlaceHolder();

			fieldBefore.setName(ifi.getName());
			String oldValue = encodeValue(ifi.getOldValue());
			fieldBefore.setValue(oldValue);
			fieldBefore.setAutoEnter(ifi.getAutoEnter());
			resp.getBefore().add(fieldBefore);

			if (ifi.isModified()) {
				fieldAfter.setName(ifi.getName());
				String newValue = encodeValue(ifi.getValue());
				fieldAfter.setValue(newValue);
				fieldAfter.setAutoEnter(ifi.getAutoEnter());
				resp.getAfter().add(fieldAfter);
			}
		}
		// The response is returned whether or not anything changed; callers test isChanged.
		if (!resp.isChanged()) {
			LOGGER.log(Level.INFO, "...no modified fields.", form);
		}
		return resp;
	}
	/**
	 * update field old values
	 */
	public static void updateFieldValue(InputPanelResponse response, TelbetixForm form) {
		// Copying value into oldValue makes the next telbetixFormChanged report only edits made after
		// this response.
		if (response.isUpdate() || response.isRefreshUpdate()) {
			form.getInputFieldList().forEach(ifi-> ifi.setOldValue(ifi.getValue()));
		}
	}
	
	


	/**
	 * Sends the given FUN with the form through an update transformer on the caller's connection;
	 * debug lines are added only when the context is a BasicTelbetixUIComponent.
	 */
	public InputPanelResponse check(Connection conn, String fun, TelbetixForm form, InputDataContext idc) {
		FUNToInputPanelUpdate funToInputPanelCheck = new FUNToInputPanelUpdate();
		funToInputPanelCheck.setConnection(conn);

		InputPanelResponse response = funToInputPanelCheck.transform(fun, form, idc);
		if (idc instanceof BasicTelbetixUIComponent){
			((BasicTelbetixUIComponent)idc).addExtendedDebug("Response for *CHECK is: " + response.getDebugInfo());
			((BasicTelbetixUIComponent)idc).addExtendedDebug("Resulting component is: " + idc);
		}
		return response;
	}
	/**
	 * Builds the INIT FUN with no input field, empty XML and no rid, so getFun may assign the
	 * component's instance id here first.
	 */
	public InputPanelResponse init(Connection conn, UpdaterComponent comp, TelbetixForm form) {
		LOGGER.info("*INIT called on "+comp);
		String fun = getFun(null, comp, "", Operation.INIT.getType(), null);
		FUNToInputPanelInit funToInputPanelInit = new FUNToInputPanelInit();
		funToInputPanelInit.setConnection(conn);
		InputPanelResponse response = funToInputPanelInit.transform(fun, form );
		if (comp instanceof BasicTelbetixUIComponent){
			BasicTelbetixUIComponent c = ((BasicTelbetixUIComponent)comp);
			c.addExtendedDebug( "*INIT called on : " + c.getKey());
			c.addExtendedDebug( "Using fun: " + fun);
			c.addExtendedDebug( "Resolved as: " + fun);
			c.addExtendedDebug( "Response from server: " + response.getDebugInfo());
			c.addExtendedDebug( "Read as: " + response);
			c.addExtendedDebug( "Resulting input panel is: " + comp);
		}

		return response;
	}

	/**
	 * The connection is taken from the DAO for this FUN and closed in finally, even when a
	 * ConversionException is logged and the method returns early.
	 */
	public void exit(UpdaterComponent comp, AbstractComponentDAO<?> dao) {
		LOGGER.info("*EXIT called on "+comp);
		String fun = getFun(null, comp, "", Operation.EXIT.getType(), null);
		Connection conn = null;
		try {
			conn = dao.getConnection(fun);
			String xml = conn.prepareStatement(fun).executeToXMLString();
			if (comp instanceof BasicTelbetixUIComponent){
				((BasicTelbetixUIComponent)comp).addExtendedDebug("Resolved fun: " + fun);
				((BasicTelbetixUIComponent)comp).addExtendedDebug("Response is: " + xml);
				((BasicTelbetixUIComponent)comp).addExtendedDebug("Resulting comp is: " + comp);
			}
		} catch (ConversionException ce){
			LOGGER.log(Level.SEVERE, ce.getMessage());
			return;
		} finally {
			if (null!=conn) conn.close();
		}
	}

	/**
	 * The form's current XML travels inside the SETUP FUN as the request body.
	 */
	public InputPanelResponse setup(Connection conn, UpdaterComponent comp,	TelbetixForm form) {
		String fun = getFun(null, comp, form.getXml(), Operation.SETUP.getType(), null);
		FUNToInputPanelSetup funToInputPanel = new FUNToInputPanelSetup();
		funToInputPanel.setConnection(conn);

		return funToInputPanel.transform(fun, form);
	}


	/**
	 * Prepare a FUN. This FUN can be used for SETUP and UPDATE services of the
	 * components
	 * 
	 * @param comp
	 *            the component against client wants to interact
	 * @param xml
	 *            the xml containing request value
	 */
	public String getFun(InputField inputField, UpdaterComponent comp, String xml, String operation, String rid) {
		
		// The field name is passed only for an auto-enter field; otherwise that template argument
		// is empty.
		String fld = null!=inputField && inputField.getAutoEnter() ? inputField.getName() : "";
		
		// The id is generated once and stored on the component, so later INIT, SETUP and EXIT
		// calls share the same instance id.
		String instanceId = comp.getServiceInstanceId();
		if (instanceId==null) {
			instanceId = TelbetixID.nextUUID();
			comp.setServiceInstanceId(instanceId);
		}

		// Missing service, parameters, extension and rid become empty strings, but CGr is passed
		// as is, and MessageFormat writes a null argument as "null".
		String updSvc = Optional.ofNullable(comp.getUpdSvc()).orElse("");
		String updPar = Optional.ofNullable(comp.getUpdPar()).orElse("");
		String updExt = Optional.ofNullable(comp.getUpdExt()).orElse("");
		String ridPar = Optional.ofNullable(rid).orElse("");
		// Template arguments in order: operation, service, parameters, instance id, XML,
		// extension, field name, CGr, rid.
		String fun = MessageFormat.format(getFunProvider().getFUN("input_panel"), operation, updSvc, updPar, instanceId, xml, updExt, fld, comp.getCgr(), ridPar);
		LOGGER.log(Level.FINE, "*** returning fun: {0}", fun);
		if (comp instanceof BasicTelbetixUIComponent){
			((BasicTelbetixUIComponent)comp).addExtendedDebug(operation+": Updating with FUN: " + fun);
		}
		return fun;
	}

	FUNProvider getFunProvider() {
		return funProvider;
	}

	/**
	 * If var already has an assignment its value is overwritten rather than duplicated; otherwise
	 * a new assignment is appended before the list is formatted back into the setup-setup.
	 */
	public static String addToSetupSetup(String f, String var, String value){
		FUNParser fp = new FUNParser();
		FUN parsedFun = fp.parse(f);
		
		AssignmentList al = AssignmentExecutor.compile(parsedFun.getSetupSetup());
		VariableAssignment va = al.getAssignment(var);
		if (null==va){
			va = new VariableAssignment();
			va.setVariableName(new VariableName(var));
			al.addAssignment(va);
		}
		va.setVariableValue(new VariableValue(value));
		
		parsedFun.setSetupSetup(al.format());
		return parsedFun.toString();
	}
}
