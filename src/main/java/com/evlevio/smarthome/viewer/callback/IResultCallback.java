/*
 * Callback for operations whose success carries no data: onSuccess takes no arguments.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IResultCallback extends IBaseCallback {

    void onSuccess();

}
