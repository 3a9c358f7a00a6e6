package com.theme.engine.core.scene.animator;

/**
 * An animator that runs its course a given number of times.
 */
public abstract class RepeatAnimator extends Animator {
    protected int repeatCount;

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
