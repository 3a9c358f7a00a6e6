package com.telbenex.launcher.theme.base;

import com.telbenex.base.config.ResultCallback;

/**
 * Hands the launcher's answer to an apply on to the activity's handler.
 */
class DownloadCallback implements ResultCallback {
    final ThemeBaseActivity owner;

    DownloadCallback(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onResult(boolean success, String errorCode, String[] errorMsg) {
        owner.handler.sendEmptyMessage(success ? ThemeHandler.MSG_APPLIED : ThemeHandler.MSG_FAILED);
    }
}
