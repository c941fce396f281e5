/*
 * Callback delivering a PTZ status as a raw int.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IPTZStatusCallback extends IBaseCallback {

    void onSuccess(int status);

}
