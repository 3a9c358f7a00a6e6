// Stand-in for the GL renderer's coordinate converter (not available here): screen to GL coordinates.
package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateConverter {

    /**
     * Screen point (origin top left, y down) to GL point (origin at the screen's centre, y up).
     */
    public static float[] convertCoordinatesSG(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[]{x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
