package com.evlevio.smarthome.viewer.api;

import android.app.Activity;

/**
 * Adding a device over Bluetooth, bound to the Activity that started it.
 */
public interface IZJViewerBluetoothNewAddDev {

    Activity getActivity();
}
