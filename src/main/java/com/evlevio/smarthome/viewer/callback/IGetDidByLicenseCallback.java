package com.evlevio.smarthome.viewer.callback;

public interface IGetDidByLicenseCallback extends IBaseCallback {

    void onSuccess(String deviceId);

    /**
     * The device is already bound to the current user.
     */
    void isBinding();

    /**
     * The device is bound to another user, named by mobile, email or nickname.
     */
    void isBindOtherOwner(String owner);
}
