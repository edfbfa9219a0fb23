/*
 * Empty interface that declares no methods and extends no type.
 */
package com.telbetix.comp.svf.dao;

public interface SVFDAO {
}
