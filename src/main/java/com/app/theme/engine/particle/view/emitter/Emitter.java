/*
 * update is the per-frame step. It ages and moves each live particle and drops the dead ones, then
 * does any pending boost, then the interval burst. Most settings are copied into a particle at
 * birth in spawn and affect only later particles. Gravity, colours, fade times and the off-screen
 * flag are read again in each move. Nothing spawns on the interval until start, while
 * startBoosting works without it. getParticles hands out the live list for drawing.
 */
package com.app.theme.engine.particle.view.emitter;

import android.graphics.Color;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.c3dengine.scene.SceneObject;
import com.cmcm.gl.engine.color.ArgbColor;

import java.util.ArrayList;
import java.util.Random;

/**
 * The particle view of a particle effect. Once started it gives birth to particles every
 * generatorInterval frames (emitterParticleCount times generatorPercentagePerFrame of them, up to
 * maxParticles alive); each starts at a random point and speed within the min/max ranges, moves by
 * its speed plus its floating speed while gravity changes the speed, turns by its angular speed,
 * scales from its start to its end size scale and from the start to the end colour, fades in and
 * out over the fading times and dies at the end of its life (lifespan frames, give or take
 * lifeVariance of it) or, if asked, when it leaves the screen. Variances are fractions of their
 * value.
 */
public class Emitter extends SceneObject {

    /** One live particle. */
    public static class Particle {
        /**
         * Coordinates are offsets from the screen centre, as the off-screen test in move compares
         * them with half the screen size.
         */
        public float x, y, z;
        public float speedX, speedY, speedZ;
        public float floatX, floatY;
        public float rotationX, rotationY, rotationZ;
        public float angularX, angularY, angularZ;
        public float width, height;
        /**
         * scale runs linearly from startScale at birth to endScale at the end of life.
         */
        public float startScale, endScale, scale;
        /**
         * startAlpha is fixed at birth, alpha is startAlpha times the fade, and color is the start
         * and end colour blend for the particle's age.
         */
        public int startAlpha, alpha, color;
        public boolean flipped;
        /**
         * age counts updates since birth, and life is the frame count at which the particle dies.
         */
        int age, life;
    }

    private final Random random = new Random();
    private final ArrayList<Particle> particles = new ArrayList<Particle>();
    private String particleType;
    private int maxParticles;
    /**
     * A burst is Math.round(emitterParticleCount * generatorPercentagePerFrame) particles. For
     * example, 10 * 0.25 = 2.5 rounds to 3.
     */
    private int emitterParticleCount = 1;
    private int generatorInterval = 1;
    private float generatorPercentagePerFrame = 1;
    private int lifespan = 60;
    /**
     * A fraction of lifespan. With lifespan 60 and variance 0.5, life falls between 30 and 90.
     */
    private float lifeVariance;
    /**
     * Index 0 is x, 1 is y and 2 is z. All start at zero, so without the setters every particle
     * starts at the origin with no speed.
     */
    private final float[] positionMin = new float[3], positionMax = new float[3];
    private final float[] speedMin = new float[3], speedMax = new float[3];
    private float rotationMin, rotationMax;
    private int fadingInTime, fadingOutTime;
    private float width = 1, widthVariance, height = 1, heightVariance;
    private boolean squareSize, crossFlip;
    private float startSizeScale = 1, startSizeScaleVariance, endSizeScale = 1, endSizeScaleVariance;
    private final float[] gravity = new float[3];
    private float floatingSpeedX, floatingSpeedXVariance, floatingSpeedY, floatingSpeedYVariance;
    private int startColor = Color.WHITE, endColor = Color.WHITE;
    private int startAlphaMin = 255, startAlphaMax = 255;
    /**
     * Magnitudes only. spawn picks a random sign per axis for each particle.
     */
    private final float[] angularSpeed = new float[3], angularSpeedVariance = new float[3];
    private boolean disappearedIfOutOfScreen, textureDoubleSide;
    private boolean emitting, boosting;
    /**
     * Counts the updates since the last burst while emitting.
     */
    private int frame;

    public Emitter(String particleType, int maxParticles) {
        this.particleType = particleType;
        this.maxParticles = maxParticles;
    }

    /**
     * Starts over with the current settings: no particles, not emitting.
     */
    public void initialize() {
        // Settings are kept, and only the particles and the run state go.
        particles.clear();
        emitting = false;
        boosting = false;
        frame = 0;
    }

    public void start() {
        emitting = true;
        // With frame at 0, the first burst comes after generatorInterval updates, which is the
        // very next update when the interval is 1.
        frame = 0;
    }

    /**
     * The next update fills the emitter up to maxParticles at once.
     */
    public void startBoosting() {
        // Works whether or not the emitter is emitting.
        boosting = true;
    }

    /**
     * Every particle dies; true also stops the emitting.
     */
    public void killAllParticleItems(boolean stop) {
        particles.clear();
        if (stop) {
            emitting = false;
        }
    }

    public void update() {
        // Walks backwards so that removing a particle does not skip the one after it.
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle p = particles.get(i);
            // The age goes up first, and move is skipped for a particle whose life is over. A
            // particle with life 1 is removed on its first update without moving.
            if (++p.age >= p.life || !move(p)) {
                particles.remove(i);
            }
        }
        if (boosting) {
            boosting = false;
            // spawn stops at maxParticles, so this fills only the free slots.
            spawn(maxParticles);
        }
        // frame counts up only while emitting. With an interval of 3, bursts come on the 3rd, 6th
        // and later updates. An interval of 0 or less gives a burst on every update.
        if (emitting && ++frame >= generatorInterval) {
            frame = 0;
            spawn(Math.round(emitterParticleCount * generatorPercentagePerFrame));
        }
    }

    private boolean move(Particle p) {
        p.speedX += gravity[0];
        p.speedY += gravity[1];
        p.speedZ += gravity[2];
        p.x += p.speedX + p.floatX;
        p.y += p.speedY + p.floatY;
        p.z += p.speedZ;
        p.rotationX += p.angularX;
        p.rotationY += p.angularY;
        p.rotationZ += p.angularZ;
        // Lies in (0, 1) here, because a particle whose age reached its life was removed before
        // move.
        float t = (float) p.age / p.life;
        p.scale = p.startScale + (p.endScale - p.startScale) * t;
        p.color = blend(startColor, endColor, t);
        float fade = 1;
        // A fading time of 0 never matches, so that fade is off. Fade-in 10 at age 5 gives 0.5.
        if (p.age < fadingInTime) {
            fade = (float) p.age / fadingInTime;
        } else if (p.life - p.age < fadingOutTime) {
            fade = (float) (p.life - p.age) / fadingOutTime;
        }
        p.alpha = Math.round(p.startAlpha * fade);
        // False removes the particle. With a 1080-wide view the x bound is 540, so a particle at x
        // = 600 dies when the flag is set.
        return !disappearedIfOutOfScreen
                || (Math.abs(p.x) <= ScreenInfo.centerX && Math.abs(p.y) <= ScreenInfo.centerY);
    }

    private void spawn(int count) {
        // Stops at maxParticles, and a count of 0 or less spawns nothing. Lowering maxParticles
        // kills no live particle.
        for (int i = 0; i < count && particles.size() < maxParticles; i++) {
            Particle p = new Particle();
            p.x = range(positionMin[0], positionMax[0]);
            p.y = range(positionMin[1], positionMax[1]);
            p.z = range(positionMin[2], positionMax[2]);
            p.speedX = range(speedMin[0], speedMax[0]);
            p.speedY = range(speedMin[1], speedMax[1]);
            p.speedZ = range(speedMin[2], speedMax[2]);
            p.floatX = vary(floatingSpeedX, floatingSpeedXVariance);
            p.floatY = vary(floatingSpeedY, floatingSpeedYVariance);
            p.rotationZ = range(rotationMin, rotationMax);
            p.angularX = sign() * vary(angularSpeed[0], angularSpeedVariance[0]);
            p.angularY = sign() * vary(angularSpeed[1], angularSpeedVariance[1]);
            p.angularZ = sign() * vary(angularSpeed[2], angularSpeedVariance[2]);
            p.width = vary(width, widthVariance);
            // A square particle copies its width and ignores the height settings.
            p.height = squareSize ? p.width : vary(height, heightVariance);
            p.flipped = crossFlip && random.nextBoolean();
            p.startScale = vary(startSizeScale, startSizeScaleVariance);
            p.endScale = vary(endSizeScale, endSizeScaleVariance);
            p.scale = p.startScale;
            p.startAlpha = Math.round(range(startAlphaMin, startAlphaMax));
            // With a fade-in, a new particle stays invisible until its first move.
            p.alpha = fadingInTime > 0 ? 0 : p.startAlpha;
            p.color = startColor;
            // At least 1, so the age / life division in move never divides by zero.
            p.life = Math.max(1, Math.round(vary(lifespan, lifeVariance)));
            particles.add(p);
        }
    }

    private float range(float min, float max) {
        // Uniform in [min, max), and it also works when min > max.
        return min + (max - min) * random.nextFloat();
    }

    private float vary(float value, float variance) {
        // variance 0.2 on 10 gives a value between 8 and 12. A variance of 0 returns the value as
        // is.
        return value * (1 + variance * (2 * random.nextFloat() - 1));
    }

    /** Abs angular speeds turn either way. */
    private float sign() {
        return random.nextBoolean() ? 1 : -1;
    }

    private static int blend(int from, int to, float t) {
        // Each ARGB channel is interpolated linearly and rounded. Halfway from alpha 255 to 0
        // gives 127.5, which rounds to 128.
        return Color.argb(Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    public ArrayList<Particle> getParticles() {
        // The list itself, so a caller's changes reach the emitter.
        return particles;
    }

    /**
     * Setters take effect on the next spawn or move. None of them restarts the emitter.
     */
    public void setEmitterParticleCount(int c) { emitterParticleCount = c; }
    public void setMaxParticles(int n) { maxParticles = n; }
    public void setGeneratorInterval(int i) { generatorInterval = i; }
    public void setGeneratorPercentagePerFrame(float p) { generatorPercentagePerFrame = p; }
    public void setParticleLifespan(int l) { lifespan = l; }
    public void setParticleLifeVariance(float v) { lifeVariance = v; }
    public void setParticleStartPositionXMin(float v) { positionMin[0] = v; }
    public void setParticleStartPositionXMax(float v) { positionMax[0] = v; }
    public void setParticleStartPositionYMin(float v) { positionMin[1] = v; }
    public void setParticleStartPositionYMax(float v) { positionMax[1] = v; }
    public void setParticleStartPositionZMin(float v) { positionMin[2] = v; }
    public void setParticleStartPositionZMax(float v) { positionMax[2] = v; }
    public void setParticleStartSpeedXMin(float v) { speedMin[0] = v; }
    public void setParticleStartSpeedXMax(float v) { speedMax[0] = v; }
    public void setParticleStartSpeedYMin(float v) { speedMin[1] = v; }
    public void setParticleStartSpeedYMax(float v) { speedMax[1] = v; }
    public void setParticleStartSpeedZMin(float v) { speedMin[2] = v; }
    public void setParticleStartSpeedZMax(float v) { speedMax[2] = v; }
    public void setParticleStartRotationMin(float v) { rotationMin = v; }
    public void setParticleStartRotationMax(float v) { rotationMax = v; }
    public void setParticleFadingInAnimationTime(int v) { fadingInTime = v; }
    public void setParticleFadingOutAnimationTime(int v) { fadingOutTime = v; }
    public void setParticleWidth(float v) { width = v; }
    public void setParticleWidthVariance(float v) { widthVariance = v; }
    public void setParticleHeight(float v) { height = v; }
    public void setParticleHeightVariance(float v) { heightVariance = v; }
    public void setIsParticleSquareSize(boolean v) { squareSize = v; }
    public void setIsParticleCrossFlip(boolean v) { crossFlip = v; }
    public void setParticleStartSizeScale(float v) { startSizeScale = v; }
    public void setParticleStartSizeScaleVariance(float v) { startSizeScaleVariance = v; }
    public void setParticleEndSizeScale(float v) { endSizeScale = v; }
    public void setParticleEndSizeScaleVariance(float v) { endSizeScaleVariance = v; }
    public void setParticleGravityX(float v) { gravity[0] = v; }
    public void setParticleGravityY(float v) { gravity[1] = v; }
    public void setParticleGravityZ(float v) { gravity[2] = v; }
    public void setParticleFloatingSpeedX(float v) { floatingSpeedX = v; }
    public void setParticleFloatingSpeedXVariance(float v) { floatingSpeedXVariance = v; }
    public void setParticleFloatingSpeedY(float v) { floatingSpeedY = v; }
    public void setParticleFloatingSpeedYVariance(float v) { floatingSpeedYVariance = v; }
    public void setParticleStartColor(ArgbColor c) { startColor = c.color; }
    public void setParticleEndColor(ArgbColor c) { endColor = c.color; }
    public void setParticleStartAlphaMin(int a) { startAlphaMin = a; }
    public void setParticleStartAlphaMax(int a) { startAlphaMax = a; }
    public void setParticleType(String path) { particleType = path; }
    public void setParticleAbsAngularSpeedX(float v) { angularSpeed[0] = v; }
    public void setParticleAbsAngularSpeedY(float v) { angularSpeed[1] = v; }
    public void setParticleAbsAngularSpeedZ(float v) { angularSpeed[2] = v; }
    public void setParticleAbsAngularSpeedXVariance(float v) { angularSpeedVariance[0] = v; }
    public void setParticleAbsAngularSpeedYVariance(float v) { angularSpeedVariance[1] = v; }
    public void setParticleAbsAngularSpeedZVariance(float v) { angularSpeedVariance[2] = v; }
    public void setIsParticleDisappearedIfOutofScreen(boolean v) { disappearedIfOutOfScreen = v; }
    public void setIsTextureDoubleSide(boolean v) { textureDoubleSide = v; }
}
