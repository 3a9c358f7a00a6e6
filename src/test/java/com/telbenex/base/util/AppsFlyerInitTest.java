package com.telbenex.base.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerInitTest {

    @Test
    public void initPassesDeviceIdOnlyWithDebugLog() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AppsFlyerLib lib = AppsFlyerLib.getInstance();

        AppsFlyerInit.init(app, true);
        assertTrue(lib.debugLog);
        assertEquals("a1b2c3", lib.deviceId);
        assertSame(app, lib.trackedApp);
        assertEquals(AppsFlyerInit.APPS_FLYER_KEY, lib.devKey);

        AppsFlyerInit.init(app, false);
        assertFalse(lib.debugLog);
        assertNull(lib.deviceId);
    }
}
