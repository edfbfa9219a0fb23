/*
 * Declares no fields or methods of its own.
 */
package it.zenviro.transformer.emulator;

public class EmulationRequest {
}
