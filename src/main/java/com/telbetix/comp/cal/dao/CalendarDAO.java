/*
 * Empty interface with no methods and no supertype of its own.
 */
package com.telbetix.comp.cal.dao;

public interface CalendarDAO {
}
