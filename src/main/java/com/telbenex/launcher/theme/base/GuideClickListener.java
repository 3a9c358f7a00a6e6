package com.telbenex.launcher.theme.base;

import android.view.View;

import com.telbenex.launcher.theme.base.view.GuideDialog;

/**
 * The guide dialog's button: closes it and opens the launcher in the Play Store.
 */
class GuideClickListener implements View.OnClickListener {
    final ThemeBaseActivity owner;
    private final boolean hasInstalled;
    private final GuideDialog dialog;

    GuideClickListener(ThemeBaseActivity activity, boolean hasInstalled, GuideDialog dialog) {
        this.owner = activity;
        this.hasInstalled = hasInstalled;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.openInPlayStore(owner, owner.getServiceAction(), hasInstalled);
    }
}
