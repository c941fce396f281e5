/*
 * Debounces user actions with two process-wide timestamps: isFastClick reports a call made under
 * 1000 ms after its previous call, and isGapExceeded reports a call made over 2000 ms after its
 * previous call.
 */
package com.torrelia.framwork.utiles;

public class ClickThrottle {
    private static long lastFastClickTime;
    private static final int FAST_CLICK_MS = 1000;

    private static long lastGapCheckTime;
    private static final int MIN_GAP_MS = 2000;


    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // The time is stored on every call, so taps 800 ms apart keep returning true.
        boolean isClick = (currentTimeMillis - lastFastClickTime) < FAST_CLICK_MS;
        lastFastClickTime = currentTimeMillis;
        return isClick;
    }

    public static boolean isGapExceeded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isClick = (currentTimeMillis - lastGapCheckTime) > MIN_GAP_MS;
        lastGapCheckTime = currentTimeMillis;
        return isClick;
    }

}
