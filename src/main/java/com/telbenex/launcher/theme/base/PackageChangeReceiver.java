package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the launcher's new state when a package is added or removed, and binds the theme
 * service once the theme can be applied.
 */
class PackageChangeReceiver extends BroadcastReceiver {
    final ThemeBaseActivity owner;

    PackageChangeReceiver(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        InstallState state = owner.getInstallState();
        if (owner.themeDetailView != null) {
            owner.themeDetailView.setInstallState(state);
        }
        if (state == InstallState.CanApply && owner.serviceBinder == null) {
            owner.bindThemeService();
        }
    }
}
