/*
 * Scales dp by the system display density; for example, at density 3, 2 dp gives 6 px.
 */
package com.theme.engine.core.util;

import android.content.res.Resources;

public class DisplayUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
