package com.app.particle.system.emitter;

import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;

import java.util.ArrayList;
import java.util.Random;

/**
 * Particles are born at random points of a width x length area around the node, createSpeed per
 * frame (fractions add up over frames) up to maximum, each with the given alpha, and stay until
 * reset, which starts over from initCount particles.
 */
public class ResettableEmitter extends ParticleEmitter {
    private final int initCount;
    private final int maximum;
    private final float createSpeed;
    private final float width;
    private final float length;
    private final int particleAlpha;
    private final ArrayList<float[]> particles = new ArrayList<float[]>();
    private final Random random = new Random();
    private float pending;

    public ResettableEmitter(int initCount, int maximum, float createSpeed, float width,
            float length, int particleAlpha) {
        this.initCount = initCount;
        this.maximum = maximum;
        this.createSpeed = createSpeed;
        this.width = width;
        this.length = length;
        this.particleAlpha = particleAlpha;
        reset();
    }

    public void reset() {
        particles.clear();
        pending = 0;
        spawn(initCount);
    }

    private void spawn(int count) {
        for (int i = 0; i < count && particles.size() < maximum; i++) {
            particles.add(new float[] {(random.nextFloat() - 0.5f) * width,
                    (random.nextFloat() - 0.5f) * length, particleAlpha});
        }
    }

    /**
     * Gives birth to this frame's particles as it draws.
     */
    @Override
    public void dispatchDraw() {
        pending += createSpeed;
        int count = (int) pending;
        pending -= count;
        spawn(count);
        super.dispatchDraw();
    }

    public int getParticleCount() {
        return particles.size();
    }
}
