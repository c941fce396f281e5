/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

/** What a banner or native ad load reports. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
