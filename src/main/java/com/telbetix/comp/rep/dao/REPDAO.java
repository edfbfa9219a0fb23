/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.rep.dao;

public interface REPDAO {
}
