/*
 * Holds an object's type, empty by default, and a flag that has a setter only.
 */
package it.zenviro.transformer.smeupobj;

public class TelbetixClass {

	private String tipo = "";
	private boolean disableChangeListener;

	public String getTipo() { return tipo; }
	public void setTipo(String tipo) { this.tipo = tipo; }
	public void setDisableChangeListener(boolean disableChangeListener) { this.disableChangeListener = disableChangeListener; }
}
