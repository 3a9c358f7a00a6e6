/*
 * Handles keys on the quit dialog. On the release of back it reports a statistic whose code
 * depends on isRetainQuit, dismisses the dialog and calls the owner's onBackPressed. Other keys
 * return false and pass through.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telbenex.launcher.theme.base.stats.ThemeStats;

/**
 * Back on the quit dialog: closes it and quits as a second back does.
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final ThemeBaseActivity owner;
    private final boolean isRetainQuit;

    BackKeyListener(ThemeBaseActivity activity, boolean isRetainQuit) {
        this.owner = activity;
        this.isRetainQuit = isRetainQuit;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ThemeStats.report(false, "beautify_theme_detail", "click", isRetainQuit ? "26" : "31",
                    "inlet", "2", "context", "1");
            dialog.dismiss();
            owner.onBackPressed();
        }
        // Returning true for both the press and the release of back keeps the dialog's own back
        // handling from running.
        return true;
    }
}
