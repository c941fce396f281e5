package com.evlevio.smarthome.viewer.callback;

/**
 * Returns the id of a newly created AI group, or an error code.
 */
public interface ICreateAIGroupCallback extends IBaseCallback {

    void onSuccess(String groupId);

}
