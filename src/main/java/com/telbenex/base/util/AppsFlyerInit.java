/*
 * Configures the AppsFlyer SDK singleton and then starts tracking with the class's dev key. Each
 * setting is applied before startTracking, so it is already in effect when tracking begins.
 */
package com.telbenex.base.util;

import android.app.Application;
import android.os.Build;

import com.appsflyer.AppsFlyerLib;
import com.telbenex.launcher.cmbase.utils.ProcessUtils;

public class AppsFlyerInit {
    public final static String APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void init(Application app, boolean showDebugLog) {
        AppsFlyerLib.getInstance().setCollectAndroidID(false);

        AppsFlyerLib.getInstance().setDebugLog(showDebugLog);
        // On KitKat and later, the device id is handed over as Android ID data only when debug
        // logging is on; otherwise that data is set to null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (showDebugLog) {
                AppsFlyerLib.getInstance().setAndroidIdData(
                        ProcessUtils.getDeviceId(app));
            } else{
                AppsFlyerLib.getInstance().setAndroidIdData(null);
            }
        }
        AppsFlyerLib.getInstance().startTracking(app, APPS_FLYER_KEY);
    }
}
