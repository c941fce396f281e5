/*
 * Callbacks for a BLE write, either success or timeout.
 */
package com.evlevio.smarthome.viewer.api.addDevice.bluetooth;

public interface OnBleWriteListener {
    void onSuccess();

    void onTimeout();
}
