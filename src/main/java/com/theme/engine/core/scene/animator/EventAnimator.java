package com.theme.engine.core.scene.animator;

/**
 * An animator that also reacts to events its target dispatches.
 */
public abstract class EventAnimator extends Animator {
    public abstract void onEvent(int event);
}
