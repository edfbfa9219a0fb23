/*
 * Empty interface: it declares no methods and extends no other type.
 */
package com.telbetix.comp.progressbar.dao;

public interface ProgressBarDAO {
}
