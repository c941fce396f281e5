/*
 * Callback that delivers a face image result as a single file name.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IFaceImageCallback extends IBaseCallback {

    void onSuccess(String fileName);

}
