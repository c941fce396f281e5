/*
 * Serves event-message queries and edits for one device through NativeMedia. Each call is wrapped
 * in a BaseTask started with a request callback that returns the native call's int result. The two
 * list queries put their own IEventListCallback in between: it stamps the device id onto every
 * returned EventBean before passing the same list on, and it forwards errors unchanged. Whether
 * the device runs SDK 2.0 or later is read once at construction and only changes the start day of
 * the cloud calendar query.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.FileUtil;

public class ZJViewerMessageImpl implements IZJViewerMessage {
    /**
     * Uses IZJViewerMessage's simple name, so log lines carry the interface name rather than this
     * class's name.
     */
    private String TAG = IZJViewerMessage.class.getSimpleName();

    private String deviceId;

    /**
     * Computed once in the constructor from DeviceAbilityTools and never updated afterwards.
     */
    private boolean isSdkVersionThan2_0;

    ZJViewerMessageImpl(String deviceId) {
        this.deviceId = deviceId;
        isSdkVersionThan2_0 = DeviceAbilityTools.INSTANCE.isSdkVersionThan2_0(deviceId);
    }

    @Override
    public void clearEventCache() {
        // The path is the SDK cache path plus /event/, the device id and a slash, so only this
        // device's event folder is targeted.
        String path = ZJViewerSdkImpl.getInstance().getSDKCachePath() + "/event/" + deviceId + "/";
        FileUtil.INSTANCE.deleteRecursively(new File(path));
    }

    @Override
    public ITask getCloudEventCalender(String fromDay, IEventCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Copied into a local variable because a captured parameter cannot be reassigned
                // inside the anonymous class.
                String fromDayTemp = fromDay;
                // SDK 2.0 及以上设备，起始时间固定为 2024-01-01
                if (isSdkVersionThan2_0) {
                    fromDayTemp = "2024-01-01";
                }

                return NativeMedia.getInstance().getCloudEventCalender(deviceId, fromDayTemp);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getCloudEventList(String day, IEventListCallback callback) {
        new StringBuilder().append("getCloudEventList  day = ").append(day);
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getCloudEventList(deviceId, day);
            }
        }, new IEventListCallback() {
            @Override
            public void onSuccess(boolean hasNext, List<EventBean> eventList) {
                // Each bean is modified in place and the same list object is forwarded, so the
                // caller's events carry this device's id.
                for (EventBean eventBean : eventList) {
                    eventBean.setDeviceId(deviceId);
                }
                callback.onSuccess(hasNext, eventList);
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
        return task;
    }

    /**
     * Unlike the cloud calendar, this query keeps the caller's fromDay whatever the SDK version.
     */
    @Override
    public ITask getLocalEventCalender(String fromDay, IEventCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLocalEventCalender(deviceId, fromDay);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getLocalEventList(String day, IEventListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLocalEventList(deviceId, day);
            }
        }, new IEventListCallback() {
            @Override
            public void onSuccess(boolean hasNext, List<EventBean> eventList) {
                // Same in-place stamping as the cloud list, so events from both sources carry the
                // device id.
                for (EventBean eventBean : eventList) {
                    eventBean.setDeviceId(deviceId);
                }
                callback.onSuccess(hasNext, eventList);
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
        return task;
    }

    @Override
    public ITask setCloudEventInfo(EventBean eventBean, IResultCallback callback) {
        // Throws a NullPointerException with this message before any list or task is created.
        Objects.requireNonNull(eventBean, "eventBean cant be null!");
        // The single event is wrapped in a one-element list so it can use the same native call as
        // the list overload.
        List<EventBean> eventList = new ArrayList<>();
        eventList.add(eventBean);

        String day = "";
        // The day is the text before the first space of the create time, so "<day> <time>" gives
        // "<day>", and a string with no space is kept whole. If getCreateTime returns null, the
        // exception is caught and day stays empty.
        try {
            day = eventBean.getCreateTime().split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZJLog.i(TAG, "setCloudEventCustomMsg eventBean:" + eventBean.toString());
        BaseTask task = new BaseTask();
        // day may be reassigned in the try block, so an effectively final copy is needed for
        // capture by the anonymous class.
        String finalDay = day;
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().setCloudEventCustomMsg(deviceId, finalDay, eventList);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setCloudEventInfo(String day, List<EventBean> eventList, IResultCallback callback) {
        // Only the list is checked. day goes to the native call as given, including null.
        Objects.requireNonNull(eventList, "eventList cant be null!");

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().setCloudEventCustomMsg(deviceId, day, eventList);
            }
        }, callback);
        return task;
    }

}
