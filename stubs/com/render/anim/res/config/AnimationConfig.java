// Stand-in for the maker's animation resource config (not available here): keeps the resources it is
// set up with.
package com.render.anim.res.config;

import android.content.res.Resources;

public class AnimationConfig {
    private static Resources resources;

    public static void init(Resources res) {
        resources = res;
    }
}
