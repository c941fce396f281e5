/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

/** The value an ad earned, in micros. */
public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
