/*
 * Registers a package named ThemeBaseActivity.LAUNCHER_PACKAGE in Robolectric's package manager.
 * It also declares a ThemeManagerService component that answers ACTION, and routes bindService for
 * that intent to a real ThemeManagerService instance. Tests call install before or after starting
 * the activity, then read the returned service to see what was applied.
 */
package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.telbenex.theme.core.ThemeManagerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs the stand-in launcher, with its theme service, into Robolectric's package manager. */
final class LauncherStandIn {
    /**
     * Both the intent filter and the bind intent use this action; the bind routing below matches
     * on the whole intent, so the two must stay equal.
     */
    static final String ACTION = "android.service.theme.ManagerService";
    static final ComponentName SERVICE = new ComponentName(ThemeBaseActivity.LAUNCHER_PACKAGE,
            "com.telbenex.theme.core.ThemeManagerService");

    /**
     * versionCode goes straight into PackageInfo; the tests pass 100 and see Update, or 40000 and
     * see Apply.
     */
    static ThemeManagerService install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = ThemeBaseActivity.LAUNCHER_PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        pm.addServiceIfNotPresent(SERVICE);
        // Without this filter an intent carrying only ACTION resolves to no service.
        pm.addIntentFilterForService(SERVICE, new IntentFilter(ACTION));
        // setupService runs the service's onCreate; onBind is called once here, and that binder is
        // handed to later bindService calls whose intent equals bind.
        ThemeManagerService service = Robolectric.setupService(ThemeManagerService.class);
        Intent bind = new Intent(ACTION).setComponent(SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, SERVICE,
                service.onBind(bind));
        return service;
    }
}
