package com.app;

import android.content.Context;
import android.view.MotionEvent;

import com.app.animation.SineWave;
import com.app.animation.SmoothFloat;
import com.app.particle.BaseEffect;
import com.app.particle.CameraController;
import com.app.particle.DefaultParticleSystem;
import com.app.particle.FountainEmitter;
import com.app.particle.GravityEmitter;
import com.app.particle.OrbitEmitter;
import com.app.particle.ParamEmitter;
import com.app.particle.ParticleEffect;
import com.app.particle.ParticleSpeedEmitter;
import com.app.particle.ParticleSystem;
import com.app.particle.ResetEmitter;
import com.app.particle.SceneObject;
import com.cmcm.gl.engine.c3dengine.Engine;
import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.theme.engine.core.input.TouchState;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.CameraPreview;
import theme_engine.model.Effect;
import theme_engine.model.Group;
import theme_engine.model.ModelNode;
import theme_engine.model.Theme;
import theme_engine.model.ValueInterpolator;
import theme_engine.model.WaveInterpolator;
import theme_engine.script.ScriptContext;

/**
 * Runs one theme: loadTheme builds its scene from the theme folder, each drawFrame runs a frame
 * of it and onTouch hands touches to the object hit. Scene objects get their script context,
 * desktop, sensors and theme files from here.
 */
public class AppContext {
    private final ScriptContext scriptContext = new ScriptContext();
    private final Desktop desktop = new Desktop();
    private final SensorHub sensorManager;
    private ResourceManager resourceManager;
    private SceneObject root;
    private SceneObject touchTarget;

    public AppContext(Context context) {
        Engine.init(context);
        sensorManager = new SensorHub(context);
    }

    /**
     * Reads dir/theme.xml, builds its scene and runs the init function of each named object.
     * False when the file is missing or can't be read.
     */
    public boolean loadTheme(String dir) {
        resourceManager = new ResourceManager(new File(dir));
        ModelNode model = new ThemeXMLParser(scriptContext, new ThemeParserConfig()).parseFile(dir, null);
        if (model == null) {
            return false;
        }
        Map<String, SceneObject> named = new LinkedHashMap<String, SceneObject>();
        root = build(model, named);
        // Every object can be called by name before the first init runs.
        for (Map.Entry<String, SceneObject> e : named.entrySet()) {
            scriptContext.getFunctionRegistry().registerProvider(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, SceneObject> e : named.entrySet()) {
            e.getValue().bindScript(e.getKey());
        }
        return root != null;
    }

    /**
     * Touch coordinates are in pixels of a view of this size.
     */
    public void setScreenSize(int width, int height) {
        ScreenInfo.centerX = width / 2f;
        ScreenInfo.centerY = height / 2f;
    }

    public void drawFrame() {
        if (root != null) {
            root.dispatchDraw();
        }
    }

    /**
     * A down goes to the object hit there, and the moves and the up that follow go to the same
     * object. True while an object takes the touch.
     */
    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        SceneObject target = touchTarget;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                target = root != null ? root.hitTest(x, y) : null;
                touchTarget = target;
                if (target != null) {
                    target.getTouchHandler().onTouchDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (target != null && TouchState.touchMoveEnabled) {
                    target.getTouchHandler().onTouchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = null;
                if (target != null) {
                    target.getTouchHandler().onTouchUp(x, y);
                }
                break;
        }
        return target != null;
    }

    /**
     * Stops the sensors and destroys the scene (a camera preview closes its camera).
     */
    public void release() {
        sensorManager.release();
        if (root != null) {
            root.destroy();
            root = null;
        }
    }

    public ScriptContext getScriptContext() {
        return scriptContext;
    }

    public Desktop getDesktop() {
        return desktop;
    }

    public SensorHub getSensorManager() {
        return sensorManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    private SceneObject build(ModelNode model, Map<String, SceneObject> named) {
        Map<String, String> attrs = model.getAttrs();
        SceneObject object = null;
        if (model instanceof Theme || model instanceof Group) {
            ParticleSystem system = new DefaultParticleSystem(this);
            SceneObject.applyProperties(attrs, system);
            for (ModelNode child : model.getChildren()) {
                SceneObject c = build(child, named);
                if (c != null) {
                    system.addChild(c);
                }
            }
            object = system;
        } else if (model instanceof Effect) {
            BaseEffect effect = createEffect(((Effect) model).getType(), attrs);
            if (effect != null) {
                effect.applyDefaults();
            }
            object = effect;
        } else if (model instanceof CameraPreview) {
            object = CameraController.create(attrs, this);
        } else if (model instanceof WaveInterpolator) {
            scriptContext.getFunctionRegistry().registerProvider(model.getName(),
                    SineWave.applyAttrs(new SineWave(), model));
        } else if (model instanceof ValueInterpolator) {
            scriptContext.getFunctionRegistry().registerProvider(model.getName(),
                    SmoothFloat.applyAttrs(new SmoothFloat(), model));
        }
        if (object != null && model.getName() != null) {
            named.put(model.getName(), object);
        }
        return object;
    }

    /**
     * The type is the effect's class name; an unknown type gives no object.
     */
    private BaseEffect createEffect(String type, Map<String, String> a) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "FountainEmitter":
                return FountainEmitter.create(a, new FountainEmitter(this,
                        (int) num(a, FountainEmitter.KEY_INIT_COUNT, 0), num(a, FountainEmitter.KEY_SIZE, 1),
                        (int) num(a, FountainEmitter.KEY_MAXIMUM, 100), num(a, FountainEmitter.KEY_FORCE, 10),
                        num(a, FountainEmitter.KEY_CENTER_X, 0), num(a, FountainEmitter.KEY_CENTER_Y, 0),
                        (int) num(a, FountainEmitter.KEY_LIFESPAN, 60), (int) num(a, FountainEmitter.KEY_CREATE_SPEED, 1)));
            case "ResetEmitter":
                return ResetEmitter.create(a, new ResetEmitter(this,
                        (int) num(a, ResetEmitter.KEY_INIT_COUNT, 0), (int) num(a, ResetEmitter.KEY_MAXIMUM, 100),
                        num(a, ResetEmitter.KEY_CREATE_SPEED, 1), num(a, ResetEmitter.KEY_WIDTH, 100),
                        num(a, ResetEmitter.KEY_LENGTH, 100), (int) num(a, ResetEmitter.KEY_PARTICLE_ALPHA, 255)));
            case "ParticleSpeedEmitter":
                return ParticleSpeedEmitter.create(a, new ParticleSpeedEmitter(this,
                        (int) num(a, ParticleSpeedEmitter.KEY_MAXIMUM, 100), (int) num(a, ParticleSpeedEmitter.KEY_SIZE, 1),
                        num(a, ParticleSpeedEmitter.KEY_SURVIVAL_DURATION, 60)));
            case "OrbitEmitter":
                return ParticleSpeedEmitter.create(a, new OrbitEmitter(this,
                        (int) num(a, ParticleSpeedEmitter.KEY_MAXIMUM, 100), (int) num(a, ParticleSpeedEmitter.KEY_SIZE, 1),
                        num(a, ParticleSpeedEmitter.KEY_SURVIVAL_DURATION, 60)));
            case "ParamEmitter":
                return BaseEffect.create(a, new ParamEmitter(this,
                        (int) num(a, ParamEmitter.KEY_COUNT, 100), num(a, ParamEmitter.KEY_DURATION, 60)));
            case "GravityEmitter":
                GravityEmitter gravity = new GravityEmitter(this, a.get("src"));
                gravity.setGravity((int) num(a, "gravityX", -1), (int) num(a, "gravityY", -1));
                return BaseEffect.create(a, gravity);
            case "ParticleEffect":
                return ParticleEffect.fromMap(a, new ParticleEffect(this, a.get(ParticleEffect.PARTICLE_TYPE),
                        (int) num(a, ParticleEffect.PARTICLES_MAX, 100)));
            default:
                return null;
        }
    }

    private static float num(Map<String, String> attrs, String key, float def) {
        String value = attrs.get(key);
        return value == null ? def : Float.parseFloat(value);
    }
}
