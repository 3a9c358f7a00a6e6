package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

public class DirectoryUtils {

    /**
     * The app's external cache directory, or its internal one when there is no external storage.
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
