/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.g53.dao;

public interface G53DAO {
}
