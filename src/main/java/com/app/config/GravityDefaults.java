package com.app.config;

/**
 * Gravity bounds used when a gravity effect is given -1.
 */
public class GravityDefaults {
    public static final int DEFAULT_GRAVITY_X = 10;
    public static final int DEFAULT_GRAVITY_Y = 10;
}
