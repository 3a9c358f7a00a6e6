/*
 * Renders ThemeActivity's first screen to a PNG inside one Robolectric test. It optionally
 * installs the launcher package, then builds and resumes the activity and lets 50 ms of the main
 * looper run. It then draws the window's decor view into a bitmap and writes it out. Native
 * graphics mode and the w360dp-h640dp qualifier fix the size that gets drawn.
 */
package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric and saves its first screen as a PNG (see README).
 * -Dlauncher=true installs the stand-in launcher first; -Dscreenshot=FILE picks the file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // With the choreographer paused, display frames come only as the looper clock advances, so
        // the idleFor below decides how many frames ran.
        ShadowChoreographer.setPaused(true);
        if (Boolean.getBoolean("launcher")) {
            // 40000 is the version the other tests install to reach the Apply state.
            LauncherStandIn.install(40000);
        }
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; createBitmap throws if either side is
        // 0, so layout must already have run during setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Without -Dscreenshot the file is target/screenshot.png, relative to the working
        // directory; its folder must exist or the stream throws.
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
