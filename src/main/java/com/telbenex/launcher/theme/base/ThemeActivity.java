/*
 * Supplies the base activity with this app's one theme: id and title from string resources, a
 * one-item theme list, a fixed preview drawable and index 0. Its renderer loads the theme assets
 * into an AppContext scene and, on success, adds a SceneView that draws the scene on display
 * frames. onResume and onPause start and stop those frames, and onDestroy releases the scene.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.AppContext;
import com.telbenex.base.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The theme app's start screen: this theme's detail, with its scene running over the preview.
 */
public class ThemeActivity extends ThemeBaseActivity {
    /**
     * Name of the folder both in the assets and under getFilesDir.
     */
    private static final String THEME_DIR = "theme";

    AppContext scene;
    private SceneView sceneView;

    @Override
    protected void setupContent() {
    }

    @Override
    protected String getThemeId() {
        return getString(R.string.theme_id);
    }

    @Override
    protected String getThemeTitle() {
        return getString(R.string.theme_title);
    }

    @Override
    protected List getThemeItems() {
        return Collections.singletonList(getThemeId());
    }

    @Override
    protected Drawable getPreviewDrawable() {
        return getResources().getDrawable(R.drawable.launcher_preview1);
    }

    @Override
    protected boolean isThemeSupported() {
        return true;
    }

    @Override
    protected String getServiceAction() {
        return getPlayStoreUrl(this);
    }

    /**
     * Copies the theme folder out of the assets, loads it and shows its scene in the container.
     */
    @Override
    protected void initRenderer() {
        File dir = new File(getFilesDir(), THEME_DIR);
        // The result of mkdirs is not checked, so an existing folder is reused.
        dir.mkdirs();
        try {
            for (String name : getAssets().list(THEME_DIR)) {
                InputStream in = getAssets().open(THEME_DIR + "/" + name);
                IoUtils.writeStreamToFile(new File(dir, name).getPath(), in);
                in.close();
            }
        } catch (IOException e) {
            // Any read or write failure leaves scene and sceneView null; the lifecycle methods
            // below check for null and skip them.
            return;
        }
        scene = new AppContext(this);
        // The view is added only when loadTheme reports success. Otherwise scene stays set and is
        // still released in onDestroy, but nothing draws it.
        if (scene.loadTheme(dir.getPath())) {
            sceneView = new SceneView(this, scene);
            ((ViewGroup) findViewById(R.id.container)).addView(sceneView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Frames restart after super.onResume, and in onPause they stop before super.onPause.
        if (sceneView != null) {
            sceneView.setRunning(true);
        }
    }

    @Override
    protected void onPause() {
        if (sceneView != null) {
            sceneView.setRunning(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (scene != null) {
            scene.release();
        }
        super.onDestroy();
    }

    @Override
    protected int getThemeIndex() {
        return 0;
    }

    /**
     * Runs a frame of the scene on each display frame while running, and hands it the touches.
     */
    static class SceneView extends View implements Choreographer.FrameCallback {
        private final AppContext scene;
        private boolean running;

        SceneView(Context context, AppContext scene) {
            super(context);
            this.scene = scene;
        }

        void setRunning(boolean run) {
            // The running guard keeps a repeated setRunning(true) from posting a second callback.
            // A second callback would repost itself too and draw the scene twice per frame.
            if (run && !running) {
                Choreographer.getInstance().postFrameCallback(this);
            } else if (!run) {
                // Removing the callback is what ends the loop, because doFrame always reposts and
                // never reads running.
                Choreographer.getInstance().removeFrameCallback(this);
            }
            running = run;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            scene.drawFrame();
            // A Choreographer frame callback fires only once, so each frame posts the next one.
            Choreographer.getInstance().postFrameCallback(this);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Hands the scene the view's new size whenever layout changes it.
            scene.setScreenSize(w, h);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scene's return value decides whether this view consumes the touch.
            return scene.onTouch(event);
        }
    }
}
