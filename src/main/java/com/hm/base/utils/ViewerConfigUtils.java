package com.hm.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The camera SDK's app key and product keys, read from the manifest's meta-data of the
 * application ("VIEWER_APP_KEY", "VIEWER_PRODUCT_KEY_" + product name). "" when the build sets
 * none.
 */
public final class ViewerConfigUtils {
    static final String APP_KEY = "VIEWER_APP_KEY";
    static final String PRODUCT_KEY_PREFIX = "VIEWER_PRODUCT_KEY_";

    private ViewerConfigUtils() {
    }

    private static String meta(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppKey(Context context) {
        return meta(context, APP_KEY);
    }

    public static String getProductKey(Context context, String product) {
        return meta(context, PRODUCT_KEY_PREFIX + product);
    }
}
