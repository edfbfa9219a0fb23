/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.webui;

public interface WebupDAO {
}
