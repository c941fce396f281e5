package com.evlevio.smarthome.viewer.util;

import android.content.Context;

/**
 * Converts dp to pixels by the display density of the given context.
 */
public final class ScaleUtils {

    private ScaleUtils() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
