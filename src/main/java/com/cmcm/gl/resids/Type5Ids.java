/*
 * Holds int constants for one resource type, each named after its own hex value; all share the
 * prefix 0x0105, so they differ only in their 16-bit entry index.
 */
package com.cmcm.gl.resids;

/**
 * Resource ids of type 0x05 in package 0x01.
 */
public final class Type5Ids {
    /**
     * 0x01050014 decodes as package (id >>> 24) & 0xff = 0x01, type (id >>> 16) & 0xff = 0x05 and
     * entry id & 0xffff = 0x0014, which is 20.
     */
    public static final int ID_01050014 = 0x01050014;
    public static final int ID_0105008B = 0x0105008b;
    public static final int ID_0105008A = 0x0105008a;
    public static final int ID_0105007A = 0x0105007a;
    public static final int ID_01050059 = 0x01050059;
    public static final int ID_01050023 = 0x01050023;
    public static final int ID_0105007C = 0x0105007c;
    public static final int ID_0105008C = 0x0105008c;
    public static final int ID_0105000C = 0x0105000c;
    public static final int ID_0105009C = 0x0105009c;
    public static final int ID_01050005 = 0x01050005;
    public static final int ID_0105001A = 0x0105001a;
    public static final int ID_01050051 = 0x01050051;
    public static final int ID_0105004A = 0x0105004a;
    public static final int ID_01050003 = 0x01050003;
    public static final int ID_0105007D = 0x0105007d;
    public static final int ID_0105004B = 0x0105004b;
    public static final int ID_01050089 = 0x01050089;
    public static final int ID_0105008E = 0x0105008e;
    public static final int ID_01050053 = 0x01050053;
    public static final int ID_0105004D = 0x0105004d;
    public static final int ID_0105005A = 0x0105005a;
    public static final int ID_01050088 = 0x01050088;
    public static final int ID_0105000E = 0x0105000e;
    public static final int ID_0105008D = 0x0105008d;
    public static final int ID_01050055 = 0x01050055;
    public static final int ID_01050012 = 0x01050012;
    public static final int ID_01050056 = 0x01050056;
    public static final int ID_01050052 = 0x01050052;
    /**
     * 0x010500e1 holds entry 225, the highest index in this class; every other entry here is at
     * most 0x009c, which is 156.
     */
    public static final int ID_010500E1 = 0x010500e1;
    public static final int ID_01050011 = 0x01050011;
    public static final int ID_01050046 = 0x01050046;
    public static final int ID_0105000A = 0x0105000a;
    public static final int ID_01050054 = 0x01050054;
    public static final int ID_01050058 = 0x01050058;
    public static final int ID_01050047 = 0x01050047;
    public static final int ID_0105004E = 0x0105004e;
    public static final int ID_01050087 = 0x01050087;
    public static final int ID_01050006 = 0x01050006;
    /**
     * These are plain ints, so they compare directly with == against any int id and work as switch
     * case labels.
     */
    public static final int ID_0105006E = 0x0105006e;
    public static final int ID_01050009 = 0x01050009;
    public static final int ID_01050024 = 0x01050024;
    public static final int ID_0105009B = 0x0105009b;
    public static final int ID_01050013 = 0x01050013;
    public static final int ID_01050004 = 0x01050004;
    public static final int ID_01050096 = 0x01050096;
    public static final int ID_01050001 = 0x01050001;
    /**
     * 0x01050000 is entry zero, yet it is still a nonzero int because the package and type bytes
     * sit above it.
     */
    public static final int ID_01050000 = 0x01050000;
    public static final int ID_0105009A = 0x0105009a;
    public static final int ID_01050010 = 0x01050010;
    public static final int ID_01050099 = 0x01050099;
    public static final int ID_0105000F = 0x0105000f;
    public static final int ID_0105004C = 0x0105004c;
    public static final int ID_01050098 = 0x01050098;
    public static final int ID_0105007B = 0x0105007b;
    public static final int ID_0105000D = 0x0105000d;
    public static final int ID_01050049 = 0x01050049;
    public static final int ID_01050033 = 0x01050033;
    public static final int ID_01050057 = 0x01050057;
    public static final int ID_01050002 = 0x01050002;
    public static final int ID_01050032 = 0x01050032;
    public static final int ID_01050050 = 0x01050050;
    /**
     * These are compile-time constants that the compiler inlines into callers, so changing a value
     * requires recompiling every class that uses it; field order here carries no meaning.
     */
    public static final int ID_0105000B = 0x0105000b;
}
