/*
 * Callback delivering a user id string on success.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetUserIdCallback extends IBaseCallback {

    void onSuccess(String userId);

}
