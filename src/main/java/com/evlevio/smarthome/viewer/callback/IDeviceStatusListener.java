package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

/**
 * Notifies of a device's new status within its group.
 */
public interface IDeviceStatusListener extends IBaseListener {

    void onDeviceStatusChange(String groupId, String deviceId, DeviceStatusEnum deviceStatus);

}
