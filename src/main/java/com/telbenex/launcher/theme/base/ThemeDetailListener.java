/*
 * Routes the detail screen's two buttons. The action button applies the theme when the launcher
 * can apply it, and otherwise opens the guide dialog, flagged as an update for NeedUpdate. Share
 * prepares the preview image and then shares it.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.cmbase.utils.TaskRunner;
import com.telbenex.launcher.theme.base.view.ThemeDetail;

/**
 * The detail screen's buttons: apply, or guide to install/update the launcher; share.
 */
class ThemeDetailListener implements ThemeDetail.Listener {
    final ThemeBaseActivity owner;

    ThemeDetailListener(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAction(InstallState state) {
        if (state == InstallState.CanApply) {
            owner.initTheme();
        } else {
            owner.showGuideDialog(state == InstallState.NeedUpdate);
        }
    }

    @Override
    public void onShare() {
        // The path is read on the main thread before the worker starts.
        final String path = owner.getPreviewFile().getAbsolutePath();
        // The preview image is made on a worker thread, and the share is posted back to the main
        // thread through the handler.
        TaskRunner.runTask(Thread.NORM_PRIORITY, new Runnable() {
            @Override
            public void run() {
                owner.ensurePreviewImage(path);
                owner.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        owner.shareTheme(path);
                    }
                });
            }
        });
    }
}
