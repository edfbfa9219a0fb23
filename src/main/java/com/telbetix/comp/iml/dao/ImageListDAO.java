/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.iml.dao;

public interface ImageListDAO {
}
