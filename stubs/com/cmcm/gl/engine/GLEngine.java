// Stand-in for the maker's GL UI toolkit engine (not available here): holds the attached root and
// hands it out as the plain view to show; no GL surface.
package com.cmcm.gl.engine;

import android.content.Context;
import android.view.View;

import com.cmcm.gl.widget.GLFrameLayout;

public class GLEngine {
    private GLFrameLayout root;

    public static GLEngine create(Context context, boolean flag) {
        return new GLEngine();
    }

    public void attachRoot(GLFrameLayout root) {
        this.root = root;
    }

    public View getRootView() {
        return root;
    }
}
