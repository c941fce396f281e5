/*
 * Returns the added face sample's id, or an error code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IAddFaceSampleCallback extends IBaseCallback {

    void onSuccess(String faceId);

}
