package com.hm.base.utils;

import android.os.Environment;

/**
 * 外部存储工具类
 */
public class StorageHelper {
    private static StorageHelper instance;

    public static int value;

    /**
     * Creates the shared instance on the first call and returns it afterwards.
     */
    public static StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    // 判断是否存在SD卡
    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Whether the app's files can be read and written now: only a writable (MEDIA_MOUNTED) storage
     * counts.
     */
    public boolean isStorageAccessible() {
        return isExternalStorageMounted();
    }

    private StorageHelper() {
    }
}
