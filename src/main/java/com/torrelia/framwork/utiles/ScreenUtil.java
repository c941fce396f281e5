/*
 * Both sizes come from the system Resources' display metrics, so no Context is needed, and each
 * call reads them afresh.
 */
package com.torrelia.framwork.utiles;

import android.content.res.Resources;

/**
 * The screen's size in pixels.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
