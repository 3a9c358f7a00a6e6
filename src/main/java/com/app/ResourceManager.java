package com.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Resolves the names a theme uses for its files against the theme folder.
 */
public class ResourceManager {
    private final File themeDir;

    public ResourceManager(File themeDir) {
        this.themeDir = themeDir;
    }

    public File getResource(String name) {
        return new File(themeDir, name);
    }

    /**
     * Null when the file is missing or no image.
     */
    public Bitmap getBitmap(String name) {
        return BitmapFactory.decodeFile(getResource(name).getPath());
    }
}
