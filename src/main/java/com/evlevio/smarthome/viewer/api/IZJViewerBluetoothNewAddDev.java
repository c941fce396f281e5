package com.evlevio.smarthome.viewer.api;

import android.app.Activity;

import com.evlevio.smarthome.viewer.bean.BLEModel;
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback;
import com.evlevio.smarthome.viewer.callback.ISearchBluetoothDeviceCallback;

/**
 * Adding a device over Bluetooth, bound to the Activity that started it: search the cameras
 * nearby, send the chosen one the Wi-Fi and a bind code of the group, and hear how it went.
 */
public interface IZJViewerBluetoothNewAddDev {

    Activity getActivity();

    /** Searches the Bluetooth LE devices nearby for a while, then reports all that were found. */
    void searchBluetoothDevice(ISearchBluetoothDeviceCallback callback);

    /** Sends the device the Wi-Fi (ssid, password) and a bind code of the group, and waits for it to join. */
    void addDevice(BLEModel device, String ssid, String password, String groupId, IAddDeviceCallback callback);

    /** Stops the search and every add, and closes the connections. */
    void release();
}
