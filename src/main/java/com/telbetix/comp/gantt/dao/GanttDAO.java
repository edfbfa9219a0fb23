/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.gantt.dao;

public interface GanttDAO {
}
