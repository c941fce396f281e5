/*
 * Receives each device that a QR search reports: its magicNum, id, description and type.
 */
package com.evlevio.smarthome.viewer.old.callback;

import com.evlevio.smarthome.viewer.callback.IBaseListener;

public interface IQRDeviceListener extends IBaseListener {

    void onSearchQRDevice(int magicNum, String deviceId, String description, int type);
}
