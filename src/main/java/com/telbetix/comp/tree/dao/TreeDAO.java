/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.tree.dao;

public interface TreeDAO {
}
