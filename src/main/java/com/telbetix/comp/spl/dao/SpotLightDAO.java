/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.spl.dao;

public interface SpotLightDAO {
}
