/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.mediation;

/** Why a load or display failed. */
public interface MaxError {
    int getCode();

    String getMessage();

    MaxAdWaterfallInfo getWaterfall();
}
