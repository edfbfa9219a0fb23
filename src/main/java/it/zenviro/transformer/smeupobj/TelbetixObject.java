package it.zenviro.transformer.smeupobj;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * An object of the ERP: type (held by its class), parameter and code, with its text once decoded.
 */
public class TelbetixObject {

	private TelbetixClass telbetixClass = new TelbetixClass();
	private String parametro = "";
	private String codice = "";
	private String testo = "";
	private String formula;

	public TelbetixObject() {
	}

	public TelbetixObject(String tipo, String parametro, String codice) {
		setTipo(tipo);
		this.parametro = parametro;
		this.codice = codice;
	}

	/**
	 * Reads an object written as TIPO;PARAMETRO;CODICE; a value without ';' is a code alone.
	 */
	public TelbetixObject(String value) {
		this(value.contains(";") ? value.split(";", 3) : new String[] { "", "", value });
	}

	private TelbetixObject(String[] value) {
		this(value[0], value[1], value[2]);
	}

	public boolean isJLTelbetixObject() {
		return "JL".equals(getTipo());
	}

	/**
	 * The items of a JL object: its code lists them separated by '|'.
	 */
	public List<TelbetixObject> toJLList() {
		return Arrays.stream(codice.split("\\|")).map(TelbetixObject::new).collect(Collectors.toList());
	}

	public boolean canBeDecoded() {
		return !getTipo().isEmpty() && !codice.isEmpty() && !isJLTelbetixObject();
	}

	public boolean isNumber() {
		return "NR".equals(getTipo());
	}

	/**
	 * The code as a JavaScript literal: a number as it is, any other value as a string.
	 */
	public String getAsPrimitiveLiteral() {
		return isNumber() ? codice : "\"" + codice.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/**
	 * Writes the object as TIPO;PARAMETRO;CODICE, as the constructor from a value reads it.
	 */
	@Override
	public String toString() {
		return getTipo() + ";" + parametro + ";" + codice;
	}

	@Override
	public TelbetixObject clone() {
		TelbetixObject clone = new TelbetixObject(getTipo(), parametro, codice);
		clone.setTesto(testo);
		return clone;
	}

	public String getTipo() { return telbetixClass.getTipo(); }
	public void setTipo(String tipo) { telbetixClass.setTipo(tipo); }
	public TelbetixClass getTelbetixClass() { return telbetixClass; }
	public void setTelbetixClass(TelbetixClass telbetixClass) { this.telbetixClass = telbetixClass; }
	public String getParametro() { return parametro; }
	public void setParametro(String parametro) { this.parametro = parametro; }
	public String getCodice() { return codice; }
	public void setCodice(String codice) { this.codice = codice; }
	public String getTesto() { return testo; }
	public void setTesto(String testo) { this.testo = testo; }
	public String getFormula() { return formula; }
	public void setFormula(String formula) { this.formula = formula; }
}
