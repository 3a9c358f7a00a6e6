/*
 * Wraps a scene node so that scripts and the particle system can drive it: runCommand and
 * applyProperties write script-supplied or string-parsed values onto the node's position,
 * rotation, scale, alpha and render state. On each frame, dispatchDraw runs the pre-draw hook,
 * then updates the animators (or runs the update callback when none are attached), then draws
 * through the draw callback or the node itself, and then applies queued animator removals.
 * removeAnimator only queues an animator, which leaves the list at the next flushPendingRemovals.
 * The hook classes and TouchHandler all read script, scriptId and objectName, so bindScript must
 * run before any of them fires.
 */
package com.app.particle;

import com.cmcm.gl.engine.c3dengine.Engine;
import com.cmcm.gl.engine.c3dengine.node.RenderContext;
import com.cmcm.gl.engine.c3dengine.node.SceneNode;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.util.RawResourceReader;
import com.app.AppContext;
import com.theme.engine.core.TouchListener;
import com.theme.engine.core.input.TouchState;
import com.theme.engine.core.scene.animator.Animator;
import com.theme.engine.core.scene.animator.EventAnimator;
import com.theme.engine.core.scene.animator.RepeatAnimator;
import com.theme.engine.core.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Exposes a scene node to scripts: runCommand maps command names to node properties and
 * animator calls. bindScript connects script functions to draw, update, touch and desktop events.
 */
public class SceneObject implements ScriptFunctionProvider {
    /**
     * When set, it replaces the node's own draw in dispatchDraw; bindScript installs a DrawHook
     * here when the script defines onDraw.
     */
    protected DrawListener drawCallback;
    public AppContext engine;
    protected TouchListener touchHandler;
    /**
     * Gates the whole of dispatchDraw; it is separate from node alpha, which gates only the node
     * draw in drawIfVisible.
     */
    protected boolean visible;
    /**
     * Product of baseScale and the last factor given to setScaleUnit; it is pushed to the node
     * each time it changes.
     */
    protected float scaleUnit = 1.0f;
    private float baseScale = 1.0f;
    /**
     * Attached animators in the order they were added; runAnimatorUpdates updates them in this
     * order on each frame.
     */
    private ArrayList animators = new ArrayList();
    /**
     * Animators already stopped by removeAnimator that still sit in animators until
     * flushPendingRemovals runs; duplicates here are harmless because removing an absent entry
     * does nothing.
     */
    private ArrayList pendingRemovals = new ArrayList();
    /**
     * Null until bindScript runs; every hook class and TouchHandler dereferences it.
     */
    protected ScriptContext script;
    /**
     * Command names matched by runCommand; the lowercase keys further down are the property names
     * that applyProperties reads as literals.
     */
    public static final String ADD_ANIMATOR = "addAnimator";
    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String ALPHA = "alpha";
    public static final String CULL_FACE = "cullface";
    public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";
    public static final String DISPATCH_DRAW = "dispatchDraw";
    public static final String DRAW = "draw";
    public static final String FACE_TYPE = "facetype";
    public static final String GET_ALPHA = "getAlpha";
    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
    public static final String GET_ROTATION_X = "getRotationX";
    public static final String GET_ROTATION_Y = "getRotationY";
    public static final String GET_ROTATION_Z = "getRotationZ";
    public static final String GET_SCALE_X = "getScaleX";
    public static final String GET_SCALE_Y = "getScaleY";
    public static final String GET_SCALE_Z = "getScaleZ";
    public static final String GET_VISIBLE = "getVisible";
    public static final String GET_X = "getX";
    public static final String GET_Y = "getY";
    public static final String GET_Z = "getZ";
    public static final String HAS_ANIMATOR = "hasAnimator";
    public static final String NAME_KEY = "name";
    public static final String ROTATION_Y = "rotationy";
    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
    public static final String REMOVE_ANIMATOR = "removeAnimator";
    public static final String ROTATION_X = "rotationx";
    public static final String SCALE = "scale";
    public static final String SET_ALPHA = "setAlpha";
    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
    public static final String SET_LIGHT_POSITION = "setLightPosition";
    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
    public static final String SET_ROTATION_X = "setRotationX";
    public static final String SET_ROTATION_Y = "setRotationY";
    public static final String SET_ROTATION_Z = "setRotationZ";
    public static final String SET_SCALE = "setScale";
    public static final String SET_SCALE_ALL = "setScaleAll";
    public static final String SET_SCALE_UNIT = "setScaleUnit";
    public static final String SET_SCALE_X = "setScaleX";
    public static final String SET_SCALE_Y = "setScaleY";
    public static final String SET_SCALE_Z = "setScaleZ";
    public static final String SET_TOUCH_LISTENER = "setTouchListener";
    public static final String SET_VISIBLE = "setVisible";
    public static final String SET_X = "setX";
    public static final String SET_X_DP = "setXdp";
    public static final String SET_Y = "setY";
    public static final String SET_Y_DP = "setYdp";
    public static final String SET_Z = "setZ";
    public static final String SET_Z_DP = "setZdp";
    public static final String SHADER_F = "shader_f";
    public static final String SHADER_V = "shader_v";
    public static final String X = "x";
    public static final String Y = "y";
    public static final String Z = "z";
    
    private static final String SCENE_OBJECT_TYPE = "SceneObject";
    
    protected SceneNode node;
    /**
     * Name under which bindScript registers this object as a function provider; it is also the
     * object name passed with every callFunction.
     */
    protected String objectName;
    /**
     * Id returned by loadScript; it stays 0 until bindScript runs.
     */
    protected int scriptId = 0;
    
    protected ParticleSystem parent;
    /**
     * Function names last supplied by the setTouchListener command; they are handed to a new
     * TouchHandler.
     */
    private String touchDownHandler;
    private String touchMoveHandler;
    private String touchUpHandler;
    /**
     * Runs only on frames where the animator list is empty.
     */
    protected UpdateListener updateCallback;
    
    /**
     * Leaves node null; setNode must be called before any method that reads the node.
     */
    public SceneObject(AppContext appContext) {
        visible = true;
        engine = appContext;
    }
    
    public SceneObject(AppContext appContext, SceneNode node) {
        visible = true;
        engine = appContext;
        setNode(node);
    }
    
    /**
     * Every value is cast to String and then parsed, so a non-String value throws
     * ClassCastException and a malformed number throws NumberFormatException; a missing key leaves
     * that property unchanged. For example, {scale: "2", x: "10"} gives base scale 2, scale unit 2
     * and position x 10. The same object is returned, or null when sceneObject is null.
     */
    public static SceneObject applyProperties(Map map, SceneObject sceneObject) {
        if (sceneObject != null && map != null) {
            if (map.containsKey("scale")) {
                sceneObject.setScale(Float.parseFloat((String)map.get("scale")));
            }
            if (map.containsKey("alpha")) {
                sceneObject.setAlpha(Float.parseFloat((String)map.get("alpha")));
            }
            // Only x and y rotation can be set here; z is left as it is.
            if (map.containsKey("rotationx")) {
                sceneObject.getRotation().x = Float.parseFloat((String)map.get("rotationx"));
            }
            if (map.containsKey("rotationy")) {
                sceneObject.getRotation().y = Float.parseFloat((String)map.get("rotationy"));
            }
            if (map.containsKey("depthTestEnabled")) {
                sceneObject.setDepthTestEnabled(Boolean.parseBoolean((String)map.get("depthTestEnabled")));
            }
            if (map.containsKey("x")) {
                sceneObject.getPosition().x = Float.parseFloat((String)map.get("x"));
            }
            if (map.containsKey("y")) {
                sceneObject.getPosition().y = Float.parseFloat((String)map.get("y"));
            }
            if (map.containsKey("z")) {
                sceneObject.getPosition().z = Float.parseFloat((String)map.get("z"));
            }
            if (map.containsKey("facetype")) {
                sceneObject.setFaceType(Integer.parseInt((String)map.get("facetype")));
            }
            if (map.containsKey("cullface")) {
                // The flag is inverted: cullface "true" turns double-sided rendering off, and
                // "false" turns it on.
                sceneObject.setDoubleSided(!Boolean.parseBoolean((String)map.get("cullface")));
            }
            // The shader is replaced only when both stage names are present; a single name alone
            // is ignored.
            if (map.containsKey("shader_v") && map.containsKey("shader_f")) {
                sceneObject.setShaderByName((String)map.get("shader_v"), (String)map.get("shader_f"));
            }
        }
        return sceneObject;
    }
    
    /**
     * Replaces any existing touch handler, then recalculates the node's bounding box.
     */
    private void addTouchListener(String downHandler, String moveHandler, String upHandler) {
        setTouchHandler(new TouchHandler(this, downHandler, moveHandler, upHandler));
        updateBounds();
    }
    
    /**
     * Skips the node draw only when alpha is exactly 0; the visible flag is not checked here, so
     * the draw command still draws a hidden object whose alpha is nonzero.
     */
    public void drawIfVisible() {
        if (node.alpha() != 0.0f) {
            node.dispatchDraw();
        }
    }
    
    public void onAttach() {
    }
    
    public void onPreDraw() {
    }
    
    public SceneObject getParent() {
        return this.parent;
    }
    
    public Vector3 getRotation() {
        return node.rotation();
    }
    
    public void setAlpha(float alpha) {
        node.alpha(alpha);
    }
    
    public Vector3 getPosition() {
        return node.position();
    }
    
    public void clearAnimators() {
        removeAllAnimators();
    }
    
    /**
     * The factor multiplies baseScale rather than replacing it: with baseScale 2,
     * setScaleUnit(1.5) gives scaleUnit 3.
     */
    public void setScaleUnit(float factor) {
        this.scaleUnit = this.baseScale * factor;
        node.setScaleUnit(this.scaleUnit);
    }
    
    /**
     * While visible is false nothing runs at all, including animator updates and queued removals.
     */
    public void dispatchDraw() {
        if (this.visible) {
            onPreDraw();
            runAnimatorUpdates();
            // A draw callback replaces the built-in draw entirely, so the node appears only if the
            // callback draws it, for example through the draw command.
            if (this.drawCallback != null) {
                this.drawCallback.onDraw();
            } else {
                drawIfVisible();
            }
            // Removals queued during the updates or the draw take effect only after both have
            // finished.
            flushPendingRemovals();
            onPostDraw();
        }
    }
    
    public void onDetach() {
    }
    
    /**
     * Returns true when the node or any direct child has depth testing on; grandchildren are not
     * checked.
     */
    public boolean hasDepthTest() {
        if (this.node.depthTestEnabled()) {
            return true;
        }
        if (this.node.numChildren() <= 0) {
            return false;
        }
        for (int i = 0; i < this.node.numChildren(); i++) {
            if (this.node.getChildAt(i).depthTestEnabled()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Stops and queues every animator, then flushes at once so that the list is empty on return.
     */
    public void removeAllAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                removeAnimator((Animator) this.animators.get(i));
            }
        }
        flushPendingRemovals();
    }
    
    public Vector3 getScale() {
        return this.node.scale();
    }
    
    public void onPostDraw() {
    }
    
    /**
     * The update callback runs only while no animator is attached, so adding any animator silences
     * onUpdate or onDrawStart until every animator is removed.
     */
    public void runAnimatorUpdates() {
        if (!this.animators.isEmpty()) {
            // Size is read on every pass, so an animator added during an update is appended and
            // updated in this same pass.
            for (int i = 0; i < this.animators.size(); i++) {
                ((Animator) this.animators.get(i)).update();
            }
        } else if (this.updateCallback != null) {
            this.updateCallback.onUpdate();
        }
    }
    
    public float getAlpha() {
        return this.node.alpha();
    }
    
    public void onDestroy() {
    }
    
    /**
     * Still counts removed animators whose removal has not been flushed yet.
     */
    public int getAnimatorCount() {
        return this.animators.size();
    }
    
    public void setFaceType(int faceType) {
        this.node.setRenderFaceType(faceType);
    }
    
    public boolean isVisible() {
        return this.visible;
    }
    
    /**
     * ArrayList.remove drops only the first equal entry, which is enough because addAnimator never
     * lets an animator into the list twice.
     */
    public void flushPendingRemovals() {
        if (!this.pendingRemovals.isEmpty()) {
            for (int i = 0; i < this.pendingRemovals.size(); i++) {
                this.animators.remove(this.pendingRemovals.get(i));
            }
            this.pendingRemovals.clear();
        }
    }
    
    /**
     * Resets the scale-unit factor to 1, so the unit becomes scale. For example, setScale(3) gives
     * scaleUnit 3.
     */
    public void setScale(float scale) {
        setBaseScale(scale, 1.0f);
    }
    
    // Only objects with a touch handler can be hit.
    public SceneObject hitTest(float x, float y) {
        // Returns this object itself, whatever target node getHittingObjectTarget finds.
        if (getTouchHandler() == null || this.node.getHittingObjectTarget(x, y, false) == null) {
            return null;
        }
        return this;
    }
    
    @Override
    public ParameterObject runCommand(String key, ParameterObject... value) {
        if (SET_X.equals(key)) {
            getPosition().x = value[0].mFValue;
        } else if (SET_Y.equals(key)) {
            getPosition().y = value[0].mFValue;
        } else if (SET_Z.equals(key)) {
            getPosition().z = value[0].mFValue;
        } else if (SET_X_DP.equals(key)) {
            // The dp variants convert through DisplayUtils.dpToPx before assigning, while setX,
            // setY and setZ assign the value unchanged.
            getPosition().x = DisplayUtils.dpToPx(value[0].mFValue);
        } else if (SET_Y_DP.equals(key)) {
            getPosition().y = DisplayUtils.dpToPx(value[0].mFValue);
        } else if (SET_Z_DP.equals(key)) {
            getPosition().z = DisplayUtils.dpToPx(value[0].mFValue);
        } else if (SET_ROTATION_X.equals(key)) {
            getRotation().x = value[0].mFValue;
        } else if (SET_ROTATION_Y.equals(key)) {
            getRotation().y = value[0].mFValue;
        } else if (SET_ROTATION_Z.equals(key)) {
            getRotation().z = value[0].mFValue;
        } else if (SET_SCALE.equals(key)) {
            // setScale goes through setBaseScale and resets the unit factor to 1, whereas
            // setScaleX/Y/Z and setScaleAll write the node's scale vector directly and leave
            // scaleUnit as it is.
            setScale(value[0].mFValue);
        } else if (SET_SCALE_X.equals(key)) {
            getScale().x = value[0].mFValue;
        } else if (SET_SCALE_Y.equals(key)) {
            getScale().y = value[0].mFValue;
        } else if (SET_SCALE_Z.equals(key)) {
            getScale().z = value[0].mFValue;
        } else if (SET_SCALE_ALL.equals(key)) {
            getScale().set(value[0].mFValue, value[1].mFValue, value[2].mFValue);
        } else if (SET_ALPHA.equals(key)) {
            setAlpha(value[0].mFValue);
        } else if (SET_VISIBLE.equals(key)) {
            setVisible(value[0].mBValue);
        } else if (SET_SCALE_UNIT.equals(key)) {
            setScaleUnit(value[0].mFValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(key)) {
            setDepthTestEnabled(value[0].mBValue);
        } else if (SET_RENDER_FACE_TYPE.equals(key)) {
            // The face type arrives as a float and is truncated toward zero, so 2.9 becomes 2.
            setFaceType((int) value[0].mFValue);
        } else if (SET_LIGHT_POSITION.equals(key)) {
            setLightPos(value[0].mFValue, value[1].mFValue, value[2].mFValue);
        } else if (GET_X.equals(key)) {
            return new ParameterObject(getPosition().x);
        } else {
            if (GET_Y.equals(key)) {
                return new ParameterObject(getPosition().y);
            }
            if (GET_Z.equals(key)) {
                return new ParameterObject(getPosition().z);
            }
            if (GET_ROTATION_X.equals(key)) {
                return new ParameterObject(getRotation().x);
            }
            if (GET_ROTATION_Y.equals(key)) {
                return new ParameterObject(getRotation().y);
            }
            if (GET_ROTATION_Z.equals(key)) {
                return new ParameterObject(getRotation().z);
            }
            if (GET_SCALE_X.equals(key)) {
                return new ParameterObject(getScale().x);
            }
            if (GET_SCALE_Y.equals(key)) {
                return new ParameterObject(getScale().y);
            }
            if (GET_SCALE_Z.equals(key)) {
                return new ParameterObject(getScale().z);
            }
            if (GET_ALPHA.equals(key)) {
                return new ParameterObject(getAlpha());
            }
            if (GET_VISIBLE.equals(key)) {
                return new ParameterObject(isVisible());
            }
            if (DISPATCH_DRAW.equals(key)) {
                dispatchDraw();
            } else if (DRAW.equals(key)) {
                drawIfVisible();
            } else if (ADD_ANIMATOR.equals(key)) {
                addAnimator((Animator) value[0].mOValue);
            } else if (REMOVE_ANIMATOR.equals(key)) {
                removeAnimator((Animator) value[0].mOValue);
            } else if (REMOVE_ALL_ANIMATORS.equals(key)) {
                clearAnimators();
            } else if (ADD_REPEAT_ANIMATOR.equals(key)) {
                // A value that is not a RepeatAnimator is ignored. The count is truncated before
                // the animator is added, so 3.7 calls setRepeatCount(3).
                if (value[0].mOValue instanceof RepeatAnimator) {
                    RepeatAnimator repeatAnimator = (RepeatAnimator) value[0].mOValue;
                    repeatAnimator.setRepeatCount((int) value[1].mFValue);
                    addAnimator(repeatAnimator);
                }
            } else if (HAS_ANIMATOR.equals(key)) {
                // Animators whose removal is queued but not yet flushed still count as present.
                if (this.animators.isEmpty()) {
                    return new ParameterObject(false);
                }
                return new ParameterObject(true);
            } else if (GET_ANIMATOR_NUM.equals(key)) {
                return new ParameterObject(getAnimatorCount());
            } else {
                if (SET_TOUCH_LISTENER.equals(key)) {
                    // An empty or null name disables that touch phase, because TouchHandler skips
                    // any phase whose name is empty.
                    touchDownHandler = value[0].mSValue;
                    touchMoveHandler = value[1].mSValue;
                    touchUpHandler = value[2].mSValue;
                    addTouchListener(touchDownHandler, touchMoveHandler, touchUpHandler);
                }
            }
        }
        return null;
    }
    
    public void setLightPos(float x, float y, float z) {
        this.node.setLightPosition(x, y, z);
    }
    
    /**
     * Only the first add of an animator attaches it, or an add while its removal is still queued,
     * which cancels that removal.
     */
    public void addAnimator(Animator animator) {
        // removeAll is evaluated first, so a queued removal is always cancelled. For an animator
        // that is in both lists, the removal is dropped, attach runs again, and the inner contains
        // check keeps it from getting a second list entry.
        if (this.pendingRemovals.removeAll(Collections.singleton(animator)) || !this.animators.contains(animator)) {
            animator.attach(this);
            if (!this.animators.contains(animator)) {
                this.animators.add(animator);
            }
        }
    }
    
    public void setDrawCallback(DrawListener drawListener) {
        this.drawCallback = drawListener;
    }
    
    public void setUpdateCallback(UpdateListener updateListener) {
        this.updateCallback = updateListener;
    }
    
    public void setParent(ParticleSystem particleSystem) {
        this.parent = particleSystem;
    }
    
    /**
     * Replaces the handler without recalculating bounds; addTouchListener and bindScript call
     * updateBounds afterwards.
     */
    public void setTouchHandler(TouchListener touchListener) {
        this.touchHandler = touchListener;
    }
    
    public void prepareNode(RenderContext renderContext) {
        this.node.prepare(renderContext);
    }
    
    public void setNode(SceneNode node) {
        this.node = node;
    }
    
    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed for the comparison.
     */
    public void setVisible(Boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
        }
    }
    
    /**
     * Needs engine to be set, and also a node when any touch function exists, because updateBounds
     * is then called. The provider is registered and the script loaded before init is called, and
     * the hooks are chosen only after init returns.
     */
    public void bindScript(String scriptName) {
        this.script = this.engine.getScriptContext();
        this.objectName = scriptName;
        this.script.getFunctionRegistry().registerProvider(scriptName, this);
        this.scriptId = this.script.loadScript();
        this.script.callFunction(this.scriptId, this.objectName, "init");
        // onDrawStart takes precedence: when the script defines both functions, only onDrawStart
        // is called on each update step.
        if (this.script.hasFunction(this.objectName, "onDrawStart")) {
            setUpdateCallback(new DrawStartHook(this));
        } else if (this.script.hasFunction(this.objectName, "onUpdate")) {
            setUpdateCallback(new UpdateHook(this));
        }
        // Only onIconStartDrag is checked, although the hook also forwards onIconEndDrag, so a
        // script that defines only onIconEndDrag gets no hook.
        if (this.script.hasFunction(this.objectName, "onIconStartDrag")) {
            this.engine.getDesktop().addListener(new IconDragHook(this));
        }
        // Likewise, only onDesktopEffectStart decides whether desktop effect events are forwarded
        // at all.
        if (this.script.hasFunction(this.objectName, "onDesktopEffectStart")) {
            this.engine.getDesktop().addListener(new DesktopEffectHook(this));
        }
        if (this.script.hasFunction(this.objectName, "onDraw")) {
            setDrawCallback(new DrawHook(this));
        }
        // Any one of the three touch functions installs a handler bound to all three fixed names,
        // so each phase calls invokeFunction even when that function is not defined.
        if (this.script.hasFunction(this.objectName, "onTouchMove") || this.script.hasFunction(this.objectName, "onTouchDown") || this.script.hasFunction(this.objectName, "onTouchUp")) {
            if (this.script.hasFunction(this.objectName, "onTouchMove")) {
                // This is a static flag shared by all objects, and nothing here resets it, so move
                // events stay enabled once any script defines onTouchMove.
                TouchState.touchMoveEnabled = true;
            }
            setTouchHandler(new TouchHandler(this, "onTouchDown", "onTouchMove", "onTouchUp"));
            updateBounds();
        }
    }
    
    public void setShaderSource(String vertexSource, String fragmentSource) {
        this.node.setCustomShader(new ShaderProgram(vertexSource, fragmentSource));
    }
    
    public SceneNode getNode() {
        return this.node;
    }
    
    /**
     * Casts every attached animator to EventAnimator, so each one must be an EventAnimator.
     */
    public void dispatchToAnimators(int event) {
        for (int i = 0; i < this.animators.size(); i++) {
            ((EventAnimator) this.animators.get(i)).onEvent(event);
        }
    }
    
    public String getObjectName() {
        return this.objectName;
    }
    
    /**
     * The subclass onDestroy runs while the node still exists; afterwards node is null, so methods
     * that read the node throw NullPointerException. Only the update callback is cleared, while
     * the draw callback, the touch handler and the script binding are kept.
     */
    public final void destroy() {
        onDestroy();
        if (this.node != null) {
            this.node.destroy();
            this.node = null;
        }
        this.updateCallback = null;
    }
    
    public void setDoubleSided(boolean doubleSided) {
        this.node.doubleSidedEnabled(doubleSided);
    }
    
    public void setDepthTestEnabled(boolean depthTestEnabled) {
        this.node.depthTestEnabled(depthTestEnabled);
    }
    
    public TouchListener getTouchHandler() {
        return this.touchHandler;
    }
    
    /**
     * With baseScale 0.5 and unitFactor 4, scaleUnit becomes 2.
     */
    public void setBaseScale(float baseScale, float unitFactor) {
        this.baseScale = baseScale;
        setScaleUnit(unitFactor);
    }
    
    public void updateBounds() {
        this.node.calAABB();
    }
    
    // Vertex and fragment shader sources are read from resources.
    public void setShaderResources(int vertexShaderResourceId, int fragmentShaderResourceId) {
        this.node.setCustomShader(new ShaderProgram(RawResourceReader.read(Engine.getContext(), vertexShaderResourceId), RawResourceReader.read(Engine.getContext(), fragmentShaderResourceId)));
    }
    
    // The animator is dropped from the list later, in flushPendingRemovals.
    public void removeAnimator(Animator animator) {
        // Stop runs at once, but the animator stays in the list, so runAnimatorUpdates can still
        // call update on it until the next flush.
        animator.stop();
        this.pendingRemovals.add(animator);
    }
    
    public void setShaderByName(String vertexShaderName, String fragmentShaderName) {
        // ShaderLoader resolves both names through the engine context, and the built program
        // becomes the node's custom shader.
        this.node.setCustomShader(ShaderLoader.load(this.engine, vertexShaderName, fragmentShaderName).build());
    }
    
    /**
     * Returns the field itself, so changes made by a caller bypass addAnimator and the removal
     * queue.
     */
    public ArrayList getAnimators() {
        return this.animators;
    }
}
