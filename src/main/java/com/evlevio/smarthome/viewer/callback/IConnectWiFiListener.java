package com.evlevio.smarthome.viewer.callback;

/**
 * Tells which hotspot a device connected to, by device id.
 */
public interface IConnectWiFiListener extends IBaseListener {

    void onConnectWiFi(String deviceId, String hotspot);

}
