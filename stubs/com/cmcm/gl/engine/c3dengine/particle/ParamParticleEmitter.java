// Stand-in for the maker's 3D renderer parametric particle emitter (not available here): holds the
// speed parameters per axis, the particle duration and the last start point.
package com.cmcm.gl.engine.c3dengine.particle;

public class ParamParticleEmitter extends ParticleEmitter {
    public final int particleCount;
    public final float duration;
    /** Per axis x, y, z: mean, range, bounce (1 or 0). */
    public final float[][] speedParam = new float[3][3];
    public int particleDuration;
    public float[] startPoint;
    public boolean initialized;

    public ParamParticleEmitter(int particleCount, float duration) {
        this.particleCount = particleCount;
        this.duration = duration;
    }

    public void initialize() { initialized = true; }
    public void setSpeedParamX(float mean, float range, boolean bounce) { set(0, mean, range, bounce); }
    public void setSpeedParamY(float mean, float range, boolean bounce) { set(1, mean, range, bounce); }
    public void setSpeedParamZ(float mean, float range, boolean bounce) { set(2, mean, range, bounce); }
    public void setParticleDuration(int d) { particleDuration = d; }
    public void start(float x, float y, float z) { startPoint = new float[] {x, y, z}; }

    private void set(int axis, float mean, float range, boolean bounce) {
        speedParam[axis][0] = mean;
        speedParam[axis][1] = range;
        speedParam[axis][2] = bounce ? 1 : 0;
    }
}
