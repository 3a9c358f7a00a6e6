/*
 * Builds a view intent for the APK in the download dir, with the package-archive MIME type, and
 * starts it in a new task. It returns false, instead of throwing, when the start fails.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.net.Uri;

import com.telbenex.base.util.StorageUtils;

import java.io.File;

/**
 * Installs the launcher from an APK already downloaded, when there is no Play Store.
 */
class ShortcutHelper {

    static boolean openFallback(ThemeBaseActivity owner) {
        File apk = new File(StorageUtils.getDownloadDir(owner, StorageUtils.getDownloadDirName()),
                StorageUtils.getLauncherApkName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            owner.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
