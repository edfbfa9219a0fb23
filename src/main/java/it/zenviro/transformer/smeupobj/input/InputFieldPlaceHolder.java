package it.zenviro.transformer.smeupobj.input;

/**
 * A field of a request: its name, value and auto enter only.
 */
public class InputFieldPlaceHolder extends InputField {
}
