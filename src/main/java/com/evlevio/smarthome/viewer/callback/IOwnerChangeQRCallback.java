/*
 * Callback delivering an owner-change URL string on success.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IOwnerChangeQRCallback extends IBaseCallback {

    void onSuccess(String ownerChangeUrl);

}
