package com.evlevio.smarthome.viewer.callback;

/**
 * Reports download progress as current and total length, or an error code.
 */
public interface IDownloadProgressCallback extends IBaseCallback {

    void onDownloadProgress(int currLen, int totalLen);

}
