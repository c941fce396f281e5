/*
 * Tracks one native request by its id and task type so that it can be registered for results and
 * cancelled later. startRequest asks an IRequestCallback for the id and stores the IBaseCallback.
 * If the id is negative and a callback is set, it reports an error at once; otherwise it registers
 * this task with NativeInternal under that id. cancelRequest drops that registration and then
 * picks a cancel path by type: video downloads close their stream and clear
 * NativeInternal.downloading, local and cloud image downloads go to NativeMedia, and every other
 * type goes to NativeUser.
 */
package com.evlevio.smarthome.viewer.api.impl;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;

public class BaseTask implements ITask {

    protected int requestId;

    private int taskType;

    /**
     * Task type codes run from 1000 to 1006. cancelRequest treats only the three download types
     * specially, so the common, stream, remove-device and alarm-voice types all fall through to
     * the NativeUser cancel.
     */
    public static int TASK_TYPE_COMMON = 1000;
    public static int TASK_TYPE_DOWNLOAD_VIDEO = 1001;
    public static int TASK_TYPE_DOWNLOAD_LOCAL_IMAGE = 1002;
    public static int TASK_TYPE_DOWNLOAD_CLOUD_IMAGE = 1003;
    public static int TASK_TYPE_STREAM = 1004;
    public static int TASK_REMOVE_DEVICE = 1005;
    public static int TASK_TYPE_DOWNLOAD_ALARM_VOICE_FILE = 1006;
    /**
     * Within this class, only the accessors and toString touch this value.
     */
    public int timeout = 30;

    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public BaseTask(String deviceId, int taskType) {
        this.taskType = taskType;
        this.deviceId = deviceId;
    }

    /**
     * A task built this way uses the common type, so cancelRequest routes it to NativeUser.
     */
    public BaseTask() {
        taskType = TASK_TYPE_COMMON;
    }

    public BaseTask(int requestId, int taskType, IBaseCallback baseCallback) {
        this.requestId = requestId;
        this.taskType = taskType;
        this.baseCallback = baseCallback;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    private IBaseCallback baseCallback;

    @Override
    public int getTaskId() {
        return requestId;
    }

    @Override
    public void cancelRequest() {
        ZJLog.d("BaseTask", "requestId = " + requestId + "");
        // Drops the id registered by startRequest before any type-specific cancel runs.
        NativeInternal.getInstance().removeCallback(requestId);
        if (taskType == TASK_TYPE_DOWNLOAD_VIDEO) {
            ZJViewerSdk.getInstance().getStreamInstance().closeStream(requestId);
            // Resets the shared download flag, because closing the stream ends the video download.
            NativeInternal.downloading = false;
        } else if (taskType == TASK_TYPE_DOWNLOAD_LOCAL_IMAGE) {
            NativeMedia.getInstance().cancelDownloadLocalImage(requestId);
        } else if (taskType == TASK_TYPE_DOWNLOAD_CLOUD_IMAGE) {
            NativeMedia.getInstance().cancelDownloadCloudImage(requestId);
        } else {
            NativeUser.getInstance().cancelRequest(requestId);
        }
    }

    public void setBaseCallback(IBaseCallback baseCallback) {
        this.baseCallback = baseCallback;
    }

    public IBaseCallback getBaseCallback() {
        return baseCallback;
    }

    /**
     * callback must not be null, because onStartRequest is called on it first. The returned id is
     * stored even when it is negative, so a later cancelRequest still passes that id to the native
     * layers.
     */
    public void startRequest(@NonNull IRequestCallback callback, IBaseCallback baseCallback) {
        int requestId = callback.onStartRequest();
        this.requestId = requestId;
        this.baseCallback = baseCallback;
        // A negative id means the request did not start, so the error goes to baseCallback and the
        // task is not registered. If baseCallback is null, this check fails and the negative id is
        // registered like any other.
        if (requestId < 0 && baseCallback != null) {
            baseCallback.onError(ErrorEnum.ERR.intValue());
            return;
        }
        NativeInternal.getInstance().addCallback(requestId, this);
    }

    @Override
    public String toString() {
        return "BaseTask{" +
                "timeout=" + timeout +
                ", requestId=" + requestId +
                ", taskType=" + taskType +
                '}';
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
