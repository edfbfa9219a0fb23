/*
 * Contract for every UI component. It covers attribute lookup, raw or resolved, by name or
 * qualified by component type or SetupKey; the component's type, fun, setup, dynamisms, actions
 * and messages; its parent, ancestor and delegate links; and styling such as the background image
 * and toolbar state. It is also a VariableContext, which UITelbetixTable uses as the fallback
 * context for formula evaluation. With XmlAccessType.NONE, only the getters marked @XmlElement
 * (component type, dynamisms, fun, oid and OTitle) are bound for XML.
 */
package it.zenviro.comp;

import com.telbetix.interpreter.VariableContext;
import com.telbetix.toolbar.ToolbarState;

import it.zenviro.comp.gui.Webup;
import it.zenviro.comp.scheda.Section;
import it.zenviro.data.IdentifiableComponent;
import it.zenviro.dyn.Dynamism;
import it.zenviro.loocup.connector.reader.Action;
import it.zenviro.loocup.connector.reader.Setup;
import it.zenviro.loocup.connector.reader.TelbetixMessage;
import it.zenviro.loocup.connector.reader.UIPopup;
import it.zenviro.setup.SetupKey;
import it.zenviro.transformer.emulator.EmulationRequest;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public interface TelbetixUIComponent extends VariableContext, IdentifiableComponent {

	void addDynamism(Dynamism dynamism);

	String addExtendedDebug(String extendedDebug);

	/**
	 * Checked before an attribute value is read; TelbetixDataComponent and UITelbetixTable fall
	 * back to defaults when it returns false.
	 */
	boolean existsAndNotEmptyAttribute(SetupKey s, String name);

	boolean existsAndNotEmptyAttribute(String name);

	List<Action> getActions();

	List<? extends TelbetixUIComponent> getAncestors();

	/**
	 * The raw form: UITelbetixTable reads Formulas through it, while Columns goes through
	 * getResolvedAttributeValue.
	 */
	String getAttributeValue(ComponentType s, String name);

	String getAttributeValue(String name);

	// getter e setter:
	String getComponentSwitch();

	/**
	 * UITelbetixTable compares this against MAT and EXU to choose the debug column layout.
	 */
	@XmlElement
	ComponentType getComponentType();

	String getDebugInfo();

	String getDefaultEvent();

	@XmlElement
	List<Dynamism> getDynamisms();

	List<Dynamism> getDynamisms(String propertyName);

	EmulationRequest getEmulationRequest();

	String getExpandButton();

	String getExtendedDebug();

	public String getShowViewAs();

	public void setShowViewAs(String showAs);

	public String getIco();

	public void setIco(String ico);

	@XmlElement
	String getFun();

	List<TelbetixMessage> getMessages();

	@XmlElement
	String getOid();

	@XmlElement
	String getOTitle();

	TelbetixUIComponent getParent();

	String getRefreshButton();

	Integer getRefreshSeconds();

	String getResolvedAttributeValue(ComponentType s, String name);

	String getResolvedAttributeValue(SetupKey s, String name);

	String getResolvedAttributeValue(SetupKey s, String name, VariableContext runnerContext);

	String getResolvedAttributeValue(String name);

	String getResolvedAttributeValue(String name, VariableContext runnerContext);

	Section getSection();

	Setup getSetup();

	String getStyleClass();

	String getTitle();

	ToolbarState getToolState();

	UIPopup getUIPopup();

	/**
	 * UITelbetixTable calls getWebup().isDebug() for MAT and EXU components, so those need a
	 * non-null Webup.
	 */
	Webup getWebup();

	boolean hasDynamisms();

	public boolean isInDialog();

	public boolean isLoaded();

	public void setActions(List<Action> actions);

	public void setComponentSwitch(String componentSwitch);

	public void setDynamisms(List<Dynamism> dynamisms);

	public void setEmulationRequest(EmulationRequest emulationRequest);

	// setter:
	void setExpandButton(String expandButton);

	public void setFun(String fun);

	public void setKey(String key);

	public void setLoaded(boolean loaded);

	public void setOid(String oid);

	public void setOTitle(String oTitle);

	public void setParentComponent(Section parentSection);

	public void setRefreshButton(String refreshButton);

	public void setSetup(Setup setup);

	public void setStyleClass(String styleClass);

	public void setToolState(ToolbarState toolState);

	public void setUIPopup(UIPopup uiPopup);

	public void setWebup(Webup webup);

	public void setBackgroundURL(String font);

	public String getBackgroundURL();

	/** Repeat none | repeat-x | repeat-y | repeat; */
	public void setImageRepeat(String v);

	public String getImageRepeat();

	/** Breakpoint to center image */
	public void setImageCenter(String v);

	public String getImageCenter();

	/** Imposta la dimensione dell'immagine, inclusa l'unità di misura. */
	public void setImageSize(String v);

	public String getImageSize();

	/** Imposta il top dell'immagine. */
	public void setImageTop(String v);

	public String getImageTop();

	/** Imposta il left dell'immagine. */
	public void setImageLeft(String v);

	public String getImageLeft();

	public String getFieldID();

	public void setFieldID(String id);

	public String getSubNote();

	public void setSubNote(String v);

	public TelbetixUIComponent getDelegator();

	public void setDelegator(TelbetixUIComponent component);

	public TelbetixUIComponent getDelegate();

	public void setDelegate(TelbetixUIComponent component);

	public Map<String, String> getToolTemplate();

	public void setToolTemplate(Map<String, String> toolTemplate);

}
