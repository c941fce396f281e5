/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** The SDK's settings. */
public class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds = Collections.emptyList();
    private boolean muted;

    public AppLovinSdkSettings(Context context) {
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        testDeviceAdvertisingIds = ids;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
