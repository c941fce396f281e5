package com.torrelia.framwork.bean;

/**
 * One 4G camera of the GPRS report: its name, its formatted remaining traffic, whether it is
 * usable (1) or not (0), its SIM card number and its device id.
 */
public class Data {
    private final String deviceName;
    private final String value;
    private final Integer status;
    private final String simCard;
    private final String deviceId;

    public Data(String deviceName, String value, Integer status, String simCard, String deviceId) {
        this.deviceName = deviceName;
        this.value = value;
        this.status = status;
        this.simCard = simCard;
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getValue() {
        return value;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSimCard() {
        return simCard;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
