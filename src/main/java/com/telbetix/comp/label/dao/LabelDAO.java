/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.label.dao;

public interface LabelDAO {
}
