/*
 * Callback with argument-free success and failure calls for a WiFi connection.
 */
package com.evlevio.smarthome.viewer.callback;

public interface WifiConnectCallback {

    void onSuccess();

    void onFail();

}
