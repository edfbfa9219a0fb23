/*
 * Sends a FUN to a server over HTTP and returns the answer as text. prepareStatement must come
 * before executeToXMLString. Each call of executeToXMLString opens a new connection, posts the FUN
 * in UTF-8 and reads the body, and close then disconnects the connection opened last.
 */
package com.telbetix.telbetix.connector;

import it.zenviro.transformer.ConversionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a FUN to the server whose URL the telbetix.server.url system property gives.
 */
public class Connection {

	public static final String SERVER_URL = "telbetix.server.url";

	private HttpURLConnection http;
	private String fun;

	public Connection prepareStatement(String fun) {
		this.fun = fun;
		return this;
	}

	public String executeToXMLString() {
		try {
			// The server URL comes from the system property, with a fixed default when the
			// property is unset.
			http = (HttpURLConnection) new URL(System.getProperty(SERVER_URL, "http://localhost:8090/")).openConnection();
			http.setDoOutput(true);
			try (OutputStream out = http.getOutputStream()) {
				out.write(fun.getBytes(StandardCharsets.UTF_8));
			}
			// Any status other than 200 becomes a ConversionException that names the status and
			// the FUN. I/O failures are wrapped the same way below.
			if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new ConversionException("The server answered " + http.getResponseCode() + " to " + fun, null);
			try (InputStream in = http.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new ConversionException(e.getMessage(), e);
		}
	}

	/**
	 * Does nothing when no request has been executed yet, because http is still null.
	 */
	public void close() {
		if (null != http)
			http.disconnect();
	}
}
