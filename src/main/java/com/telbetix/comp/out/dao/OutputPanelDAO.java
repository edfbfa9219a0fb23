/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.out.dao;

public interface OutputPanelDAO {
}
