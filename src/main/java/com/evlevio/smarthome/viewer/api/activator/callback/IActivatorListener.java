/*
 * Activation events on top of IBaseCallback: the device joined Wi-Fi (with a license), it was
 * activated, or it was already added by this owner or another.
 */
package com.evlevio.smarthome.viewer.api.activator.callback;

import com.evlevio.smarthome.viewer.callback.IBaseCallback;

public interface IActivatorListener extends IBaseCallback {

    void onConnectWiFi(String deviceId, String license);

    void onActiveSuccess(String deviceId);

    void onAddedBySelf(String deviceId, String ownerId);

    void onAddedByOther(String deviceId, String ownerId);
}
