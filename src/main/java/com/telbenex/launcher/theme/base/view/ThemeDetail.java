/*
 * Holds the detail screen's views after inflation and keeps the last install state, which the
 * action button passes back to the listener on click. The activity pushes state, download progress
 * and loading into it. The loading view appears only after setLoadable(true), and the action
 * button is disabled while it shows. stop, pause and resume control an animated preview drawable;
 * the stopped flag keeps resume from restarting it until hideLoading.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.launcher.theme.base.InstallState;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeBaseActivity;
import com.telbenex.launcher.widget.TextProgressBar;

/**
 * The theme detail screen: title, preview, the button for the launcher's install state, share,
 * and a loading note while the theme is applied.
 */
public class ThemeDetail extends GLFrameLayout implements View.OnClickListener {

    public interface Listener {
        /**
         * Receives the state held at click time, which is null if setInstallState was never
         * called.
         */
        void onAction(InstallState state);

        void onShare();
    }

    private TextView titleView;
    private ImageView previewView;
    private TextProgressBar actionButton;
    private View loadingView;
    private Listener listener;
    private InstallState state;
    /**
     * Unless this is set to true, showLoading does nothing.
     */
    private boolean loadable;
    /**
     * Set by stop() and cleared only by hideLoading; while it is set, resume() leaves the preview
     * still.
     */
    private boolean stopped;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.theme_title);
        previewView = (ImageView) findViewById(R.id.theme_preview);
        actionButton = (TextProgressBar) findViewById(R.id.theme_action);
        loadingView = findViewById(R.id.theme_loading);
        titleView.setText(ThemeBaseActivity.getCachedThemeTitle());
        actionButton.setOnClickListener(this);
        findViewById(R.id.theme_share).setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setLoadable(boolean loadable) {
        this.loadable = loadable;
    }

    public void setInstallState(InstallState state) {
        this.state = state;
        // Every state change resets the bar to 0, so a failed download leaves no partial progress
        // behind.
        actionButton.setProgress(0);
        if (state == InstallState.CanApply) {
            actionButton.setText(R.string.theme_detail_btn_apply);
            actionButton.setBackgroundResource(R.drawable.btn_apply);
        } else if (state == InstallState.NeedUpdate) {
            actionButton.setText(R.string.theme_detail_btn_update);
            actionButton.setBackgroundResource(R.drawable.btn_update);
        } else {
            actionButton.setText(R.string.theme_detail_btn_install);
            actionButton.setBackgroundResource(R.drawable.btn_install);
        }
    }

    public void setBlurBackground(Drawable background) {
        // A null background keeps the current one instead of clearing it.
        if (background != null) {
            setBackground(background);
        }
    }

    public void setDownloadProgress(int percent) {
        actionButton.setProgress(percent);
        // The same percent drives both the bar and the formatted label, so the bar and its text
        // stay in step.
        actionButton.setText(getResources().getString(R.string.theme_detail_downloading, percent));
    }

    public void showLoading() {
        if (loadable) {
            loadingView.setVisibility(View.VISIBLE);
            actionButton.setEnabled(false);
        }
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        actionButton.setEnabled(true);
        stopped = false;
        // resume() runs after stopped is cleared, so the preview animation starts again when
        // loading ends.
        resume();
    }

    /** Stops the preview until the loading ends. */
    public void stop() {
        stopped = true;
        pause();
    }

    public void pause() {
        Drawable preview = previewView.getDrawable();
        if (preview instanceof Animatable) {
            ((Animatable) preview).stop();
        }
    }

    public void resume() {
        Drawable preview = previewView.getDrawable();
        if (!stopped && preview instanceof Animatable) {
            ((Animatable) preview).start();
        }
    }

    public void destroy() {
        // Setting stopped here means a later lifecycle resume() cannot restart the animation after
        // destroy.
        stop();
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // With no listener, as after destroy(), clicks do nothing.
        if (listener == null) {
            return;
        }
        if (v == actionButton) {
            listener.onAction(state);
        } else {
            listener.onShare();
        }
    }
}
