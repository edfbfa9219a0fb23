/*
 * Empty interface with no methods and no supertype of its own.
 */
package com.telbetix.comp.img.dao;

public interface ImageDAO {
}
