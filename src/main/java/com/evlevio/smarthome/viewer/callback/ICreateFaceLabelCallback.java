package com.evlevio.smarthome.viewer.callback;

/**
 * Returns the id of a newly created face label, or an error code.
 */
public interface ICreateFaceLabelCallback extends IBaseCallback {

    void onSuccess(String labelId);

}
