package com.evlevio.smarthome.viewer.api.addDevice.bluetooth;

import android.app.Activity;

import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;

/**
 * IZJViewerBluetoothNewAddDev for one Activity.
 */
public class ZJViewerBluetoothNewAddDevImpl implements IZJViewerBluetoothNewAddDev {

    private final Activity activity;

    public ZJViewerBluetoothNewAddDevImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
