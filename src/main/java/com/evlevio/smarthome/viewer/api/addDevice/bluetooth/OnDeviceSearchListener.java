/*
 * Callbacks for a BLE search: one per found device, and one when discovery times out.
 */
package com.evlevio.smarthome.viewer.api.addDevice.bluetooth;

import com.evlevio.smarthome.viewer.bean.BLEModel;

public interface OnDeviceSearchListener {
    void onDeviceFound(BLEModel deviceBle);
    void onDiscoveryOutTime();
}
