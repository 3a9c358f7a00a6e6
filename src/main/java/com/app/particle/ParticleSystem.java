package com.app.particle;

import com.app.AppContext;
import com.cmcm.gl.engine.c3dengine.node.SceneNode;

import java.util.ArrayList;

/**
 * A scene object holding other scene objects: its default draw draws its node and then each child
 * in the order added, and the last child added is hit first.
 */
public class ParticleSystem extends SceneObject {
    private final ArrayList<SceneObject> children = new ArrayList<SceneObject>();

    public ParticleSystem(AppContext context) {
        super(context, new SceneNode());
    }

    public void addChild(SceneObject child) {
        children.add(child);
        child.setParent(this);
        node.addChild(child.getNode());
    }

    @Override
    public void onDestroy() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).destroy();
        }
    }

    @Override
    public void drawIfVisible() {
        if (node.alpha() != 0.0f) {
            node.dispatchDraw();
            for (int i = 0; i < children.size(); i++) {
                children.get(i).dispatchDraw();
            }
        }
    }

    @Override
    public SceneObject hitTest(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            SceneObject hit = children.get(i).hitTest(x, y);
            if (hit != null) {
                return hit;
            }
        }
        return super.hitTest(x, y);
    }
}
