// Stand-in for the maker's 3D renderer colour (not available here): a packed ARGB int.
package com.cmcm.gl.engine.color;

public class ArgbColor {
    public final int color;

    public ArgbColor(int color) {
        this.color = color;
    }
}
