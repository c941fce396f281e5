/*
 * Listener for status changes of an NVR sub-device, identified by device id and channel number,
 * with a non-null SubDeviceStatusEnum.
 */
package com.evlevio.smarthome.viewer.callback;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.constant.SubDeviceStatusEnum;

/**
 * @note NVR子设备状态变化监听
 */
public interface INVRSubDevStatusChangedListener extends IBaseListener {

    void onNVRSubDevStatusChanged(@NotNull String deviceID, int iChannelID, @NotNull SubDeviceStatusEnum status);

}
