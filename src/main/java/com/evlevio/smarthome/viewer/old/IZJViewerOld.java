package com.evlevio.smarthome.viewer.old;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.old.bean.InnerDACOption;
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo;
import com.evlevio.smarthome.viewer.old.callback.IUpdateListener;

import java.util.List;

/**
 * Calls for cameras of the older generation: whether a device is one, its firmware update, its
 * time line icons, record schedule and inner light timer.
 */
public interface IZJViewerOld {

    boolean isOldDevice(String deviceId);

    void addUpdateListener(IUpdateListener listener);

    void removeUpdateListener(IUpdateListener listener);

    int checkVersion(String deviceId);

    int updateVersion(String deviceId);

    int downVersion(String deviceId);

    int cancelDownVersion(String deviceId);

    void getTimeLineIcons(String deviceId, String dateStart, String[] paths, IResultCallback callback);

    void setTimeRecordInfo(String deviceId, List<ScheduleInfo> scheduleList, IResultCallback callback);

    ITask setInnerDacTimer(String deviceId, InnerDACOption option, IResultCallback callback);
}
