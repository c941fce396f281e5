/*
 * Callback delivering the int id of a modified fence.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IModifyfenceResult extends IBaseCallback {

    void onSuccess(int fenceId);

}
