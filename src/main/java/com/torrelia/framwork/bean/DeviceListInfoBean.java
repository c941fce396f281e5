package com.torrelia.framwork.bean;

/**
 * What the device list keeps of a doorbell's current network: its id, the signal strength and the
 * network type (for example "WIRED").
 */
public class DeviceListInfoBean {
    private String devcieID;
    private int signalStrength;
    private String networkType;

    public String getDevcieID() {
        return devcieID;
    }

    public void setDevcieID(String devcieID) {
        this.devcieID = devcieID;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
