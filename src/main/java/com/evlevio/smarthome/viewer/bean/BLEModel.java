package com.evlevio.smarthome.viewer.bean;

import com.evlevio.smarthome.viewer.constant.BleDeviceStatus;

/**
 * A Bluetooth device found nearby: its address, the name it advertises, and how far its add went.
 */
public class BLEModel {

    private String macAddress;
    private String name;
    private BleDeviceStatus status = BleDeviceStatus.READY_CONNECT_BLE;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BleDeviceStatus getStatus() {
        return status;
    }

    public void setStatus(BleDeviceStatus status) {
        this.status = status;
    }

}
