package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

/**
 * Ends the loading when the launcher gives no answer in time.
 */
class TimeoutTask extends TimerTask {
    final ThemeBaseActivity owner;

    TimeoutTask(ThemeBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(ThemeHandler.MSG_TIMEOUT);
    }
}
