/*
 * Success callback that hands back cloud image data as one string.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IImageCloudDataCallback extends IBaseCallback {
    void onSuccess(String data);
}
