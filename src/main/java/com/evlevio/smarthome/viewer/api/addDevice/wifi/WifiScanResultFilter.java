/*
 * Declares an empty final class; it filters nothing and holds nothing.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

public final class WifiScanResultFilter {
}
