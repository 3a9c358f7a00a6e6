/*
 * Forwards touch events on one SceneObject to the script functions named at construction. Before
 * each call it sets four script variables: the raw x and y, plus GL-style coordinates centred on
 * the screen with y pointing up. A phase whose function name is empty or null is skipped entirely,
 * including its variables.
 */
package com.app.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.theme.engine.core.TouchListener;

import theme_engine.script.CommandParser.ParameterObject;

class TouchHandler extends TouchListener {
    final SceneObject owner;
    /**
     * These names are either the fixed onTouchDown, onTouchMove and onTouchUp from bindScript or
     * the names given to the setTouchListener command.
     */
    final String downHandler;
    final String moveHandler;
    final String upHandler;

    TouchHandler(SceneObject sceneObject, String downHandler, String moveHandler, String upHandler) {
        super();
        this.owner = sceneObject;
        this.downHandler = downHandler;
        this.moveHandler = moveHandler;
        this.upHandler = upHandler;
    }

    @Override
    public void onTouchUp(float x, float y) {
        if (!TextUtils.isEmpty(this.upHandler)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_x", new ParameterObject(x));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_y", new ParameterObject(y));
            // The GL values are measured from the screen centre with y flipped: with centerX 540
            // and centerY 960, a touch at (600, 300) gives x_GL 60 and y_GL 660.
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_x_GL", new ParameterObject(x - ScreenInfo.centerX));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_y_GL", new ParameterObject(ScreenInfo.centerY - y));
            // The variables are set before the call, so the function reads this event's
            // coordinates; invokeFunction takes only the function name, without the object name
            // that the hooks pass to callFunction.
            this.owner.script.invokeFunction(this.owner.scriptId, this.upHandler);
        }
    }

    @Override
    public void onTouchDown(float x, float y) {
        if (!TextUtils.isEmpty(this.downHandler)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_x", new ParameterObject(x));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_y", new ParameterObject(y));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_x_GL", new ParameterObject(x - ScreenInfo.centerX));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_y_GL", new ParameterObject(ScreenInfo.centerY - y));
            this.owner.script.invokeFunction(this.owner.scriptId, this.downHandler);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (!TextUtils.isEmpty(this.moveHandler)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_x", new ParameterObject(x));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_y", new ParameterObject(y));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_x_GL", new ParameterObject(x - ScreenInfo.centerX));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_y_GL", new ParameterObject(ScreenInfo.centerY - y));
            this.owner.script.invokeFunction(this.owner.scriptId, this.moveHandler);
        }
    }
}
