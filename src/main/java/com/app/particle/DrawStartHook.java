/*
 * Update callback that calls the script's onDrawStart function, not onUpdate, on each update step
 * that has no attached animator.
 */
package com.app.particle;

class DrawStartHook extends UpdateListener {
    final SceneObject owner;

    DrawStartHook(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onUpdate() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onDrawStart");
    }
}
