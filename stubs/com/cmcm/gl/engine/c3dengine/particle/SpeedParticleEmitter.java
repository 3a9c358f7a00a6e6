// Stand-in for the maker's 3D renderer speed particle emitter (not available here): holds its
// capacity, generation rate and survival duration.
package com.cmcm.gl.engine.c3dengine.particle;

public class SpeedParticleEmitter extends ParticleEmitter {
    public final int capability;
    public final int generationRate;
    public final float survivalDuration;

    protected SpeedParticleEmitter(int capability, int generationRate, float survivalDuration) {
        this.capability = capability;
        this.generationRate = generationRate;
        this.survivalDuration = survivalDuration;
    }

    public static SpeedParticleEmitter create(int capability, int generationRate, float survivalDuration) {
        return new SpeedParticleEmitter(capability, generationRate, survivalDuration);
    }
}
