package com.torrelia.framwork.utiles;

import android.os.SystemClock;

/**
 * Tells a click that follows the previous one too closely. Every call counts as a click, so a
 * run of rapid calls stays rapid.
 */
public final class FastClickUtils {
    private static long lastCallTime;

    private FastClickUtils() {
    }

    /** True when called again within intervalMs of the previous call. */
    public static synchronized boolean isRapidCall(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean rapid = lastCallTime != 0 && now - lastCallTime < intervalMs;
        lastCallTime = now;
        return rapid;
    }
}
