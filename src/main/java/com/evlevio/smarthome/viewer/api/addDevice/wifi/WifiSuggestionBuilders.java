/*
 * Hands out a fresh Android WifiNetworkSuggestion builder on each static call, so callers share no
 * builder state.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.net.wifi.WifiNetworkSuggestion;

public final class WifiSuggestionBuilders {
    public static WifiNetworkSuggestion.Builder newSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }
}
