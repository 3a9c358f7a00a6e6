package com.telbenex.launcher.theme.base;

import android.view.View;

/**
 * An overlay that shows the theme's preview art.
 */
class ThemePreviewView extends View {
    final ThemeBaseActivity owner;

    ThemePreviewView(ThemeBaseActivity activity) {
        super(activity);
        this.owner = activity;
        setBackground(activity.getPreviewDrawable());
    }
}
