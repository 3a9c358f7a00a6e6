// Stand-in for the AppsFlyer attribution SDK (its called names are not in the served package): keeps what it is given, no network.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public boolean flag;
    public boolean debugLog;
    public String deviceId;
    public Application trackedApp;
    public String devKey;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void ʿˉ(boolean value) {
        flag = value;
    }

    public void ﾞ(boolean value) {
        debugLog = value;
    }

    public void ᴵٴ(String value) {
        deviceId = value;
    }

    public void startTracking(Application app, String key) {
        trackedApp = app;
        devKey = key;
    }
}
