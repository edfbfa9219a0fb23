/*
 * Empty interface: it declares no methods and extends no type.
 */
package com.telbetix.connection.loocupserver;

public interface LoocupSession {
}
