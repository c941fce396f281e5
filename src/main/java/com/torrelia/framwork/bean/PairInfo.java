package com.torrelia.framwork.bean;

/**
 * A doorbell ring paired with a device, kept per device in the "sp_pair_info" preferences.
 */
public class PairInfo {
    private String deviceId;
    private long ringId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getRingId() {
        return ringId;
    }

    public void setRingId(long ringId) {
        this.ringId = ringId;
    }
}
