/*
 * Holds the two int constants for type 0x0b, entries 0 and 1.
 */
package com.cmcm.gl.resids;

/**
 * Resource ids of type 0x0b in package 0x01.
 */
public final class TypeBIds {
    public static final int ID_010B0000 = 0x010b0000;
    public static final int ID_010B0001 = 0x010b0001;
}
