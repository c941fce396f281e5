package com.evlevio.smarthome.viewer.callback;

/**
 * Notifies that a device's charge changed, by device id only.
 */
public interface IDeviceChargeChangedListener extends IBaseListener {

    void onChargeChanged(String deviceId);

}
