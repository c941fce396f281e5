/*
 * Stand-in for Google Mobile Ads (AdMob, an ad service that is not served or reachable here): it
 * lets the code run and loads no ad. Every load reports "no fill" on the main thread.
 */
package com.google.android.gms.ads.initialization;

/** One adapter's start state. */
public class AdapterStatus {
    public enum State { NOT_READY, READY }

    private final State state;
    private final String description;

    public AdapterStatus(State state, String description) {
        this.state = state;
        this.description = description;
    }

    public State getInitializationState() {
        return state;
    }

    public String getDescription() {
        return description;
    }
}
