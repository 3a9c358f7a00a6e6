package com.theme.engine.core;

/**
 * Told when a desktop effect starts and ends.
 */
public abstract class DesktopEffectListener {
    public abstract void onDesktopEffectStart();

    public abstract void onDesktopEffectEnd();
}
