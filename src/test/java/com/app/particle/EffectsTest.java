/*
 * Robolectric tests that drive each particle, gravity and camera wrapper through runCommand with
 * ParameterObject arguments, then read the wrapped object from getEmitter to check that the
 * command reached it. The particle tests move time forward by calling update or dispatchDraw, and
 * each call advances the simulation one step. The asserted counts, positions and colours therefore
 * depend on the exact number and order of those calls. Theme files are written to a temporary
 * folder and loaded through AppContext before any command that reads a texture by name.
 */
package com.app.particle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.app.AppContext;
import com.app.config.GravityDefaults;
import com.app.particle.camera.CameraSource;
import com.app.particle.system.emitter.ParticleFountain;
import com.app.particle.system.emitter.ResettableEmitter;
import com.app.theme.engine.particle.view.emitter.Emitter;
import com.cmcm.gl.engine.c3dengine.effects.gravity.GravityBitmapEffect;
import com.cmcm.gl.engine.c3dengine.particle.OrbitParticleEmitter;
import com.cmcm.gl.engine.c3dengine.particle.ParamParticleEmitter;
import com.cmcm.gl.engine.c3dengine.particle.SpeedParticleEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh AppContext over
     * the Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppContext app = new AppContext(context);

    /**
     * Wraps a float as a command argument; the tests use fractional values such as 4.9 or 2.9 to
     * check how commands reduce them to whole numbers.
     */
    private static ParameterObject f(float v) {
        return new ParameterObject(v);
    }

    /**
     * Builds a map from alternating key and value strings; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<String, String>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void particleEffectSimulatesWhatFromMapAndCommandsSet() {
        // fromMap applies the attributes to the given effect; emitterCount 2 spawns two particles
        // per step and particlesMax 5 caps the total.
        ParticleEffect effect = ParticleEffect.fromMap(map("x", "3", "particlesMax", "5", "emitterCount", "2",
                "particleLifespan", "3", "particleStartSpeedXMin", "1", "particleStartSpeedXMax", "1",
                "particleGravityY", "-1", "particleStartColor", "#ff0000", "particleEndColor", "#0000ff",
                "particleFadingInAnimationTime", "2"), new ParticleEffect(app, "star.png", 10));
        Emitter emitter = (Emitter) effect.getEmitter();
        assertEquals(3f, effect.getPosition().x, 0);
        // startEmitter places new particles at (7, 8); nothing spawns until the next update.
        effect.runCommand("startEmitter", f(7), f(8));
        effect.update();
        assertEquals(2, emitter.getParticles().size());
        Emitter.Particle p = emitter.getParticles().get(0);
        assertEquals(7f, p.x, 0);
        // The fade-in lasts 2 steps, so a newborn particle starts fully transparent.
        assertEquals(0, p.alpha);
        effect.update();
        // One step later, start speed 1 moves x from 7 to 8 and gravity -1 moves y from 8 to 7;
        // alpha is halfway through the 2-step fade, 128 out of 255.
        assertEquals(8f, p.x, 0);
        assertEquals(7f, p.y, 0);
        assertEquals(128, p.alpha);
        // With lifespan 3 the particle is one third of the way from #ff0000 to #0000ff: red 255 ×
        // 2/3 = 170, blue 255 × 1/3 = 85.
        assertEquals(Color.rgb(170, 0, 85), p.color);
        effect.update();
        // A third step of two new particles would bring the total to six, but particlesMax holds
        // it at 5.
        assertEquals(5, emitter.getParticles().size());
        effect.update();
        // The first particle has now aged past its lifespan of 3 and is gone, while newly spawned
        // ones keep the total at 5.
        assertFalse(emitter.getParticles().contains(p));
        assertEquals(5, emitter.getParticles().size());

        // Passing false clears the particles without stopping emission, so the next update spawns
        // a fresh pair.
        effect.runCommand("killAllParticleItems", new ParameterObject(false));
        assertEquals(0, emitter.getParticles().size());
        effect.update();
        assertEquals(2, emitter.getParticles().size());
        effect.runCommand("killAllParticleItems", new ParameterObject(true));
        // The two boosted steps end with 4 particles, the 4.9 maximum taken as 4.
        effect.runCommand("setMaxParticles", f(4.9f));
        effect.runCommand("startBoosting");
        effect.update();
        effect.update();
        assertEquals(4, emitter.getParticles().size());
        effect.runCommand("setX", f(9));
        assertEquals(9f, effect.getPosition().x, 0);
        // Calling fromMap again on the live effect adds floating-speed attributes; with variance
        // 0.5 the spawned particle's floatX differs from the base speed 1.
        ParticleEffect.fromMap(map("particleFloatingSpeedX", "1", "particleFloatingSpeedXVariance", "0.5"), effect);
        effect.runCommand("killAllParticleItems", new ParameterObject(false));
        effect.runCommand("startBoosting");
        effect.update();
        assertNotEquals(1f, emitter.getParticles().get(0).floatX, 0);
        try {
            // particlesMax is parsed as an int, so 10.5 throws NumberFormatException; the test
            // passes only through this catch.
            ParticleEffect.fromMap(map("particlesMax", "10.5"), effect);
        } catch (NumberFormatException expected) {
            // With an empty map and no effect to fill, fromMap returns null.
            assertNull(ParticleEffect.fromMap(map(), null));
            return;
        }
        // Reached only when the parse above did not throw.
        throw new AssertionError("10.5 is no int");
    }

    @Test
    public void fountainAndResetEmittersSpawnAgeAndReset() throws Exception {
        // theme.xml and the drop.png texture must exist before loadTheme, since the texture
        // command below names the file without a folder.
        File dir = folder.getRoot();
        Files.write(new File(dir, "theme.xml").toPath(), "<Theme name=\"t\"/>".getBytes("UTF-8"));
        // A 2 × 2 ARGB bitmap compressed to PNG gives a decodable image; try-with-resources closes
        // the stream before the theme is loaded.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "drop.png"))) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.loadTheme(dir.getPath());
        FountainEmitter fountain = new FountainEmitter(app, 2, 1, 4, 10, 0, 0, 3, 1);
        ParticleFountain drops = (ParticleFountain) fountain.getEmitter();
        // Two draws reach 4 particles and the third leaves 3, so by then more particles expire in
        // a step than are added.
        fountain.dispatchDraw();
        fountain.dispatchDraw();
        assertEquals(4, drops.getParticleCount());
        fountain.dispatchDraw();
        assertEquals(3, drops.getParticleCount());
        // reset returns null and puts the fountain back to 2 particles.
        assertNull(fountain.runCommand("reset"));
        assertEquals(2, drops.getParticleCount());
        fountain.runCommand("texture", new ParameterObject("drop.png"));
        assertNotNull(drops.texture());
        // At alpha 0 dispatchDraw does not advance the fountain, so the count stays at 2.
        fountain.runCommand("setAlpha", f(0));
        fountain.dispatchDraw();
        assertEquals(2, drops.getParticleCount());

        // Six draws bring this emitter to 3 particles, and reset drops it to 1.
        ResetEmitter reset = new ResetEmitter(app, 1, 3, 0.5f, 10, 10, 200);
        ResettableEmitter emitter = (ResettableEmitter) reset.getEmitter();
        for (int i = 0; i < 6; i++) {
            reset.dispatchDraw();
        }
        assertEquals(3, emitter.getParticleCount());
        assertNull(reset.runCommand("reset"));
        assertEquals(1, emitter.getParticleCount());
        reset.runCommand("setY", f(2));
        assertEquals(2f, reset.getPosition().y, 0);
    }

    @Test
    public void speedOrbitAndParamEmittersReachTheirEmitter() {
        // Per-axis arrays are indexed x = 0, y = 1, z = 2, as the asserts on speed[1],
        // speedRange[2] and speedReverse[0] show.
        ParticleSpeedEmitter speed = new ParticleSpeedEmitter(app, 10, 2, 5);
        SpeedParticleEmitter s = (SpeedParticleEmitter) speed.getEmitter();
        speed.runCommand("setSpeedY", f(3));
        speed.runCommand("setSpeedRangeZ", f(4));
        speed.runCommand("setSpeedReverX", new ParameterObject(true));
        // Speed 2.9 is stored as 2.
        speed.runCommand("setParticleSpeed", f(2.9f));
        speed.runCommand("setParticleColor", new ParameterObject(new int[] {1, 2}));
        // After these setters the speed emitter reports prepared, while the orbit emitter below
        // stays unprepared after its own setters.
        assertTrue(s.prepared);
        assertEquals(3f, s.speed[1], 0);
        assertEquals(4f, s.speedRange[2], 0);
        assertTrue(s.speedReverse[0]);
        assertEquals(2, s.particleSpeed);
        assertArrayEquals(new int[] {1, 2}, s.particleColor);

        OrbitEmitter orbit = new OrbitEmitter(app, 10, 2, 5);
        OrbitParticleEmitter o = (OrbitParticleEmitter) orbit.getEmitter();
        orbit.runCommand("setOrbitSpeedY", f(6));
        orbit.runCommand("setSpeedZ", f(7));
        // setScale 2 is read back from the emitter as its scale unit.
        orbit.runCommand("setScale", f(2));
        assertEquals(6f, o.orbitSpeed[1], 0);
        assertEquals(7f, o.speed[2], 0);
        assertFalse(o.prepared);
        assertEquals(2f, o.getScaleUnit(), 0);

        ParamEmitter param = new ParamEmitter(app, 8, 2);
        ParamParticleEmitter pp = (ParamParticleEmitter) param.getEmitter();
        // The boolean third argument is stored as 1 in the third slot of speedParam[0], the X row.
        param.runCommand("setSpeedParamX", f(1), f(2), new ParameterObject(true));
        // Duration 1.9 is stored as 1.
        param.runCommand("setParticleDuration", f(1.9f));
        // start(3, 4) sets the start point with z 0 and marks the emitter initialized, yet getX
        // still returns 0, so the start point is separate from the wrapper position.
        param.runCommand("start", f(3), f(4));
        assertTrue(pp.initialized);
        assertArrayEquals(new float[] {1, 2, 1}, pp.speedParam[0], 0);
        assertEquals(1, pp.particleDuration);
        assertArrayEquals(new float[] {3, 4, 0}, pp.startPoint, 0);
        assertEquals(0f, param.runCommand("getX").mFValue, 0);
    }

    @Test
    public void gravityEmitterTakesSensorUpdatesAndDefaults() {
        // The gravity sensor is registered on the shadow SensorManager before GravityEmitter is
        // built, and the event sent after construction reaches the effect.
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(manager).addSensor(sensor);
        // missing.cfg is never written, yet construction succeeds and sensor events still arrive.
        GravityEmitter gravity = new GravityEmitter(app, "missing.cfg");
        GravityBitmapEffect effect = (GravityBitmapEffect) gravity.getEmitter();
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {1, 2, 9}).build());
        // The raw readings x 1, y 2, z 9 land unchanged in sensorGravity.
        assertArrayEquals(new float[] {1, 2, 9}, effect.sensorGravity, 0);
        gravity.runCommand("setGravity", f(0.5f), f(-0.5f));
        assertArrayEquals(new float[] {0.5f, -0.5f}, effect.gravity, 0);
        // applyDefaults fills gravityBounds with the GravityDefaults pair.
        gravity.applyDefaults();
        assertArrayEquals(new int[] {GravityDefaults.DEFAULT_GRAVITY_X, GravityDefaults.DEFAULT_GRAVITY_Y},
                effect.gravityBounds);
        // After setGravity(-1, 5), applyDefaults keeps y at 5 but replaces the -1 x with its
        // default.
        gravity.setGravity(-1, 5);
        gravity.applyDefaults();
        assertArrayEquals(new int[] {GravityDefaults.DEFAULT_GRAVITY_X, 5}, effect.gravityBounds);
    }

    @Test
    public void cameraControllerDrivesThePreview() {
        // Camera 0 faces back and camera 1 faces front, so the last opened id shows which one the
        // controller chose.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // create reads isFrontCamera and colorEffect from the map, but no camera is open until
        // resumeCamera.
        CameraController controller = CameraController.create(map("isFrontCamera", "true", "colorEffect", "mono"), app);
        CameraSource source = (CameraSource) controller.getEmitter();
        assertNull(source.getCamera());
        // resumeCamera opens the front camera, id 1, and applies the mono effect from the map.
        controller.runCommand("resumeCamera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals("mono", source.getCamera().getParameters().getColorEffect());
        // switchtoBackCamera opens camera 0.
        controller.runCommand("switchtoBackCamera");
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // rotateCamera leaves display orientation at 90, and setColorEffect replaces mono with
        // sepia on the open camera.
        controller.runCommand("rotateCamera");
        controller.runCommand("setColorEffect", new ParameterObject("sepia"));
        Camera camera = source.getCamera();
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals("sepia", camera.getParameters().getColorEffect());
        // takePicture stores a picture while the preview keeps running.
        controller.runCommand("takePicture");
        assertNotNull(source.getPicture());
        assertTrue(shadowOf(camera).isPreviewing());
        // pauseCamera releases the camera and clears the source's reference.
        controller.runCommand("pauseCamera");
        assertTrue(shadowOf(camera).isReleased());
        assertNull(source.getCamera());
    }
}
