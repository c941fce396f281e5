package com.evlevio.smarthome.viewer.callback;

/**
 * Returns a device share URL, or an error code.
 */
public interface IDeviceShareQRCallback extends IBaseCallback {

    void onSuccess(String shareUrl);

}
