/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored banner as wide as asked; its height is the usual 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
