/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The error of a load that gave no ad. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** No ad is served here: each load ends with this error, posted to the main thread. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Lets the stand-in's other packages report no fill. */
    public static void reportNoFill(Runnable r) {
        post(r);
    }
}
