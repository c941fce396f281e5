package com.hm.hrouter.utils;

/**
 * Text checks of the router's utils.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** True for null and for a sequence of no characters. */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
