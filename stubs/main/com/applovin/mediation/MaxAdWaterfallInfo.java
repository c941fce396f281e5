/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.mediation;

import java.util.List;

/** The networks a load went through. */
public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    long getLatencyMillis();

    List<MaxNetworkResponseInfo> getNetworkResponses();
}
