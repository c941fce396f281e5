/*
 * Holds one device entry of a group as mutable fields with plain accessors. Times are kept as
 * strings, and nothing here parses or validates them.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * A device of a group (a home) as the group list gives it.
 */
public class GroupDeviceBean {

    private String deviceId;
    private String license;
    /**
     * Raw int type code; no mapping to an enum happens in this class.
     */
    private int deviceType;
    private String deviceName;
    /**
     * Text only, like lastOfflineTime; callers that need a time value must parse it themselves.
     */
    private String joinTime;
    /**
     * An int that defaults to 0 when never set; this class gives 0 no special meaning.
     */
    private int channelID;
    /**
     * Separate from deviceName; setting one never changes the other.
     */
    private String subDevName;
    /** When the device last went offline (UTC, "yyyy-MM-dd HH:mm:ss"), empty if never. */
    private String lastOfflineTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public String getSubDevName() {
        return subDevName;
    }

    public void setSubDevName(String subDevName) {
        this.subDevName = subDevName;
    }

    public String getLastOfflineTime() {
        return lastOfflineTime;
    }

    public void setLastOfflineTime(String lastOfflineTime) {
        this.lastOfflineTime = lastOfflineTime;
    }

}
