/*
 * The binder is checked on the main thread in onPreExecute, the service is called on a background
 * thread, and the callback runs on the main thread with the result.
 */
package com.telbenex.launcher.theme.base;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.telbenex.base.config.ResultCallback;
import com.telbenex.launcher.theme.service.ThemeServiceBinder;

/**
 * Asks the launcher's theme service to apply this theme; without a binding yet, the theme waits
 * in pendingAction until the service connects.
 */
class ThemeLoadTask extends AsyncTask<Void, Void, Boolean> {
    final ThemeBaseActivity owner;
    private final String themeId;
    private final ResultCallback callback;
    private ThemeServiceBinder binder;

    ThemeLoadTask(ThemeBaseActivity activity, String themeId, ResultCallback callback) {
        this.owner = activity;
        this.themeId = themeId;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        binder = owner.serviceBinder;
        if (binder == null) {
            owner.pendingAction = themeId;
            // The callback hears nothing for this task, because a cancelled AsyncTask skips
            // onPostExecute; the task that LauncherServiceConnection starts reports the result
            // later.
            cancel(false);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // cancel(false) in onPreExecute does not keep doInBackground from being called, so it
        // checks isCancelled before touching the null binder.
        if (isCancelled()) {
            return false;
        }
        try {
            return binder.applyTheme(owner.getPackageName(), themeId);
        } catch (RemoteException e) {
            // A RemoteException, such as one from a dead launcher process, counts as not applied.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean applied) {
        callback.onResult(applied, null, null);
    }
}
