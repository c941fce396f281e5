/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** Error codes; and the stand-in's one answer to a load. */
public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** The error of a load that found no ad. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public MaxAdWaterfallInfo getWaterfall() {
                return null;
            }
        };
    }

    /** Reports a load's failure on the main thread, as the SDK does. */
    public static void reportNoFill(MaxAdListener listener, String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, noFill());
            }
        });
    }
}
