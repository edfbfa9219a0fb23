package it.zenviro.transformer;

/**
 * An answer of the server that cannot be had or read.
 */
public class ConversionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ConversionException(String message, Throwable cause) {
		super(message, cause);
	}
}
