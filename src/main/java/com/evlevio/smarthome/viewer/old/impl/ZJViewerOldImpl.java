/*
 * Implements IZJViewerOld as a singleton that forwards each device call to the NativeOld
 * singleton, while update listeners are kept by NativeInternal. The version calls return the
 * native result code unchanged. getTimeLineIcons runs synchronously and maps its code onto the
 * callback. The two schedule setters wrap their native call in an IRequestCallback and hand it,
 * with the callback, to BaseTask.startRequest; only setInnerDacTimer returns that task.
 */
package com.evlevio.smarthome.viewer.old.impl;

import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.bean.InnerDACOption;
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo;
import com.evlevio.smarthome.viewer.old.callback.IUpdateListener;

import java.util.List;

/**
 * IZJViewerOld over NativeOld. Update progress reaches the listeners through NativeInternal.
 */
public class ZJViewerOldImpl implements IZJViewerOld {

    /**
     * Holder class: the JVM initialises it, and so builds the instance, on the first getInstance
     * call. Class initialisation runs only once, even when several threads call getInstance at the
     * same time.
     */
    private static class SingleFactory {
        private static final ZJViewerOldImpl instance = new ZJViewerOldImpl();
    }

    public static ZJViewerOldImpl getInstance() {
        return SingleFactory.instance;
    }

    /**
     * Private, so getInstance's instance is the only one.
     */
    private ZJViewerOldImpl() {
    }

    @Override
    public boolean isOldDevice(String deviceId) {
        // Only a native result of exactly 1 counts as an old device; 0, negative or any other code
        // gives false.
        return NativeOld.getInstance().isOldDevice(deviceId) == 1;
    }

    @Override
    public void addUpdateListener(IUpdateListener listener) {
        NativeInternal.getInstance().addUpdateListener(listener);
    }

    @Override
    public void removeUpdateListener(IUpdateListener listener) {
        NativeInternal.getInstance().removeUpdateListener(listener);
    }

    @Override
    public int checkVersion(String deviceId) {
        return NativeOld.getInstance().checkVersion(deviceId);
    }

    @Override
    public int updateVersion(String deviceId) {
        return NativeOld.getInstance().updateVersion(deviceId);
    }

    @Override
    public int downVersion(String deviceId) {
        return NativeOld.getInstance().downVersion(deviceId);
    }

    @Override
    public int cancelDownVersion(String deviceId) {
        return NativeOld.getInstance().cancelDownVersion(deviceId);
    }

    @Override
    public void getTimeLineIcons(String deviceId, String dateStart, String[] paths, IResultCallback callback) {
        // The native call runs on the caller's thread before the callback is checked, so the
        // request is made even when callback is null.
        int ret = NativeOld.getInstance().getTimeLineIcons(deviceId, 0, dateStart, paths);
        if (callback == null) {
            return;
        }
        // The SUCCESS code goes to onSuccess; any other code is passed unchanged to onError.
        if (ret == ErrorEnum.SUCCESS.intValue()) {
            callback.onSuccess();
        } else {
            callback.onError(ret);
        }
    }

    @Override
    public void setTimeRecordInfo(final String deviceId, final List<ScheduleInfo> scheduleList, IResultCallback callback) {
        // The task is created and not kept, so the caller gets no handle to it, unlike
        // setInnerDacTimer.
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // deviceId and scheduleList are captured by the anonymous callback, so the list is
                // read when onStartRequest runs, not when this method is called.
                return NativeOld.getInstance().setTimeRecordInfo(deviceId, scheduleList);
            }
        }, callback);
    }

    @Override
    public ITask setInnerDacTimer(final String deviceId, final InnerDACOption option, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeOld.getInstance().setInnerDacTimer(deviceId, option);
            }
        }, callback);
        // Returns the same task the request was started on, as the caller's ITask handle.
        return task;
    }
}
