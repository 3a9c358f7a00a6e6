/*
 * Robolectric tests that write a theme XML into a temporary folder and load it into an AppContext.
 * They then check that script functions move scene objects, spawn and clear particles, and react
 * to frames, touches and desktop events. Objects are fetched by their name attribute through the
 * script context's function registry and cast to their engine types. The first test follows one
 * theme through init, three frames, a touch down and up, and an icon drag. The second test checks
 * which touches reach a script and that move handling follows the static
 * TouchState.touchMoveEnabled flag.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.app.particle.FountainEmitter;
import com.app.particle.ParticleEffect;
import com.app.particle.SceneObject;
import com.app.particle.system.emitter.ParticleFountain;
import com.app.theme.engine.particle.view.emitter.Emitter;
import com.theme.engine.core.input.TouchState;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {
    /**
     * Touch arguments such as onTouchDown_x_GL have no argsType, so CallMethod reads them as
     * variables of that name rather than as literal text.
     */
    private static final String THEME = "<Theme name=\"root\">\n"
            + "<Group name=\"stage\" x=\"1\">\n"
            + " <WaveInterpolator name=\"wave\" frequency=\"1000\" amplitude=\"10\"/>\n"
            + " <Effect name=\"fountain\" type=\"FountainEmitter\" initcount=\"2\" maximum=\"50\" lifespan=\"100\" createSpeed=\"1\">\n"
            + "  <Script>\n"
            + "   <Function action=\"init\"><CallMethod target=\"fountain\" method=\"setX\" args=\"5\" argsType=\"float\"/></Function>\n"
            + "   <Function action=\"onUpdate\">\n"
            + "    <CallMethod target=\"wave\" method=\"step\"/>\n"
            + "    <CallMethod target=\"wave\" method=\"getValue\" name=\"v\"/>\n"
            + "    <CallMethod target=\"fountain\" method=\"setY\" args=\"v\"/>\n"
            + "   </Function>\n"
            + "  </Script>\n"
            + " </Effect>\n"
            + " <Effect name=\"sparks\" type=\"ParticleEffect\" particlesMax=\"30\" emitterCount=\"3\" particleLifespan=\"100\">\n"
            + "  <Script>\n"
            + "   <Function action=\"init\"><CallMethod target=\"sparks\" method=\"startEmitter\" args=\"0,0\" argsType=\"float,float\"/></Function>\n"
            + "   <Function action=\"onIconStartDrag\"><CallMethod target=\"sparks\" method=\"startBoosting\"/></Function>\n"
            + "  </Script>\n"
            + " </Effect>\n"
            + " <Script>\n"
            + "  <Function action=\"onTouchDown\">\n"
            + "   <CallMethod target=\"fountain\" method=\"reset\"/>\n"
            + "   <CallMethod target=\"sparks\" method=\"killAllParticleItems\" args=\"true\" argsType=\"boolean\"/>\n"
            + "   <CallMethod target=\"stage\" method=\"setX\" args=\"onTouchDown_x_GL\"/>\n"
            + "  </Function>\n"
            + " </Script>\n"
            + "</Group>\n"
            + "</Theme>\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call writes to a new folder, so themes from different tests never share a file. The
     * assertion fails the test when loadTheme returns false.
     */
    private AppContext load(String theme) throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), theme.getBytes("UTF-8"));
        AppContext app = new AppContext(RuntimeEnvironment.getApplication());
        assertTrue(app.loadTheme(dir.getPath()));
        app.setScreenSize(100, 200);
        return app;
    }

    private Object get(AppContext app, String name) {
        return app.getScriptContext().getFunctionRegistry().getProvider(name);
    }

    /**
     * Down time, event time and meta state are all 0; the tests assert on the boolean that onTouch
     * returns.
     */
    private static boolean touch(AppContext app, int action, float x, float y) {
        return app.onTouch(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void themeRunsFramesTouchesAndDesktopEvents() throws Exception {
        AppContext app = load(THEME);
        SceneObject stage = (SceneObject) get(app, "stage");
        FountainEmitter fountain = (FountainEmitter) get(app, "fountain");
        ParticleFountain drops = (ParticleFountain) fountain.getEmitter();
        Emitter sparks = (Emitter) ((ParticleEffect) get(app, "sparks")).getEmitter();
        // Just after loading, stage x comes from the Group's x attribute and fountain x from the
        // fountain's init function. Both are checked before any frame is drawn.
        assertEquals(1f, stage.getPosition().x, 0);
        assertEquals(5f, fountain.getPosition().x, 0);
        assertEquals(2, drops.getParticleCount());

        for (int i = 0; i < 3; i++) {
            app.drawFrame();
        }
        // onUpdate steps the wave before each draw: 10 sin(0), 10 sin(0.1047), 10 sin(0.2094)
        assertEquals(10 * Math.sin(0.20943951), fountain.getPosition().y, 1e-4);
        assertEquals(5, drops.getParticleCount());
        assertEquals(9, sparks.getParticles().size());

        // The touch down runs the Group's onTouchDown, which resets the fountain, kills all sparks
        // and sets stage x from the onTouchDown_x_GL variable.
        assertTrue(touch(app, MotionEvent.ACTION_DOWN, 60, 50));
        assertEquals(10f, stage.getPosition().x, 0);
        assertEquals(2, drops.getParticleCount());
        assertEquals(0, sparks.getParticles().size());
        assertTrue(touch(app, MotionEvent.ACTION_UP, 60, 50));
        app.drawFrame();
        // After the kill, one more frame still shows no sparks until something else starts them
        // again.
        assertEquals(0, sparks.getParticles().size());

        app.getDesktop().onIconStartDrag();
        app.drawFrame();
        // onIconStartDrag calls startBoosting, and after one frame the spark count equals the
        // particlesMax attribute of 30.
        assertEquals(30, sparks.getParticles().size());
        app.release();
    }

    @Test
    public void touchesReachOnlyObjectsWithHandlersAndMovesOnlyWhenEnabled() throws Exception {
        // Only effect b has script functions, and each touch handler writes one coordinate
        // variable into a different position field.
        AppContext app = load("<Theme name=\"root\"><Effect name=\"a\" type=\"ResetEmitter\"/>"
                + "<Effect name=\"b\" type=\"ResetEmitter\"><Script>"
                + "<Function action=\"onTouchDown\"><CallMethod target=\"b\" method=\"setX\" args=\"onTouchDown_y_GL\"/></Function>"
                + "<Function action=\"onTouchMove\"><CallMethod target=\"b\" method=\"setZ\" args=\"onTouchMove_x\"/></Function>"
                + "<Function action=\"onTouchUp\"><CallMethod target=\"b\" method=\"setY\" args=\"onTouchUp_x\"/></Function>"
                + "</Script></Effect></Theme>");
        SceneObject b = (SceneObject) get(app, "b");
        // The size is set and the bounds refreshed before the hit tests below, which depend on
        // where b lies.
        b.getNode().width = 10;
        b.getNode().height = 10;
        b.updateBounds();
        // A down touch away from b is not handled, even though b has an onTouchDown function.
        assertFalse(touch(app, MotionEvent.ACTION_DOWN, 80, 20));
        assertTrue(touch(app, MotionEvent.ACTION_DOWN, 52, 96));
        assertEquals(4f, b.getPosition().x, 0);
        // With the flag off, the move is still reported handled but z keeps its earlier value of
        // 0.
        TouchState.touchMoveEnabled = false;
        assertTrue(touch(app, MotionEvent.ACTION_MOVE, 51, 97));
        assertEquals(0f, b.getPosition().z, 0);
        // The flag is static, so it must be set back to true here; left false, it would also
        // affect every later test in the process.
        TouchState.touchMoveEnabled = true;
        touch(app, MotionEvent.ACTION_MOVE, 51, 97);
        assertEquals(51f, b.getPosition().z, 0);
        assertTrue(touch(app, MotionEvent.ACTION_UP, 51, 97));
        assertEquals(51f, b.getPosition().y, 0);
        // A second up in a row is not handled.
        assertFalse(touch(app, MotionEvent.ACTION_UP, 51, 97));
        // Loading from a folder that does not exist makes loadTheme return false.
        assertFalse(new AppContext(RuntimeEnvironment.getApplication()).loadTheme(folder.getRoot() + "/none"));
    }
}
