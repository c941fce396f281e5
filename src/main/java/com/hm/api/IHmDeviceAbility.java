package com.hm.api;

import annotations.NonNull2;
import annotations.Nullable2;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.hm.bean.AlbumBusModelInfo;


public interface IHmDeviceAbility {
   @Nullable2
   InnerIoTBean getDeviceAbility(@NonNull2 String deviceId, @NonNull2 AIIoTTypeEnum iotType);

   @NonNull2
   ITask setAlbumBussInfo(@NonNull2 String deviceId, int aiIotType, long aiIotId, @NonNull2 AlbumBusModelInfo bussInfo, @NonNull2 IResultCallback resultCallback);

   @NonNull2
   ITask setBussInfo(@NonNull2 String deviceId, int aiIotType, long aiIotId, @NonNull2 String bussJson, @NonNull2 IResultCallback resultCallback);
}
