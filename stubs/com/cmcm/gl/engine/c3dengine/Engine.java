// Stand-in for the maker's 3D renderer engine (not available here): holds the Android context it is given.
package com.cmcm.gl.engine.c3dengine;

import android.content.Context;

public class Engine {
    private static Context context;

    public static void init(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
