/*
 * Abstract base that stores the state common to UI components: setup attributes, a variable map,
 * actions, dynamisms, messages, layout strings and the links to the delegator and the delegate.
 * Attribute reads look up the setup under a SetupKey, by default the key of getComponentType().
 * The resolved variants pass the raw value to a VariableContext's resolve, by default this
 * component, whose getVariable reads the map that executeAssignments fills. The parent chain is
 * the chain of delegators, so getParent and getAncestors follow setDelegator calls.
 */
package it.zenviro.comp;

import com.telbetix.interpreter.VariableContext;
import com.telbetix.interpreter.assignments.AssignmentExecutor;
import com.telbetix.toolbar.ToolbarState;

import it.zenviro.comp.gui.Webup;
import it.zenviro.comp.scheda.Section;
import it.zenviro.dyn.Dynamism;
import it.zenviro.loocup.connector.reader.Action;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.loocup.connector.reader.UIPopup;
import it.zenviro.setup.SetupKey;
import it.zenviro.transformer.emulator.EmulationRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BasicTelbetixUIComponent implements TelbetixUIComponent, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Variables are written by executeAssignments and read by getVariable. The field is final, so
	 * the map lasts as long as the component, while setters can replace the other collections.
	 */
	private final Map<String, String> variables = new HashMap<>();
	private List<Action> actions = new ArrayList<>();
	private List<Dynamism> dynamisms = new ArrayList<>();
	private List<TelbetixMessage> messages = new ArrayList<>();
	private Setup setup = new Setup();
	private ToolbarState toolState;
	/**
	 * extendedDebug starts empty rather than null, so the first addExtendedDebug call does not
	 * produce text that begins with null.
	 */
	private String key, fun, oid, oTitle, title, componentSwitch, debugInfo, extendedDebug = "", expandButton,
			refreshButton, showViewAs, ico, styleClass, backgroundURL, imageRepeat, imageCenter, imageSize, imageTop,
			imageLeft, fieldID, subNote;
	private Integer refreshSeconds;
	private boolean inDialog, loaded, printEnabled;
	private EmulationRequest emulationRequest;
	private Section section;
	private UIPopup uiPopup;
	private Webup webup;
	/**
	 * delegator is what both getParent and getDelegator return. delegate is the component this one
	 * hands off to, as Main sets on its Dyn.
	 */
	private TelbetixUIComponent delegator, delegate;
	private Map<String, String> toolTemplate;

	/**
	 * Reads only this component's own map and never asks a parent, unlike RowVariableContext. An
	 * unknown name gives null, so resolve leaves that placeholder in the text.
	 */
	@Override
	public String getVariable(String name) {
		return variables.get(name);
	}

	/**
	 * Each name-value pair compiled from the string is put into the map. A name assigned again, in
	 * this call or a later one, replaces its earlier value, and names not mentioned keep theirs.
	 */
	public void executeAssignments(String assignments) {
		AssignmentExecutor.compile(assignments)
				.forEach(va -> variables.put(va.getVariableName().getName(), va.getVariableValue().getValue()));
	}

	/**
	 * Appends the text and a newline and returns the whole accumulated log. Starting from empty,
	 * adding a and then b yields a, newline, b, newline.
	 */
	@Override
	public String addExtendedDebug(String extendedDebug) {
		return this.extendedDebug += extendedDebug + "\n";
	}

	/**
	 * True only for a value that is present and not just whitespace. A missing attribute or one
	 * holding two spaces gives false, while x gives true.
	 */
	@Override
	public boolean existsAndNotEmptyAttribute(SetupKey s, String name) {
		String value = setup.getAttributes(s).get(name);
		return null != value && !value.trim().isEmpty();
	}

	/**
	 * Uses the setup key of this component's own type.
	 */
	@Override
	public boolean existsAndNotEmptyAttribute(String name) {
		return existsAndNotEmptyAttribute(getComponentType().getSetupKey(), name);
	}

	/**
	 * Walks the delegators upward from the nearest until one has no parent. The list therefore
	 * starts with the direct parent and is empty for a component without one, and the chain must
	 * end in a component whose parent is null.
	 */
	@Override
	public List<TelbetixUIComponent> getAncestors() {
		List<TelbetixUIComponent> ancestors = new ArrayList<>();
		for (TelbetixUIComponent p = getParent(); null != p; p = p.getParent())
			ancestors.add(p);
		return ancestors;
	}

	/**
	 * Returns the raw value with placeholders untouched, or null when the attribute is absent.
	 */
	@Override
	public String getAttributeValue(ComponentType s, String name) {
		return setup.getAttributes(s.getSetupKey()).get(name);
	}

	@Override
	public String getAttributeValue(String name) {
		return getAttributeValue(getComponentType(), name);
	}

	@Override
	public String getResolvedAttributeValue(ComponentType s, String name) {
		return getResolvedAttributeValue(s.getSetupKey(), name);
	}

	@Override
	public String getResolvedAttributeValue(SetupKey s, String name) {
		return getResolvedAttributeValue(s, name, this);
	}

	/**
	 * Every resolved overload ends here. The raw attribute goes to the context's resolve, which
	 * replaces each [NAME] the context knows and returns null for an absent attribute. For
	 * example, raw [CLI] resolved in a context where CLI is 42 gives 42.
	 */
	@Override
	public String getResolvedAttributeValue(SetupKey s, String name, VariableContext runnerContext) {
		return runnerContext.resolve(setup.getAttributes(s).get(name));
	}

	/**
	 * Resolves against this component's own variables, under its own type's setup key.
	 */
	@Override
	public String getResolvedAttributeValue(String name) {
		return getResolvedAttributeValue(name, this);
	}

	@Override
	public String getResolvedAttributeValue(String name, VariableContext runnerContext) {
		return getResolvedAttributeValue(getComponentType().getSetupKey(), name, runnerContext);
	}

	/**
	 * Returns a new filtered list, unlike getDynamisms(), which returns the live list. The
	 * property name must not be null, because equals is called on it.
	 */
	@Override
	public List<Dynamism> getDynamisms(String propertyName) {
		return dynamisms.stream().filter(d -> propertyName.equals(d.getPropertyName())).collect(Collectors.toList());
	}

	@Override
	public void addDynamism(Dynamism dynamism) { dynamisms.add(dynamism); }
	@Override
	public boolean hasDynamisms() { return !dynamisms.isEmpty(); }
	/**
	 * Parent and delegator are the same field, so setDelegator also decides what getParent
	 * returns.
	 */
	@Override
	public TelbetixUIComponent getParent() { return delegator; }
	@Override
	public String getDefaultEvent() { return getComponentType().getDefaultEvent(); }
	@Override
	public String getKey() { return key; }
	@Override
	public void setKey(String key) { this.key = key; }
	@Override
	public String getFun() { return fun; }
	@Override
	public void setFun(String fun) { this.fun = fun; }
	/**
	 * The getters for actions, dynamisms and messages return the stored lists themselves, so
	 * anything added through them changes this component.
	 */
	@Override
	public List<Action> getActions() { return actions; }
	@Override
	public void setActions(List<Action> actions) { this.actions = actions; }
	@Override
	public List<Dynamism> getDynamisms() { return dynamisms; }
	@Override
	public void setDynamisms(List<Dynamism> dynamisms) { this.dynamisms = dynamisms; }
	/**
	 * Messages have no setter. AbstractComponentDAO appends to this list and logs from it.
	 */
	@Override
	public List<TelbetixMessage> getMessages() { return messages; }
	@Override
	public Setup getSetup() { return setup; }
	@Override
	public void setSetup(Setup setup) { this.setup = setup; }
	/**
	 * A state that was never set, or was set back to null, falls back to the component type's
	 * default.
	 */
	@Override
	public ToolbarState getToolState() { return null == toolState ? getComponentType().getToolState() : toolState; }
	@Override
	public void setToolState(ToolbarState toolState) { this.toolState = toolState; }
	@Override
	public String getComponentSwitch() { return componentSwitch; }
	@Override
	public void setComponentSwitch(String componentSwitch) { this.componentSwitch = componentSwitch; }
	@Override
	public String getDebugInfo() { return debugInfo; }
	/**
	 * InputPanelDAOTelbetix stores the transform's debug info here. Main prints it for components
	 * that match none of its other kinds.
	 */
	public void setDebugInfo(String debugInfo) { this.debugInfo = debugInfo; }
	@Override
	public String getExtendedDebug() { return extendedDebug; }
	@Override
	public EmulationRequest getEmulationRequest() { return emulationRequest; }
	@Override
	public void setEmulationRequest(EmulationRequest emulationRequest) { this.emulationRequest = emulationRequest; }
	@Override
	public String getExpandButton() { return expandButton; }
	@Override
	public void setExpandButton(String expandButton) { this.expandButton = expandButton; }
	@Override
	public String getRefreshButton() { return refreshButton; }
	@Override
	public void setRefreshButton(String refreshButton) { this.refreshButton = refreshButton; }
	@Override
	public Integer getRefreshSeconds() { return refreshSeconds; }
	@Override
	public String getShowViewAs() { return showViewAs; }
	@Override
	public void setShowViewAs(String showViewAs) { this.showViewAs = showViewAs; }
	@Override
	public String getIco() { return ico; }
	@Override
	public void setIco(String ico) { this.ico = ico; }
	@Override
	public String getOid() { return oid; }
	@Override
	public void setOid(String oid) { this.oid = oid; }
	@Override
	public String getOTitle() { return oTitle; }
	@Override
	public void setOTitle(String oTitle) { this.oTitle = oTitle; }
	@Override
	public String getTitle() { return title; }
	@Override
	public Section getSection() { return section; }
	/**
	 * Stores a Section that getSection reads back. It does not touch the delegator that getParent
	 * returns.
	 */
	@Override
	public void setParentComponent(Section section) { this.section = section; }
	@Override
	public String getStyleClass() { return styleClass; }
	@Override
	public void setStyleClass(String styleClass) { this.styleClass = styleClass; }
	@Override
	public UIPopup getUIPopup() { return uiPopup; }
	@Override
	public void setUIPopup(UIPopup uiPopup) { this.uiPopup = uiPopup; }
	@Override
	public Webup getWebup() { return webup; }
	@Override
	public void setWebup(Webup webup) { this.webup = webup; }
	@Override
	public boolean isInDialog() { return inDialog; }
	public boolean isPrintEnabled() { return printEnabled; }
	public void setPrintEnabled(boolean printEnabled) { this.printEnabled = printEnabled; }
	@Override
	public boolean isLoaded() { return loaded; }
	@Override
	public void setLoaded(boolean loaded) { this.loaded = loaded; }
	@Override
	public String getBackgroundURL() { return backgroundURL; }
	@Override
	public void setBackgroundURL(String backgroundURL) { this.backgroundURL = backgroundURL; }
	@Override
	public String getImageRepeat() { return imageRepeat; }
	@Override
	public void setImageRepeat(String imageRepeat) { this.imageRepeat = imageRepeat; }
	@Override
	public String getImageCenter() { return imageCenter; }
	@Override
	public void setImageCenter(String imageCenter) { this.imageCenter = imageCenter; }
	@Override
	public String getImageSize() { return imageSize; }
	@Override
	public void setImageSize(String imageSize) { this.imageSize = imageSize; }
	@Override
	public String getImageTop() { return imageTop; }
	@Override
	public void setImageTop(String imageTop) { this.imageTop = imageTop; }
	@Override
	public String getImageLeft() { return imageLeft; }
	@Override
	public void setImageLeft(String imageLeft) { this.imageLeft = imageLeft; }
	@Override
	public String getFieldID() { return fieldID; }
	@Override
	public void setFieldID(String fieldID) { this.fieldID = fieldID; }
	@Override
	public String getSubNote() { return subNote; }
	@Override
	public void setSubNote(String subNote) { this.subNote = subNote; }
	@Override
	public TelbetixUIComponent getDelegator() { return delegator; }
	@Override
	public void setDelegator(TelbetixUIComponent delegator) { this.delegator = delegator; }
	@Override
	public TelbetixUIComponent getDelegate() { return delegate; }
	/**
	 * Setting a delegate changes neither component's getParent nor getAncestors.
	 */
	@Override
	public void setDelegate(TelbetixUIComponent delegate) { this.delegate = delegate; }
	@Override
	public Map<String, String> getToolTemplate() { return toolTemplate; }
	@Override
	public void setToolTemplate(Map<String, String> toolTemplate) { this.toolTemplate = toolTemplate; }
}
