/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.ifl.dao;

public interface IFLDAO {
}
