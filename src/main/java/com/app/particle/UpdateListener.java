package com.app.particle;

/**
 * Runs once per frame before a scene object draws, while it has no animators.
 */
public abstract class UpdateListener {
    public abstract void onUpdate();
}
