/*
 * Declares no fields or methods of its own.
 */
package it.zenviro.loocup.connector.reader;

public class UIPopup {
}
