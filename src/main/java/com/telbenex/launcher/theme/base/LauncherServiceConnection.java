/*
 * Stores the launcher theme service's binder on the owner while connected and clears it on
 * disconnect. On connect, an apply that found no binder is taken out of pendingAction and run
 * again.
 */
package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeServiceBinder;

/**
 * Keeps the launcher's theme service while bound and runs an apply that waited for it.
 */
class LauncherServiceConnection implements ServiceConnection {
    final ThemeBaseActivity owner;

    LauncherServiceConnection(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.serviceBinder = ThemeServiceBinder.Stub.asInterface(service);
        if (owner.pendingAction != null) {
            String themeId = owner.pendingAction;
            // The field is cleared before the new task starts. That task reads serviceBinder,
            // which is now set, so it calls the service instead of queuing the theme again.
            owner.pendingAction = null;
            new ThemeLoadTask(owner, themeId, new DownloadCallback(owner)).execute();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.serviceBinder = null;
    }
}
