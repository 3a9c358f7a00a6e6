package com.theme.engine.core.scene.animator;

import com.app.particle.SceneObject;

/**
 * Changes its target a little each frame while attached to it.
 */
public abstract class Animator {
    protected SceneObject target;
    protected boolean stopped;

    public void attach(SceneObject target) {
        this.target = target;
        this.stopped = false;
    }

    public abstract void update();

    public void stop() {
        this.stopped = true;
    }
}
