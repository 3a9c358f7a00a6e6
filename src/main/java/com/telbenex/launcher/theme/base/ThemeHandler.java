/*
 * Main-looper handler that ends an apply. Whichever of the result or timeout messages arrives
 * first clears loading, cancels the timer and hides the loading view. Later messages find loading
 * false and are dropped. Only MSG_APPLIED goes on to move the task home and finish.
 */
package com.telbenex.launcher.theme.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Ends the loading of an apply on its result or timeout; goes home when the theme is applied.
 */
class ThemeHandler extends Handler {
    static final int MSG_FAILED = 0;
    static final int MSG_APPLIED = 1;
    static final int MSG_TIMEOUT = 2;

    final ThemeBaseActivity owner;

    ThemeHandler(ThemeBaseActivity activity) {
        super(Looper.getMainLooper());
        this.owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // This makes each apply end once: for example, a timeout followed by a late MSG_APPLIED
        // does not finish the activity.
        if (!owner.loading) {
            return;
        }
        owner.loading = false;
        if (owner.timeoutTimer != null) {
            owner.timeoutTimer.cancel();
            owner.timeoutTimer = null;
        }
        if (owner.themeDetailView != null) {
            owner.themeDetailView.hideLoading();
        }
        if (msg.what == MSG_APPLIED) {
            owner.moveTaskToHome();
            owner.finish();
        }
    }
}
