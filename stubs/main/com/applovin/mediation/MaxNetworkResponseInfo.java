/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.mediation;

import android.os.Bundle;

/** One network's answer in a waterfall. */
public interface MaxNetworkResponseInfo {
    enum AdLoadState { AD_LOAD_NOT_ATTEMPTED, AD_LOADED, FAILED_TO_LOAD }

    AdLoadState getAdLoadState();

    Object getMediatedNetwork();

    Bundle getCredentials();

    long getLatencyMillis();

    MaxError getError();
}
