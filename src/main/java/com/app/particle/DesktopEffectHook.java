/*
 * Forwards desktop effect start and end notifications to the owning SceneObject's script functions
 * of the same names. The owner's script must already be bound, because both calls read its script,
 * scriptId and objectName.
 */
package com.app.particle;

import com.theme.engine.core.DesktopEffectListener;

class DesktopEffectHook extends DesktopEffectListener {
    final SceneObject owner;

    DesktopEffectHook(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onDesktopEffectStart() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onDesktopEffectStart");
    }

    @Override
    public void onDesktopEffectEnd() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onDesktopEffectEnd");
    }
}
