/*
 * Holds a device's network state: addresses, Wi-Fi name, signal values, a model code and the
 * network type, with plain accessors and no checks.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

public class NetworkBean {

    private int config;
    /**
     * Both addresses are stored as plain strings with no format check.
     */
    private String ipAddress;
    private String macAddress;
    private int model;
    /**
     * Kept as a NetWorkTypeEnum itself, unlike the int codes that other beans here convert on
     * read; it is null until set.
     */
    private NetWorkTypeEnum netType;
    /**
     * Strength and type are separate ints; nothing here relates them or bounds the strength.
     */
    private int signalStrength;
    private int signalType;
    private String wifiSSID;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public NetWorkTypeEnum getNetType() {
        return netType;
    }

    public void setNetType(NetWorkTypeEnum netType) {
        this.netType = netType;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getSignalType() {
        return signalType;
    }

    public void setSignalType(int signalType) {
        this.signalType = signalType;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

}
