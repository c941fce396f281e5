/*
 * Declares the operations for an NVR device: binding and unbinding channels, searching for
 * sub-devices, formatting a disk and setting storage, plus getters for channel, storage and
 * sub-device data. Each call that takes a callback returns an ITask and reports its outcome
 * through that callback.
 */
package com.evlevio.smarthome.viewer.api;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.bean.config.NvrChannelConfigBean;
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean;
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.callback.INVRBindSubDevCallback;
import com.evlevio.smarthome.viewer.callback.INVRSearchSubDevCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import java.util.List;

@Keep
public interface IZJViewerNVRDevice {

    /**
     * The returned ITask may be null, unlike formatDisk and unbindNVRChannels, so callers must
     * check it before use.
     */
    @Nullable
    ITask bindNVRChannels(@Nullable List<NvrChannelPairBean> channelList, @Nullable INVRBindSubDevCallback callback);

    @NotNull
    ITask formatDisk(@NotNull String diskName, @Nullable IResultCallback callback);

    @NotNull
    NvrChannelConfigBean getNvrChannelConfig();

    @Nullable
    NvrStorageBean getNvrStorage();

    /**
     * Marked non-null, so callers can iterate the result without a null check.
     */
    @NotNull
    List<NvrSubDevInfoBean> getSubDeviceInfos();

    @Nullable
    ITask searchNVRSubDevice(int durationSec, @Nullable INVRSearchSubDevCallback callback);

    /**
     * Takes no callback; the int return value is the only result.
     */
    int setNVRIngnorePrompt(int enType);

    @Nullable
    ITask setPeerStorage(@Nullable NvrStorageBean storage, @Nullable IResultCallback callback);

    @NotNull
    ITask unbindNVRChannels(int channelId, @Nullable IResultCallback callback);

}
