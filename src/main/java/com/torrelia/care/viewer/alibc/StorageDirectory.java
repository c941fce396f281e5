/*
 * Picks an app cache directory once per process and keeps a marker file named .key in it. The
 * first getInstance call decides the directory. It is a folder under StorageUtils' "Care" storage
 * path when external storage is mounted, otherwise one under the first non-empty volume from
 * findVolumePath, and it is created if missing. isKeyMissing and createKeyFile then test for and
 * create the marker. When no directory was found, isKeyMissing returns false and createKeyFile
 * does nothing.
 */
package com.torrelia.care.viewer.alibc;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.hm.base.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

public final class StorageDirectory {

    /**
     * Static and set only by the constructor, so the Context of the first getInstance call fixes
     * it for the whole process.
     */
    private static File cacheDir;

    private static StorageDirectory instance;

    private static String keyFileName = ".key";
    
    private StorageDirectory(Context context) {
        String cacheLevelPath = "/Android_" + context.getPackageName();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(StorageUtils.getStoragePath(context, "Care") + cacheLevelPath);
        } else {
            String baseSdCardPath = findVolumePath(context);
            if (baseSdCardPath != null) {
                cacheDir = new File(baseSdCardPath + cacheLevelPath);
            }
        }
        if (cacheDir != null && !cacheDir.exists()) {
            // mkdir creates only the last path component, so the parent must already exist; its
            // result is not checked.
            cacheDir.mkdir();
        }
    }

    public static synchronized StorageDirectory getInstance(Context context) {
        if (instance == null) {
            instance = new StorageDirectory(context);
        }
        return instance;
    }

    // Returns the first existing storage volume with a non-zero size, found via the hidden getVolumePaths API
    private static String findVolumePath(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageManagerClazz = StorageManager.class;
            Method getVolumePathMethod = storageManagerClazz.getDeclaredMethod("getVolumePaths");
            getVolumePathMethod.setAccessible(true);
            Object volumes = getVolumePathMethod.invoke(storageManager);
            // Any reflection failure, including the method being absent on the running platform,
            // is caught below and yields null.
            if (volumes != null && volumes instanceof String[]) {
                String[] volumePaths = (String[]) volumes;
                for (String baseSdcardPath : volumePaths) {
                    boolean validPath = false;
                    if (!TextUtils.isEmpty(baseSdcardPath) && new File(baseSdcardPath).exists()) {
                        StatFs stat = new StatFs(baseSdcardPath);
                        // A volume whose block count times block size is zero is skipped.
                        double sdCardSize = stat.getBlockCount() * stat.getBlockSize();
                        validPath = (sdCardSize != 0);
                    }
                    if (validPath) {
                        return baseSdcardPath;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public boolean isKeyMissing() {
        if (cacheDir == null) {
            return false;
        }
        return !new File(cacheDir, keyFileName).exists();
    }
    
    public void createKeyFile() {
        if (cacheDir == null) {
            return;
        }
        try {
            File keyFile = new File(cacheDir, keyFileName);
            if (!keyFile.exists()) {
                keyFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
