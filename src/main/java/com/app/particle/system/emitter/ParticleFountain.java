package com.app.particle.system.emitter;

import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;

import java.util.ArrayList;
import java.util.Random;

/**
 * A fountain: particles leave the centre upwards with the given force, spread sideways, fall back
 * under a gravity that brings them down within their lifespan, fade out and die at the end of it.
 * createSpeed particles are born each frame up to maxCount; initCount are born at once on reset.
 */
public class ParticleFountain extends ParticleEmitter {
    private static final int X = 0, Y = 1, VX = 2, VY = 3, AGE = 4, ALPHA = 5;

    private final int initCount;
    private final float particleSize;
    private final int maxCount;
    private final float force;
    private final float centerX;
    private final float centerY;
    private final int lifespan;
    private final int createSpeed;
    private final float gravity;
    private final ArrayList<float[]> particles = new ArrayList<float[]>();
    private final Random random = new Random();

    public ParticleFountain(int initCount, float particleSize, int maxCount, float force,
            float centerX, float centerY, int lifespan, int createSpeed) {
        this.initCount = initCount;
        this.particleSize = particleSize;
        this.maxCount = maxCount;
        this.force = force;
        this.centerX = centerX;
        this.centerY = centerY;
        this.lifespan = lifespan;
        this.createSpeed = createSpeed;
        this.gravity = lifespan > 0 ? 2 * force / lifespan : 0;
        reset();
    }

    public void reset() {
        particles.clear();
        spawn(initCount);
    }

    private void spawn(int count) {
        for (int i = 0; i < count && particles.size() < maxCount; i++) {
            float up = force * (0.5f + random.nextFloat() / 2);
            float side = force * (random.nextFloat() - 0.5f) / 2;
            particles.add(new float[] {centerX, centerY, side, up, 0, 1});
        }
    }

    /**
     * Advances the fountain one frame as it draws.
     */
    @Override
    public void dispatchDraw() {
        for (int i = particles.size() - 1; i >= 0; i--) {
            float[] p = particles.get(i);
            p[AGE]++;
            if (p[AGE] >= lifespan) {
                particles.remove(i);
                continue;
            }
            p[VY] -= gravity;
            p[X] += p[VX];
            p[Y] += p[VY];
            p[ALPHA] = 1 - p[AGE] / lifespan;
        }
        spawn(createSpeed);
        super.dispatchDraw();
    }

    public int getParticleCount() {
        return particles.size();
    }
}
