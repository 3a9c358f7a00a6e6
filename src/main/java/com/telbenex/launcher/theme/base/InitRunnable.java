package com.telbenex.launcher.theme.base;

import com.telbenex.base.config.FeatureFlags;
import com.telbenex.base.util.AppsFlyerInit;
import com.telbenex.base.util.StorageUtils;

/**
 * Starts the process's session again, as the Application does at start.
 */
class InitRunnable implements Runnable {
    final ThemeBaseActivity owner;

    InitRunnable(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        StorageUtils.generateSessionId();
        AppsFlyerInit.init(owner.getApplication(), !FeatureFlags.IS_RELEASE);
    }
}
