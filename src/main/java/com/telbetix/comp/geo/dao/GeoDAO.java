/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.geo.dao;

public interface GeoDAO {
}
