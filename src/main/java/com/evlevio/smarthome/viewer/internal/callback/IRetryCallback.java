/*
 * A callback that starts a request and is told whether the retry succeeded or failed.
 */
package com.evlevio.smarthome.viewer.internal.callback;

public interface IRetryCallback {
    int onStartRequest();

    void onRetrySuccess();

    void onRetryFail();
}
