/*
 * Success callback that passes a voice file path and its extension as strings.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IVoiceFileCallback extends IBaseCallback {
    void onSuccess(String path, String ext);
}
