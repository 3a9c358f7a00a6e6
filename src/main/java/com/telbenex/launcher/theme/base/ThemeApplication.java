/*
 * On process start, creates a new session id and initialises AppsFlyer, with debug on when
 * FeatureFlags.IS_RELEASE is false.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;

import com.telbenex.base.config.FeatureFlags;
import com.telbenex.base.util.AppsFlyerInit;
import com.telbenex.base.util.StorageUtils;

public class ThemeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        StorageUtils.generateSessionId();
        AppsFlyerInit.init(this, !FeatureFlags.IS_RELEASE);
    }
}
