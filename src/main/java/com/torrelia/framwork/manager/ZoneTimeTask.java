/*
 * Ready callback built by setZoneAndTimeByActivity: once the device is awake or already usable, it
 * asks the SDK for the device's zone and time and routes the reply through a ZoneTimeForwarder,
 * carrying the manager, activity, id and callback that step needs.
 */
package com.torrelia.framwork.manager;

import android.app.Activity;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;

import ui.listener.DeviceReadyCallback;
import callbacks.TimeZoneCallback;

class ZoneTimeTask extends DeviceReadyCallback {
    final DeviceManager manager;
    final Activity activity;
    final String deviceId;
    final TimeZoneCallback callback;

    ZoneTimeTask(DeviceManager manager, String deviceId, Activity activity, TimeZoneCallback callback) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onReady() {
        ZJViewerSdk.getInstance()
                .newDeviceInstance(this.deviceId)
                .getZoneAndTime(new ZoneTimeForwarder(this));
    }
}
