/*
 * Replaces a SceneObject's built-in node draw with a call to its script's onDraw function on every
 * dispatchDraw.
 */
package com.app.particle;

class DrawHook extends DrawListener {
    final SceneObject owner;

    DrawHook(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onDraw() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onDraw");
    }
}
