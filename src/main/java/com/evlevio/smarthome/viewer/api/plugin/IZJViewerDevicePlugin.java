package com.evlevio.smarthome.viewer.api.plugin;

import android.app.Activity;

import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerNVRDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;

/**
 * Device plugin contract: each getter takes a device ID (or, for policy, a device or group ID) and
 * returns the matching viewer object; the Bluetooth provisioning getter takes the current Activity
 * instead of an ID.
 */
public interface IZJViewerDevicePlugin {

    /**
     * 创建一个设备实例.
     *
     * @param deviceId 设备ID.
     * @return 设备对象.
     */
    IZJViewerDevice getZJViewerDevice(String deviceId);

    /**
     * 获取一个政策对象.
     *
     * @param uuid 设备ID/群组ID.
     * @return ZJViewerPolicy 政策对象.
     */
    IZJViewerPolicy getZJViewerPolicy(String uuid);

    /**
     * 获取一个物联对象.
     *
     * @param deviceId 设备ID.
     * @return ZJViewerIoT 物联对象.
     */
    IZJViewerIoT getZJViewerIoT(String deviceId);

    /**
     * 获取一个设备固件升级管理对象.<br/>
     *
     * @param deviceId 设备ID.
     * @return ZJViewerOta 设备固件升级管理对象.
     */
    IZJViewerOta getZJViewerOta(String deviceId);

    /**
     * 获取视频标准版蓝牙设备新增的管理对象.<br/>
     *
     * @param activity 当前Activity.
     * @return IZJViewerBluetoothNewAddDev 配网对象.
     * @see IZJViewerBluetoothNewAddDev
     */
    IZJViewerBluetoothNewAddDev getViewerBluetoothNewAddDev(Activity activity);

    /**
     * 获取一个NVR设备对象.<br/>
     *
     * @param deviceId NVR设备ID.
     * @return IZJViewerNVRDevice NVR设备对象
     */
    IZJViewerNVRDevice getZJViewerNVRDevice(String deviceId);
}
