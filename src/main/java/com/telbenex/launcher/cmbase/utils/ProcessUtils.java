package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

import com.telbenex.base.util.StorageUtils;

public class ProcessUtils {

    // The device's ANDROID_ID.
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True once this process has started its session (the Application's onCreate).
     */
    public static boolean isInitialized(Context context) {
        return StorageUtils.getSessionId() != null;
    }

    /**
     * True when the app's package was updated after this process started.
     */
    public static boolean shouldReinitialize(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long processStart = System.currentTimeMillis()
                    - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
            return info.lastUpdateTime > processStart;
        } catch (Exception e) {
            return false;
        }
    }
}
