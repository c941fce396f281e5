package com.evlevio.smarthome.viewer.api;

import androidx.annotation.Keep;

import annotations.NonNull2;
import annotations.Nullable2;

import com.evlevio.smarthome.viewer.bean.config.NvrChannelConfigBean;
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean;
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.callback.INVRBindSubDevCallback;
import com.evlevio.smarthome.viewer.callback.INVRSearchSubDevCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import java.util.List;

/**
 * Kept by name so shrinking tools leave this interface intact.
 */
@Keep
public interface IZJViewerNVRDevice {

    /**
     * The nullability annotations are part of the contract: this call may return null instead of a
     * task, so callers must check before cancelling.
     */
    @Nullable2
    ITask bindNVRChannels(@Nullable2 List<NvrChannelPairBean> channelList, @Nullable2 INVRBindSubDevCallback callback);

    /**
     * Declared non-null, unlike bind, search and setPeerStorage, so callers need no null check on
     * the returned task.
     */
    @NonNull2
    ITask formatDisk(@NonNull2 String diskName, @Nullable2 IResultCallback callback);

    @NonNull2
    NvrChannelConfigBean getNvrChannelConfig();

    @Nullable2
    NvrStorageBean getNvrStorage();

    @NonNull2
    List<NvrSubDevInfoBean> getSubDeviceInfos();

    /**
     * durationSec is in seconds; results arrive through the callback.
     */
    @Nullable2
    ITask searchNVRSubDevice(int durationSec, @Nullable2 INVRSearchSubDevCallback callback);

    int setNVRIngnorePrompt(int enType);

    @Nullable2
    ITask setPeerStorage(@Nullable2 NvrStorageBean storage, @Nullable2 IResultCallback callback);

    /**
     * Takes a single channel id, while binding takes a list of channel pairs.
     */
    @NonNull2
    ITask unbindNVRChannels(int channelId, @Nullable2 IResultCallback callback);

}
