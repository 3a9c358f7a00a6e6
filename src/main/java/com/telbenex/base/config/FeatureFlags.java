/*
 * Build-wide boolean switches and a default theme name, all fixed once the class is loaded.
 */
package com.telbenex.base.config;

public class FeatureFlags {
    public static final boolean IS_TEST_MODE = false;
    public static final boolean IS_RELEASE = true;
    public static final String DEFAULT_THEME_NAME = "themedefault";
    public static final boolean IS_PREVIEW = false;
    /**
     * These three are assigned in the static block, so they are not compile-time constants and
     * reads of them are not inlined into other classes.
     */
    public static final boolean ENABLE_CACHE;
    public static final boolean ENABLE_UPDATE;
    public static final boolean ENABLE_SYNC;

    static {
        ENABLE_CACHE = true;
        ENABLE_UPDATE = true;
        ENABLE_SYNC = true;
    }
}
