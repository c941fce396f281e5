/*
 * Holds one device's identity, owning host, owner, type, name, join time and online state as a
 * Serializable bean, which @Keep protects from being renamed or removed by code shrinking.
 * Equality and hashing go by deviceId alone, so two instances with the same ID count as the same
 * device in sets and maps whatever their other fields hold.
 */
package com.evlevio.smarthome.viewer.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

import java.io.Serializable;

/**
 * 设备信息
 */
@Keep
public class Device implements Serializable {
    /**
     * 所属主机ID
     */
    private String groupId = "";
    /**
     * 设备ID
     */
    private String deviceId = "";
    /**
     * 是否是主用户
     */
    private boolean isOwner = false;
    /**
     * 主用户ID
     */
    private String ownerId = "";
    /**
     * 所属主机名称
     */
    private String groupName;
    /**
     * 设备类型
     */
    private int deviceType = 0;
    /**
     * 设备加入时间
     */
    private String joinTime = "";
    /**
     * 设备名称
     */
    private String deviceName = "";
    /**
     * 设备状态
     */
    private DeviceStatusEnum deviceStatus = DeviceStatusEnum.ONLINE;
    /**
     * 最后离线时间
     */
    private String lastOfflineTime = "";

    /**
     * Devices match only on deviceId; a device with an empty ID equals nothing, not even itself.
     * The argument is cast straight to Device, so callers must pass a Device or null.
     */
    @Override
    public boolean equals(Object obj) {
        if (TextUtils.isEmpty(deviceId) || (obj == null)) {
            return false;
        }
        Device device = (Device) obj;
        return deviceId.equals(device.getDeviceId());
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public DeviceStatusEnum getDeviceStatus() {
        return this.deviceStatus;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getJoinTime() {
        return this.joinTime;
    }

    public String getLastOfflineTime() {
        return this.lastOfflineTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Agrees with equals by hashing only deviceId: 17 * 31 is 527, so an ID of "A" (hash 65) gives
     * 592.
     */
    @Override
    public int hashCode() {
        return 17 * 31 + deviceId.hashCode();
    }

    /**
     * Only the OFFLINE status counts; the default status is ONLINE, so a new Device reports online
     * until its status is set otherwise.
     */
    public boolean isDeviceOffline() {
        return DeviceStatusEnum.OFFLINE == this.deviceStatus;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceStatus(DeviceStatusEnum deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLastOfflineTime(String lastOfflineTime) {
        this.lastOfflineTime = lastOfflineTime;
    }

    /**
     * Sets the flag that isOwner reads; ownerId is set separately, and this class does not keep
     * the two in step.
     */
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Leaves out deviceStatus and lastOfflineTime, so logs built from this string do not show the
     * online state.
     */
    @Override
    public String toString() {
        return "Device{" +
                "groupId='" + groupId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isOwner=" + isOwner +
                ", ownerId='" + ownerId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", joinTime='" + joinTime + '\'' +
                '}';
    }
}
