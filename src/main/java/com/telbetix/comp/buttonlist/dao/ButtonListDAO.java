/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.buttonlist.dao;

public interface ButtonListDAO {
}
