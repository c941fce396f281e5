package com.torrelia.care.viewer.utils;

import android.os.SystemClock;

/**
 * Early start-up step of the main process, run by CareViewerApplication.attachBaseContext before
 * any other part of the app: it marks the moment the app process started, once per process.
 */
public final class AppInitializer {
    private static long startElapsedMillis = -1;

    private AppInitializer() {
    }

    public static synchronized void init() {
        if (startElapsedMillis < 0) {
            startElapsedMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds since init ran, or -1 before it did. */
    public static synchronized long sinceStartMillis() {
        return startElapsedMillis < 0 ? -1 : SystemClock.elapsedRealtime() - startElapsedMillis;
    }
}
