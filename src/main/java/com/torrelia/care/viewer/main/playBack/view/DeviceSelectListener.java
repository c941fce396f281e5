/*
 * Callback that reports a chosen device together with its list position.
 */
package com.torrelia.care.viewer.main.playBack.view;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.bean.Device;

public interface DeviceSelectListener {

    void onDeviceSelected( int position, @NotNull Device device);
}
