/*
 * Defines a no-argument callback, invoked through onCall, for signalling an event.
 */
package com.evlevio.smarthome.viewer.callback;

/**
 * @note 回调函数接口。
 */
public interface Callback {

    void onCall();
}
