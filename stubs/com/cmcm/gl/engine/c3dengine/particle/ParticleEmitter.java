// Stand-in for the maker's 3D renderer particle emitter (not available here): a node holding the
// per-axis speed settings, colour and speed it is given.
package com.cmcm.gl.engine.c3dengine.particle;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

public class ParticleEmitter extends SceneObject {
    /** Per axis x, y, z. */
    public final float[] speed = new float[3];
    public final float[] speedRange = new float[3];
    public final boolean[] speedReverse = new boolean[3];
    public int[] particleColor;
    public int particleSpeed;
    public boolean prepared;

    public void setSpeedX(float v) { speed[0] = v; }
    public void setSpeedY(float v) { speed[1] = v; }
    public void setSpeedZ(float v) { speed[2] = v; }
    public void setSpeedRangeX(float v) { speedRange[0] = v; }
    public void setSpeedRangeY(float v) { speedRange[1] = v; }
    public void setSpeedRangeZ(float v) { speedRange[2] = v; }
    public void setSpeedReverseX(boolean b) { speedReverse[0] = b; }
    public void setSpeedReverseY(boolean b) { speedReverse[1] = b; }
    public void setSpeedReverseZ(boolean b) { speedReverse[2] = b; }
    public void setParticleColor(int[] color) { particleColor = color; }
    public void setParticleSpeed(int s) { particleSpeed = s; }
    public void prepare() { prepared = true; }
}
