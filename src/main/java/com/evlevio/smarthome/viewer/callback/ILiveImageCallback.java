/*
 * Callback delivering a live image as a raw byte array.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ILiveImageCallback extends IBaseCallback {

    void onSuccess(byte[] data);

}
