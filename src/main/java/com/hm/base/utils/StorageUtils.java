package com.hm.base.utils;

import android.content.Context;

import com.torrelia.framwork.tools.PathUtils;

import java.io.File;

/**
 * Folders of the app's own storage (a relative path such as "Care/app_cache/local/video" under
 * the app's root storage folder, made when missing) and whether external storage can be written.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static File getDir(String relative) {
        return PathUtils.getDirectory(relative);
    }

    public static File getDirectory(String relative) {
        return PathUtils.getDirectory(relative);
    }

    public static String getStoragePath(String relative) {
        return getDir(relative).getAbsolutePath();
    }

    public static String getStoragePath(Context context, String relative) {
        return PathUtils.getStorageDir(context, relative).getAbsolutePath();
    }

    public static boolean isSdCardExist() {
        return StorageHelper.getInstance().isExternalStorageMounted();
    }

    public static boolean isSdCardAvailable() {
        return StorageHelper.getInstance().isStorageAccessible();
    }
}
