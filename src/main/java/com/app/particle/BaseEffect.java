package com.app.particle;

import com.app.AppContext;

import java.util.Map;

/**
 * A scene object whose node is its emitter view. Each frame, while visible, it updates and then
 * draws; scripts reach the emitter through the subclass commands and the node through
 * SceneObject's.
 */
public class BaseEffect extends SceneObject {
    protected com.cmcm.gl.engine.c3dengine.scene.SceneObject view;

    public BaseEffect(AppContext context) {
        super(context);
    }

    public BaseEffect(AppContext context, com.cmcm.gl.engine.c3dengine.scene.SceneObject view) {
        super(context);
        setEmitter(view);
    }

    /**
     * Applies the scene object attributes (position, scale, alpha, ...) of the map to the effect.
     */
    public static BaseEffect create(Map values, BaseEffect effect) {
        return (BaseEffect) applyProperties(values, effect);
    }

    public void setEmitter(com.cmcm.gl.engine.c3dengine.scene.SceneObject view) {
        this.view = view;
        setNode(view);
    }

    public com.cmcm.gl.engine.c3dengine.scene.SceneObject getEmitter() {
        return this.view;
    }

    /**
     * Called once after construction from attributes; subclasses fill in what was left unset.
     */
    public void applyDefaults() {
    }

    @Override
    public void drawIfVisible() {
        if (getAlpha() != 0.0f) {
            update();
            draw();
        }
    }

    /**
     * Effects with a simulation of their own advance it here; the renderer's emitters advance as
     * they draw.
     */
    public void update() {
    }

    public void draw() {
        this.view.dispatchDraw();
    }

    /**
     * The bitmap is looked up in the theme folder by name.
     */
    public void setTexture(String name) {
        this.view.texture(this.engine.getResourceManager().getBitmap(name));
    }

}
