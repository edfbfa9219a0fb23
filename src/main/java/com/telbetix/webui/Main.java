/*
 * Command-line driver that starts a Weld container and takes the TelbetixFacade from it. It loads
 * each argument into a component under one shared Dyn that has a Webup. For each argument it
 * prints the argument, then the component type, a rendering of its data and its messages, or a
 * fixed text when nothing was loaded.
 */
package com.telbetix.webui;

import com.telbetix.data.api.TelbetixFacade;

import it.zenviro.comp.ComponentType;
import it.zenviro.comp.TelbetixDataComponent;
import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.comp.UITelbetixTable;
import it.zenviro.comp.dyn.Dyn;
import it.zenviro.comp.edt.EDT;
import it.zenviro.comp.exc.EXC;
import it.zenviro.comp.fld.Fld;
import it.zenviro.comp.gui.Webup;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/**
 * Loads each FUN of the command line into a Dyn of a Webup, as a page would, and prints the component loaded. An
 * argument TYPE=FUN loads the FUN into a component of that type, as FLD=F(TRE;LOA10_SE;CLI).
 */
public class Main {

	/**
	 * Three capital letters or digits, an equals sign, then the FUN. EXC=X splits into EXC and X,
	 * while F(EXB;X) does not match because its second character is a parenthesis.
	 */
	private static final Pattern TYPED = Pattern.compile("([A-Z0-9]{3})=(.*)");

	public static void main(String[] args) {
		try (WeldContainer container = new Weld().initialize()) {
			TelbetixFacade facade = container.select(TelbetixFacade.class).get();
			Dyn dyn = new Dyn();
			// The facade reads the parent's Webup, so the Webup must be set before the first load.
			dyn.setWebup(new Webup());
			for (String fun : args) {
				Matcher typed = TYPED.matcher(fun);
				Optional<TelbetixUIComponent> comp = typed.matches()
						? facade.load(dyn, ComponentType.valueOf(typed.group(1)), typed.group(2))
						: facade.load(dyn, fun);
				// Each loaded component replaces the previous delegate, so the Dyn ends up holding
				// only the last one.
				comp.ifPresent(dyn::setDelegate);
				System.out.println(fun + "\n  " + comp.map(c -> c.getComponentType() + " data: " + data(c) + " messages: "
						+ c.getMessages().stream().map(m -> m.getLevel() + " " + m.getText()).collect(Collectors.toList()))
						.orElse("no component"));
			}
		}
	}

	/**
	 * The checks run in order and the first match wins. A data component gives one line per row of
	 * CODE=value pairs over its visible columns; an Fld gives its object and its root's children;
	 * an EDT gives its text; an EXC gives its data; anything else gives its debug info.
	 */
	private static Object data(TelbetixUIComponent c) {
		if (c instanceof TelbetixDataComponent) {
			UITelbetixTable table = ((TelbetixDataComponent) c).getData();
			return table.getRows().stream().map(r -> table.getVisibleColumns().stream()
					.map(col -> col.getCode() + "=" + r.get(col.getCode()).getCodice()).collect(Collectors.joining(" ")))
					.collect(Collectors.toList());
		}
		if (c instanceof Fld)
			return ((Fld) c).getTelbetixObject() + " of " + Optional.ofNullable(((Fld) c).getRoot()).map(r -> r.getChildren()).orElse(null);
		if (c instanceof EDT)
			return Optional.ofNullable(((EDT) c).getData()).map(d -> d.getText()).orElse(null);
		return c instanceof EXC ? ((EXC) c).getData() : c.getDebugInfo();
	}
}
