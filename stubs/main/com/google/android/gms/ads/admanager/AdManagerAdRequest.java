/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An ad request with its HTTP timeout. */
public class AdManagerAdRequest extends AdRequest {
    private final int httpTimeoutMillis;

    AdManagerAdRequest(int httpTimeoutMillis) {
        this.httpTimeoutMillis = httpTimeoutMillis;
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis;

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(httpTimeoutMillis);
        }
    }
}
