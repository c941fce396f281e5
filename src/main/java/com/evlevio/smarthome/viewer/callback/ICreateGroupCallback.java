package com.evlevio.smarthome.viewer.callback;

/**
 * Returns a created group's id and token, or an error code.
 */
public interface ICreateGroupCallback extends IBaseCallback {

    void onSuccess(String groupId, String groupToken);

}
