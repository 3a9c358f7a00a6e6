// Stand-in for the maker's 3D renderer gravity bitmap effect (not available here): a node holding
// its source, gravity bounds, set gravity and the last gravity sensor values.
package com.cmcm.gl.engine.c3dengine.effects.gravity;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

import java.io.File;

public class GravityBitmapEffect extends SceneObject {
    public File source;
    public final int[] gravityBounds = new int[2];
    public final float[] gravity = new float[2];
    public float[] sensorGravity;

    /** The renderer asks the effect for each bitmap its source names. */
    public Bitmap loadBitmap(String locator) {
        return null;
    }

    public void setSource(File source) { this.source = source; }
    public void setGravityBounds(int x, int y) { gravityBounds[0] = x; gravityBounds[1] = y; }
    public void setGravity(float x, float y) { gravity[0] = x; gravity[1] = y; }
    public void updateGravity(float[] values) { sensorGravity = values.clone(); }
}
