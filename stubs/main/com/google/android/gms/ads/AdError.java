/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads;

/** An ad error: code, message and the domain that raised it. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
