/*
 * Forwards icon drag start and end to the owning SceneObject's script functions of the same names;
 * bindScript adds it to the desktop only when the script defines onIconStartDrag.
 */
package com.app.particle;

import com.theme.engine.core.IconDragListener;

class IconDragHook extends IconDragListener {
    final SceneObject owner;

    IconDragHook(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onIconStartDrag() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onIconStartDrag");
    }

    @Override
    public void onIconEndDrag() {
        this.owner.script.callFunction(this.owner.scriptId, this.owner.objectName, "onIconEndDrag");
    }
}
