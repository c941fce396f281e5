package com.torrelia.care.viewer.utils;

import android.content.res.Resources;

/**
 * Whether the screen has a notch (a cut-out at its top edge), and its height. A status bar taller
 * than the standard 24dp is taken as one that holds a notch; its height is then the notch's.
 */
public final class NotchUtils {
    private static final int STANDARD_STATUS_BAR_DP = 24;

    private NotchUtils() {
    }

    public static boolean hasNotch() {
        Resources res = Resources.getSystem();
        return getNotchHeight() > STANDARD_STATUS_BAR_DP * res.getDisplayMetrics().density;
    }

    /** The status bar's height in pixels (0 when the system names none). */
    public static int getNotchHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
