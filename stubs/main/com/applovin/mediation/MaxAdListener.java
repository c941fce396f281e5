/*
 * Stand-in for the AppLovin MAX SDK (an ad mediation service, not served or reachable here): it
 * lets the code run and loads no ad. The SDK starts; every load reports "no fill" on the main thread.
 */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
