/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.box.dao;

public interface BoxDAO {
}
