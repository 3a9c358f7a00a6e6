// Stand-in for the maker's 3D renderer orbit particle emitter (not available here): holds the
// orbit speed per axis.
package com.cmcm.gl.engine.c3dengine.particle;

public class OrbitParticleEmitter extends SpeedParticleEmitter {
    public final float[] orbitSpeed = new float[3];

    protected OrbitParticleEmitter(int capability, int generationRate, float survivalDuration) {
        super(capability, generationRate, survivalDuration);
    }

    public static OrbitParticleEmitter create(int capability, int generationRate, float survivalDuration) {
        return new OrbitParticleEmitter(capability, generationRate, survivalDuration);
    }

    public void setOrbitSpeedX(float v) { orbitSpeed[0] = v; }
    public void setOrbitSpeedY(float v) { orbitSpeed[1] = v; }
    public void setOrbitSpeedZ(float v) { orbitSpeed[2] = v; }
}
