/*
 * Update callback that calls the owning script's onUpdate function on each update step where no
 * animator is attached.
 */
package com.app.particle;

class UpdateHook extends UpdateListener {
    final SceneObject owner;

    UpdateHook(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onUpdate() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onUpdate");
    }
}
