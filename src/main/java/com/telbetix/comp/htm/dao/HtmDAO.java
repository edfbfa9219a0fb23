/*
 * Empty interface with no methods and no supertype of its own.
 */
package com.telbetix.comp.htm.dao;

public interface HtmDAO {
}
