package com.telbenex.launcher.theme.base;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * The theme app's start screen: this theme's detail, with its scene running over the preview.
 */
public class ThemeActivity extends ThemeBaseActivity {

    @Override
    protected void setupContent() {
    }

    @Override
    protected String getThemeId() {
        return getString(R.string.theme_id);
    }

    @Override
    protected String getThemeTitle() {
        return getString(R.string.theme_title);
    }

    @Override
    protected List getThemeItems() {
        return Collections.singletonList(getThemeId());
    }

    @Override
    protected Drawable getPreviewDrawable() {
        return getResources().getDrawable(R.drawable.launcher_preview1);
    }

    @Override
    protected boolean isThemeSupported() {
        return true;
    }

    @Override
    protected String getServiceAction() {
        return getPlayStoreUrl(this);
    }

    @Override
    protected void initRenderer() {
    }

    @Override
    protected int getThemeIndex() {
        return 0;
    }
}
