/*
 * Base for the FUN-to-type transformers, which set a connection once and then call read with their
 * answer class.
 */
package it.zenviro.transformer;

import com.telbetix.telbetix.connector.Connection;

import java.io.StringReader;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;

/**
 * Sends a FUN over a connection and reads the server's XML answer into a class.
 */
public class FUNTransformer {

	private Connection connection;

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Uses the connection set earlier; calling before setConnection fails with
	 * NullPointerException.
	 */
	protected <T> T read(Class<T> type, String fun) {
		return read(connection, type, fun);
	}

	public static <T> T read(Connection connection, Class<T> type, String fun) {
		String xml = connection.prepareStatement(fun).executeToXMLString();
		try {
			return JAXB.unmarshal(new StringReader(xml), type);
		} catch (DataBindingException e) {
			// Wraps a JAXB binding failure in an unchecked ConversionException naming the FUN.
			throw new ConversionException("Unreadable answer to " + fun, e);
		}
	}
}
