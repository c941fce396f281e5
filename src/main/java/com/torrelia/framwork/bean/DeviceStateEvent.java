package com.torrelia.framwork.bean;

/**
 * A device's state changed (posted on the event buses when the SDK reports it): its group, its
 * id and the new state.
 */
public class DeviceStateEvent {
    private final String groupId;
    private final String deviceId;
    private final int deviceState;

    public DeviceStateEvent(String groupId, String deviceId, int deviceState) {
        this.groupId = groupId;
        this.deviceId = deviceId;
        this.deviceState = deviceState;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceState() {
        return deviceState;
    }
}
