/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/** The SDK's start: it reports its one adapter ready (it serves no ads). */
public class MobileAds {
    private static InitializationStatus status;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(),
                new AdapterStatus(AdapterStatus.State.READY, "stand-in"));
        InitializationStatus done = () -> map;
        LoadAdError.post(() -> {
            status = done;
            if (listener != null) {
                listener.onInitializationComplete(done);
            }
        });
    }

    /** Null until initialize has completed. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
