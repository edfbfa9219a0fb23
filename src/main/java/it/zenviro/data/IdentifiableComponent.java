/*
 * Something that can be identified by a string key.
 */
package it.zenviro.data;

public interface IdentifiableComponent {

	String getKey();
}
