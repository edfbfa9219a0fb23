/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.matrix.dao;

public interface MatrixDAO {
}
