package com.hm.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.hm.bean.AlbumBusModelInfo;

import kotlin.Metadata;

/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin callers could not see this
   interface: the decompiler's annotation is kept here as a comment.
@Metadata(
        d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\t\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J0\u0010\b\u001a\u00020\t2\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H&J0\u0010\u0012\u001a\u00020\t2\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u00052\u0006\u0010\u0010\u001a\u00020\u0011H&\u00a8\u0006\u0014"},
        d2 = {"Lcom/hm/api/IHmDeviceAbility;", "", "getDeviceAbility", "Lcom/evlevio/smarthome/viewer/bean/config/InnerIoTBean;", "deviceId", "", "iotType", "Lcom/evlevio/smarthome/viewer/constant/AIIoTTypeEnum;", "setAlbumBussInfo", "Lcom/evlevio/smarthome/viewer/api/ITask;", "aiIotType", "", "aiIotId", "", "bussInfo", "Lcom/hm/bean/AlbumBusModelInfo;", "resultCallback", "Lcom/evlevio/smarthome/viewer/callback/IResultCallback;", "setBussInfo", "bussJson", "app_CareRelease"},
        k = 1,
        mv = {1, 9, 0},
        xi = 48
) */
public interface IHmDeviceAbility {
   @Nullable
   InnerIoTBean getDeviceAbility(@NotNull String deviceId, @NotNull AIIoTTypeEnum iotType);

   @NotNull
   ITask setAlbumBussInfo(@NotNull String deviceId, int aiIotType, long aiIotId, @NotNull AlbumBusModelInfo bussInfo, @NotNull IResultCallback resultCallback);

   @NotNull
   ITask setBussInfo(@NotNull String deviceId, int aiIotType, long aiIotId, @NotNull String bussJson, @NotNull IResultCallback resultCallback);
}
