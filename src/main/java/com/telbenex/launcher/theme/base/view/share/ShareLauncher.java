/*
 * Wraps the given intent in a chooser with the given title and starts it from the activity. It
 * returns false when no activity can handle it.
 */
package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a share intent through the system chooser.
 */
public class ShareLauncher {
    private final Intent intent;
    private final CharSequence title;

    public ShareLauncher(Context context, Intent intent, CharSequence title) {
        this.intent = intent;
        this.title = title;
    }

    public boolean start(Activity activity) {
        Intent chooser = Intent.createChooser(intent, title);
        try {
            activity.startActivity(chooser);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; other failures from startActivity
            // propagate to the caller.
            return false;
        }
    }
}
