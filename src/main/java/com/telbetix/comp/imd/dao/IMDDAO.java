/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.imd.dao;

public interface IMDDAO {
}
