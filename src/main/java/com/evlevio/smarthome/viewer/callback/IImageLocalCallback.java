/*
 * Callback delivering a local image result as a file name.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IImageLocalCallback extends IBaseCallback {

    void onSuccess(String fileName);

}
