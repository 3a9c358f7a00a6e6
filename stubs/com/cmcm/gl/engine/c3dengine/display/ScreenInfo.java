// Stand-in for the maker's 3D renderer screen info (not available here): the screen centre in pixels.
package com.cmcm.gl.engine.c3dengine.display;

public class ScreenInfo {
    public static float centerX;
    public static float centerY;
}
