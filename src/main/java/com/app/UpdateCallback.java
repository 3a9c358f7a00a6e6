package com.app;

/**
 * Receives the values of one sensor type each time they change.
 */
public abstract class UpdateCallback {
    public abstract void onUpdate(float[] updateData);
}
