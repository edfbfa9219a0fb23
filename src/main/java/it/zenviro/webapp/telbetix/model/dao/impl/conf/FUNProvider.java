package it.zenviro.webapp.telbetix.model.dao.impl.conf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The FUN templates of funs.properties, with MessageFormat placeholders that their callers fill.
 */
public class FUNProvider {

	private final Properties funs = new Properties();

	public FUNProvider() {
		try (InputStream in = FUNProvider.class.getResourceAsStream("/funs.properties")) {
			funs.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getFUN(String name) {
		return funs.getProperty(name);
	}
}
