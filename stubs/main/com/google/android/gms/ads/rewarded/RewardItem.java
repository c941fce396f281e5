/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads.rewarded;

/** The reward a user earned. */
public interface RewardItem {
    int getAmount();

    String getType();
}
