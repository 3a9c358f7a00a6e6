/*
 * Checks the ThemeServiceBinder Stub and proxy pair. asInterface returns the Stub itself for a
 * local binder, and a proxy over another Binder carries applyTheme's two strings and boolean
 * result through Parcels. The anonymous Stub records its arguments into applied and answers true
 * only when themeId is non-null.
 */
package com.telbenex.launcher.theme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeServiceBinderTest {
    private final String[] applied = new String[2];
    private final ThemeServiceBinder.Stub service = new ThemeServiceBinder.Stub() {
        @Override
        public boolean applyTheme(String packageName, String themeId) {
            applied[0] = packageName;
            applied[1] = themeId;
            return themeId != null;
        }
    };

    @Test
    public void remoteCallCarriesArgumentsAndResultThroughParcels() throws Exception {
        assertSame(service, ThemeServiceBinder.Stub.asInterface(service));
        // This Binder only forwards transactions to the Stub and has no local interface attached,
        // so asInterface must build a proxy around it.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                    int flags) throws android.os.RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        ThemeServiceBinder proxy = ThemeServiceBinder.Stub.asInterface(remote);
        assertTrue(proxy.applyTheme("com.example.theme", "night"));
        assertEquals("com.example.theme", applied[0]);
        assertEquals("night", applied[1]);
        // A null themeId crosses the parcel as null, so the Stub answers false.
        assertFalse(proxy.applyTheme("com.example.theme", null));
    }
}
