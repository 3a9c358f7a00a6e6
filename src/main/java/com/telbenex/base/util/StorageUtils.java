/*
 * Resolves storage volume paths and their mount state, builds a download directory under the
 * external cache, and keeps a static random session id. On API 14 and later, volume paths and
 * states come from StorageManager methods invoked by name through ReflectionUtils. Older releases
 * fall back to the single primary external storage directory. isApkDownloaded relies on
 * getDownloadDir, which may create the directory as a side effect.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {

    /**
     * Null until generateSessionId runs, so getSessionId returns null before the first call.
     */
    private static UUID sessionId;
    private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";
    private static final String LAUNCHER_APK_NAME = "launcher.apk";

    public static String getDownloadDirName() {
        return DOWNLOAD_DIR_NAME;
    }

    public static String getLauncherApkName() {
        return LAUNCHER_APK_NAME;
    }
    /**
     * 判断指定的卷是否已经是挂载状态
     */
    public static boolean isVolumeMounted(Context context, String volumePath) {
        boolean mounted = false;
        // A null path is rejected before any storage lookup.
        if (volumePath == null) {
            return false;
        }
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            try {
                // A null state, or any state other than MEDIA_MOUNTED, fails the equals check and
                // counts as not mounted.
                String state = (String) ReflectionUtils.invokeMethod(
                        "getVolumeState",
                        sm,
                        String.class,
                        new Class[] {
                                String.class
                        },
                        new Object[] {
                                volumePath
                        });
                mounted = Environment.MEDIA_MOUNTED.equals(state);
            } catch (IllegalArgumentException e) {
                // treated as not mounted
            }
        } else {
            // On older releases volumePath is ignored and only the primary external storage state
            // is checked.
            mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
        return mounted;
    }

    /**
     * 得到内置SD卡的路径
     *
     * @return SD卡的很全路径
     */
    public static String getPrimaryStoragePath(Context context) {
        String primaryPath = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager fsm = (StorageManager) context.getSystemService(
                    Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod(
                    "getVolumePaths",
                    fsm,
                    String[].class,
                    null,
                    null);
            // The first reported volume is returned only if it is mounted; a null or empty array,
            // or an unmounted first volume, yields null.
            if (volumePaths != null && volumePaths.length >= 1
                    && isVolumeMounted(context, volumePaths[0])) {
                primaryPath = volumePaths[0];
            }
        } else {
            // No mount check is made on this branch, so the path is returned even when storage is
            // unmounted.
            primaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryPath;
    }

    /**
     * 获取外置SD卡路径
     *
     * @return 外置SD卡路径
     */
    public static String getSecondaryStoragePath(Context context) {
        String secondPath = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager fsm = (StorageManager) context.getSystemService(
                    Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod(
                    "getVolumePaths",
                    fsm,
                    String[].class,
                    null,
                    null);
            // At least two volumes are needed: with only one volume, or with the second one
            // unmounted, the result is null.
            if (volumePaths != null && volumePaths.length >= 2
                    && isVolumeMounted(context, volumePaths[1])) {
                secondPath = volumePaths[1];
            }
        } else {
            // Before API 14 this returns the same path as getPrimaryStoragePath.
            secondPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondPath;
    }

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Each call replaces the previous id, so getSessionId returns a new value afterwards.
     */
    public static void generateSessionId() {
        sessionId = UUID.randomUUID();
    }

    public static String getSessionId() {
        return sessionId != null ? sessionId.toString() : null;
    }

    public static boolean isApkDownloaded(Context context, String dirName) {
        File dir = getDownloadDir(context, dirName);
        // If getDownloadDir returns null, new File(null, name) acts like new File(name), so
        // launcher.apk is resolved as a relative path.
        File apkFilePath = new File(dir, getLauncherApkName());
        return apkFilePath.exists();
    }

    public static File getDownloadDir(Context context, String dirName) {
        File downloadDir = null;
        if (context != null) {
            // Null is returned when context is null, external storage is not mounted, or no
            // external cache dir is available.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File externalCacheDir = context.getExternalCacheDir();
                String cacheDir = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
                if (!TextUtils.isEmpty(cacheDir)) {
                    // No separator is inserted between the two parts: a cache path /c with dirName
                    // /DownloadedApk gives /c/DownloadedApk.
                    downloadDir = new File(cacheDir + dirName);
                    if (!downloadDir.exists()) {
                        // The return value of mkdirs is not used; the second exists check decides,
                        // and a failed create makes the method return null.
                        downloadDir.mkdirs();
                        if (!downloadDir.exists()) {
                            downloadDir = null;
                        }
                    }
                }
            }
        }
        return downloadDir;
    }
}
