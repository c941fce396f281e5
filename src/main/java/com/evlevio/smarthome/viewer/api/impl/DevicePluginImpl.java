/*
 * Serves as the device plugin by building a new per-device SDK object on every call. The device,
 * OTA, policy, IoT and NVR objects each wrap the given device id, and the Bluetooth add-device
 * object wraps the given Activity. Nothing is cached here, so two calls with the same id return
 * distinct objects.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.app.Activity;

import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerNVRDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.addDevice.bluetooth.ZJViewerBluetoothNewAddDevImpl;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerDevicePlugin;

public class DevicePluginImpl implements IZJViewerDevicePlugin {

    @Override
    public IZJViewerDevice getZJViewerDevice(String deviceId) {
        return new ZJViewerDeviceImpl(deviceId);
    }

    @Override
    public IZJViewerOta getZJViewerOta(String deviceId) {
        return new ZJViewerOtaImpl(deviceId);
    }

    @Override
    public IZJViewerPolicy getZJViewerPolicy(String deviceId) {
        return new ZJViewerPolicyImpl(deviceId);
    }

    /**
     * This is the only factory here keyed by an Activity rather than a device id.
     */
    @Override
    public IZJViewerBluetoothNewAddDev getViewerBluetoothNewAddDev(Activity activity) {
        return new ZJViewerBluetoothNewAddDevImpl(activity);
    }

    @Override
    public IZJViewerIoT getZJViewerIoT(String deviceId) {
        return new ZJViewerIoTImpl(deviceId);
    }

    @Override
    public IZJViewerNVRDevice getZJViewerNVRDevice(String deviceId) {
        return new ZJViewerNVRDeviceImpl(deviceId);
    }
}
