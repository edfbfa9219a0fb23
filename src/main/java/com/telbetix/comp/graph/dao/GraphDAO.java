/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.graph.dao;

public interface GraphDAO {
}
