/*
 * Runnable meant for a background thread. It fetches the launcher APK from url into a ".part" file
 * in the download dir and renames it into place only when the fetch succeeded and cancel() was not
 * called. It then posts the outcome to the owner's handler. Progress and results reach the detail
 * view only through handler posts, and each post first checks that the view still exists.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.StorageUtils;

import java.io.File;

/**
 * Downloads the launcher APK into the download dir, showing progress on the detail screen's
 * button, and installs it when done.
 */
class DownloadTask implements Runnable {
    final ThemeBaseActivity owner;
    private final String url;
    private volatile boolean cancelled;

    DownloadTask(ThemeBaseActivity activity, String url) {
        this.owner = activity;
        this.url = url;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        showProgress(0);
        File dir = StorageUtils.getDownloadDir(owner, StorageUtils.getDownloadDirName());
        boolean done = false;
        if (dir != null) {
            File apk = new File(dir, StorageUtils.getLauncherApkName());
            File part = new File(dir, StorageUtils.getLauncherApkName() + ".part");
            // The && chain short-circuits, so a failed or cancelled download is never renamed to
            // the APK's name.
            done = ThemeBaseActivity.downloadFile(url, part) && !cancelled && part.renameTo(apk);
            // This runs in every case; after a successful rename the part file is gone and the
            // delete has nothing to remove.
            part.delete();
        }
        final boolean downloaded = done;
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.themeDetailView == null) {
                    return;
                }
                if (downloaded) {
                    owner.themeDetailView.setDownloadProgress(100);
                    ShortcutHelper.openFallback(owner);
                } else {
                    // On failure the button returns to the label for the current install state,
                    // which also resets its progress.
                    owner.themeDetailView.setInstallState(owner.getInstallState());
                }
            }
        });
    }

    private void showProgress(final int percent) {
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.themeDetailView != null) {
                    owner.themeDetailView.setDownloadProgress(percent);
                }
            }
        });
    }
}
