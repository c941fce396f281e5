package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;

/**
 * Tells which configuration item of which device was updated.
 */
public interface IDeviceCfgUpdateListener extends IBaseListener {

    void onDeviceConfigUpdate(String deviceId, DeviceCfgItemEnum cfgItem);

}
