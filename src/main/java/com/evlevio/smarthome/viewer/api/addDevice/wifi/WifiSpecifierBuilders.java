/*
 * Hands out a fresh Android WifiNetworkSpecifier builder on each static call, so callers share no
 * builder state.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.net.wifi.WifiNetworkSpecifier;

public final class WifiSpecifierBuilders {
    public static WifiNetworkSpecifier.Builder newSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
