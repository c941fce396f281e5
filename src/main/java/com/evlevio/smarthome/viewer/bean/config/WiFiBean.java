/*
 * Plain holder for a Wi-Fi entry: an int security code, an int signal strength and the SSID, which
 * stays null until setWifiSSID is called.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class WiFiBean {

    private int security;
    private int signalStrength;
    private String wifiSSID;

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

}
