/*
 * Callbacks for the outcome of a BLE connection, each with an error code.
 */
package com.evlevio.smarthome.viewer.api.addDevice.bluetooth;

public interface OnBleConnectListener {
    void onConnectSuccess(int errCode);

    void onConnectFailure(String msg, int errCode);

    void onDisConnectSuccess(int errCode);
}
