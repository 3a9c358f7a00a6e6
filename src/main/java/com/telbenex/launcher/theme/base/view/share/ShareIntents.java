package com.telbenex.launcher.theme.base.view.share;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds the send intent of a share.
 */
public class ShareIntents {

    /**
     * @param packageName the app to share with, or null for any
     * @param imagePath a local image to attach, or null
     * @param type the MIME type, or null for image/* with an image and text/plain without
     */
    public static Intent build(String packageName, String imagePath, String subject, String text,
            String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        File image = imagePath != null ? new File(imagePath) : null;
        if (image != null && image.exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
            intent.setType(type != null ? type : "image/*");
        } else {
            intent.setType(type != null ? type : "text/plain");
        }
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
