package com.telbetix.comp.api;

import com.telbetix.telbetix.connector.Connection;

import it.zenviro.transformer.FUNTransformer;

/**
 * Reads the server's answer to a FUN into a class, over a connection of its own.
 */
public class TelbetixServiceGateway {

	public <T> T get(Class<T> type, String fun) {
		Connection conn = new Connection();
		try {
			return FUNTransformer.read(conn, type, fun);
		} finally {
			conn.close();
		}
	}
}
