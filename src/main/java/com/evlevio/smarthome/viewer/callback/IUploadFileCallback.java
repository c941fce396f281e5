/*
 * Callback delivering uploaded file info as a single string.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IUploadFileCallback extends IBaseCallback {

    void onSuccess(String fileInfo);

}
