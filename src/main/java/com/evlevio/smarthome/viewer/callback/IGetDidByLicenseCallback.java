package com.evlevio.smarthome.viewer.callback;

public interface IGetDidByLicenseCallback extends IBaseCallback {

    void onSuccess(String deviceId);

}
