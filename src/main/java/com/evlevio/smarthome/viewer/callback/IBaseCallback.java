package com.evlevio.smarthome.viewer.callback;

/**
 * Base of the result callbacks: each one inherits onError with an int code.
 */
public interface IBaseCallback {

    void onError(int errorCode);

}
