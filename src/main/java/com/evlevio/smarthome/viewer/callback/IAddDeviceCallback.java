package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.BLEModel;

/**
 * Reports each step of adding a BLEModel device. It does not extend IBaseCallback, so errors come
 * as a message string, not a code.
 */
public interface IAddDeviceCallback {

    void onBleDeviceStatusChanged(BLEModel deviceModel);

    void onError(BLEModel deviceModel, String errorMsg);

    void onActiveSuccess(BLEModel deviceModel, String deviceId);

    void onAddedByOther(BLEModel deviceModel, String deviceId, String userId);

    void onAddedBySelf(BLEModel deviceModel, String deviceId, String userId);

}
