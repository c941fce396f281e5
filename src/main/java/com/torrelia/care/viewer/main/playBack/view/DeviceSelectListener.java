package com.torrelia.care.viewer.main.playBack.view;

import annotations.NonNull2;

import com.evlevio.smarthome.viewer.bean.Device;

public interface DeviceSelectListener {

    /**
     * The device argument is never null. The position is the index of the device in the list that
     * was shown.
     */
    void onDeviceSelected( int position, @NonNull2 Device device);
}
