/*
 * Kinds of theme content: unknown, video or Unity 3D.
 */
package com.telbenex.launcher.theme.base;

enum ThemeType {
    UNKNOWN,
    VIDEO,
    UNITY_3D
}
