/*
 * Tests for SceneObject, which maps string commands onto a SceneNode and keeps animators, an
 * update hook, touch handling and attribute parsing around it. Each test runs commands through
 * runCommand and checks the node or the object's own getters. The xhdpi qualifier fixes the
 * density at 2, which the dp setter's result depends on.
 */
package com.app.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.AppContext;
import com.cmcm.gl.engine.c3dengine.node.SceneNode;
import com.theme.engine.core.scene.animator.Animator;
import com.theme.engine.core.scene.animator.RepeatAnimator;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SceneObjectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AppContext app = new AppContext(RuntimeEnvironment.getApplication());
    private final SceneNode node = new SceneNode();
    /**
     * object wraps node, so the node's fields show what each command did.
     */
    private final SceneObject object = new SceneObject(app, node);

    /**
     * Converts Boolean, String and numeric arguments into ParameterObjects, numbers as floats; any
     * other type fails the Number cast.
     */
    private ParameterObject run(String key, Object... args) {
        ParameterObject[] values = new ParameterObject[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof Boolean ? new ParameterObject((Boolean) args[i])
                    : args[i] instanceof String ? new ParameterObject((String) args[i])
                    : new ParameterObject(((Number) args[i]).floatValue());
        }
        return object.runCommand(key, values);
    }

    /**
     * Counts update calls and exposes RepeatAnimator's repeatCount and stopped fields to the test.
     */
    static class Counter extends RepeatAnimator {
        int updates;

        @Override
        public void update() {
            updates++;
        }

        int repeats() {
            return repeatCount;
        }

        boolean isStopped() {
            return stopped;
        }
    }

    @Test
    public void commandsReachTheNode() {
        run("setX", 1);
        // At xhdpi density 2, 3 dp becomes y 6.
        run("setYdp", 3);
        run("setRotationZ", 45);
        assertEquals(1f, run("getX").mFValue, 0);
        assertEquals(6f, run("getY").mFValue, 0);
        assertEquals(45f, run("getRotationZ").mFValue, 0);
        // setScale 2 followed by setScaleUnit 0.5 leaves the node's scale unit at 1, that is 2 ×
        // 0.5.
        run("setScale", 2);
        run("setScaleUnit", 0.5f);
        assertEquals(1f, node.getScaleUnit(), 0);
        run("setScaleAll", 1, 2, 3);
        assertEquals(2f, run("getScaleY").mFValue, 0);
        run("setDepthTestEnabled", true);
        // Face type 2.9 is stored as 2.
        run("setRenderFaceType", 2.9f);
        run("setLightPosition", 1, 2, 3);
        assertTrue(object.hasDepthTest());
        assertEquals(2, node.getRenderFaceType());
        assertEquals(3f, node.getLightPosition()[2], 0);
        // An unknown command returns null rather than throwing.
        assertNull(run("noSuchCommand"));

        // At alpha 0, draw does not reach the node; at 0.5, dispatchDraw does, and once hidden it
        // no longer does.
        run("setAlpha", 0);
        run("draw");
        assertEquals(0, node.drawCount);
        run("setAlpha", 0.5f);
        run("dispatchDraw");
        assertEquals(1, node.drawCount);
        run("setVisible", false);
        run("dispatchDraw");
        assertEquals(1, node.drawCount);
        assertFalse(run("getVisible").mBValue);

        // The empty middle argument is accepted, and hitTest at (0, 0) returns a result once the
        // listener is set.
        run("setTouchListener", "down", "", "up");
        assertTrue(object.getTouchHandler() instanceof TouchHandler);
        assertNotNull(object.hitTest(0, 0));
    }

    @Test
    public void animatorsSuspendTheUpdateHookAndLeaveAtTheNextFlush() {
        // A one-element array lets the anonymous listener count hook calls.
        final int[] hooks = new int[1];
        object.setUpdateCallback(new UpdateListener() {
            @Override
            public void onUpdate() {
                hooks[0]++;
            }
        });
        // With no animators, dispatchDraw calls the update hook once.
        object.dispatchDraw();
        Counter counter = new Counter();
        ParameterObject arg = new ParameterObject(0f);
        arg.mOValue = counter;
        // Adding the same animator twice keeps one entry.
        object.runCommand("addAnimator", arg);
        object.runCommand("addAnimator", arg);
        assertEquals(1f, run("getAnimatorNum").mFValue, 0);
        // While an animator is attached, dispatchDraw updates it instead of calling the hook, so
        // hooks stays at 1.
        object.dispatchDraw();
        assertEquals(1, hooks[0]);
        assertEquals(1, counter.updates);

        // Removing and re-adding before the next draw keeps the animator attached and not stopped.
        object.runCommand("removeAnimator", arg);
        object.runCommand("addAnimator", arg);
        object.dispatchDraw();
        assertTrue(run("hasAnimator").mBValue);
        assertFalse(counter.isStopped());

        // Removal is deferred: hasAnimator stays true until the next dispatchDraw, which gives the
        // counter its third update and then drops it.
        object.runCommand("removeAnimator", arg);
        assertTrue(run("hasAnimator").mBValue);
        object.dispatchDraw();
        assertFalse(run("hasAnimator").mBValue);
        assertEquals(3, counter.updates);

        Animator plain = new Animator() {
            @Override
            public void update() {
            }
        };
        ParameterObject other = new ParameterObject(0f);
        other.mOValue = plain;
        // A plain Animator is not a RepeatAnimator, so addRepeatAnimator ignores it.
        object.runCommand("addRepeatAnimator", other, new ParameterObject(3f));
        assertEquals(0, object.getAnimatorCount());
        // The repeat count 3.7 is stored as 3.
        object.runCommand("addRepeatAnimator", arg, new ParameterObject(3.7f));
        assertEquals(3, counter.repeats());
        run("removeAllAnimators");
        assertEquals(0, object.getAnimatorCount());
    }

    @Test
    public void applyPropertiesReadsAttributes() throws Exception {
        // Shaders are read from files in the loaded theme folder, so theme.xml and both GLSL files
        // must exist before loadTheme.
        File dir = folder.getRoot();
        Files.write(new File(dir, "theme.xml").toPath(), "<Theme name=\"t\"/>".getBytes("UTF-8"));
        Files.write(new File(dir, "v.glsl").toPath(), "vertex".getBytes("UTF-8"));
        Files.write(new File(dir, "f.glsl").toPath(), "fragment".getBytes("UTF-8"));
        app.loadTheme(dir.getPath());
        Map<String, String> attrs = new HashMap<String, String>();
        attrs.put("x", "4");
        attrs.put("rotationx", "30");
        attrs.put("alpha", "0.25");
        // cullface TRUE in capitals still disables double-sided drawing.
        attrs.put("cullface", "TRUE");
        attrs.put("shader_v", "v.glsl");
        SceneObject.applyProperties(attrs, object);
        assertEquals(4f, object.getPosition().x, 0);
        assertEquals(30f, object.getRotation().x, 0);
        assertEquals(0.25f, object.getAlpha(), 0);
        assertFalse(node.doubleSidedEnabled());
        // With only shader_v given no custom shader is set; adding shader_f builds one whose
        // fragment source is that file's text.
        assertNull(node.getCustomShader());
        attrs.put("shader_f", "f.glsl");
        SceneObject.applyProperties(attrs, object);
        assertEquals("fragment", node.getCustomShader().fragmentSource);
    }
}
