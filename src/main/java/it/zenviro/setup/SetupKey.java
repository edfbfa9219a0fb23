/*
 * The component type codes that setup attributes can be stored under.
 */
package it.zenviro.setup;

public enum SetupKey {
	EXD, TRE, ACC, EXB, PGB, BTN, LAB, EXA, IMG, IML, GEO, DYN, INP, HTM, UNK, WUP, FBK, ACT, INT, CAL, SPL, BOX, GAU,
	SEM, G53, IMD, OPN, EXC, REP, EXU, PAY, EMU, FLU, EDT, SVF, TML, FLD, OUT, GNT, MIN, TCL, IFL
}
