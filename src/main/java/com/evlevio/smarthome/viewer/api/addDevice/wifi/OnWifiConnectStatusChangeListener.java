/*
 * Callbacks for a Wi-Fi connection attempt: a status change with a success flag and an error int,
 * and the connected WifiInfo; @Keep keeps the class through code shrinking.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.net.wifi.WifiInfo;

import androidx.annotation.Keep;

@Keep
public abstract class OnWifiConnectStatusChangeListener {
    public abstract void onStatusChange(boolean connectSuccess, int errInt);

    public abstract void onConnect(WifiInfo wifiInfo);


}
