/*
 * Signals that clearing the cache finished, or gives an error code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICacheClearCallback extends IBaseCallback {

    void onSuccess();

}
