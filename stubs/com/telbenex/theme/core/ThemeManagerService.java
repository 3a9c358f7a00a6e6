// Stand-in for the launcher app's theme service (another app, not available here): answers
// ThemeServiceBinder and records the theme it was asked to apply.
package com.telbenex.theme.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeServiceBinder;

public class ThemeManagerService extends Service {
    public String appliedPackage;
    public String appliedTheme;

    private final ThemeServiceBinder.Stub binder = new ThemeServiceBinder.Stub() {
        @Override
        public boolean applyTheme(String packageName, String themeId) {
            appliedPackage = packageName;
            appliedTheme = themeId;
            return themeId != null;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
