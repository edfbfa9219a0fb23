/*
 * Empty interface with no methods and no supertype of its own.
 */
package com.telbetix.comp.pay;

public interface PayDAO {
}
