package com.app.particle;

/**
 * Replaces a scene object's default draw.
 */
public abstract class DrawListener {
    public abstract void onDraw();
}
