package com.evlevio.smarthome.viewer.callback;

/**
 * Reports a bind result: bind code, owner, device and an error code.
 */
public interface IBindDeviceListener extends IBaseListener {

    void onBindDeviceResult(String bindCode, String ownerId, String deviceId, int errorCode);

}
