/*
 * Holds one static reset entry point; calling it changes no state.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

public final class WifiSessionReset {
    // No-op.
    public static void reset() {
    }
}
