package com.cylelin.stafftrackidon.util;

import android.content.Context;

import java.io.File;

/**
 * Image file helpers.
 */
public class GraphicsUtil {

    /**
     * The app's cache folder for downloaded images, created when missing.
     */
    public static File getCacheFolder(Context context) {
        File folder = new File(context.getCacheDir(), "images");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
