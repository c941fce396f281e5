/*
 * Holds one static cleanup entry point; calling it changes no state.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

public final class WifiProvisionCleanup {
    // No-op.
    public static void cleanup() {
    }
}
