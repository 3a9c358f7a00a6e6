/*
 * Checks that AppsFlyerInit.init configures the shared AppsFlyerProperties singleton: logging
 * follows the boolean flag, Android ID collection is turned off and the key is set to
 * APPS_FLYER_KEY.
 */
package com.telbenex.base.util;

import static org.junit.Assert.*;

import android.app.Application;

import com.appsflyer.AppsFlyerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerInitTest {

    @Test
    public void initTurnsOffAndroidIdCollectionAndStartsTrackingWithTheKey() {
        Application app = RuntimeEnvironment.getApplication();
        AppsFlyerProperties properties = AppsFlyerProperties.getInstance();

        AppsFlyerInit.init(app, true);
        assertTrue(properties.isEnableLog());
        assertFalse(properties.getBoolean(AppsFlyerProperties.COLLECT_ANDROID_ID, true));
        assertEquals(AppsFlyerInit.APPS_FLYER_KEY, properties.getString(AppsFlyerProperties.AF_KEY));

        // The properties object is shared, so the second call must turn logging back off for this
        // assert to pass.
        AppsFlyerInit.init(app, false);
        assertFalse(properties.isEnableLog());
    }
}
