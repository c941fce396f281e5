/*
 * Turns each image query or download for one device into an asynchronous task. Every public method
 * builds a BaseTask and gives it a request callback whose onStartRequest calls the matching
 * NativeMedia method with the stored device id and returns that call's int result. The caller's
 * result callback is handed to startRequest alongside it, and the task is returned at once. The
 * download methods also set a task type before starting: the cloud and file-id downloads add the
 * device id, and the local download adds a timeout.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.callback.IImageCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudDataCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;
import com.evlevio.smarthome.viewer.constant.SnapTypeEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;

public class ZJViewerImageImpl implements IZJViewerImage {
    /**
     * Set only in the constructor, so every native call made through this object targets the same
     * device.
     */
    private String deviceId;

    /**
     * Package-private, so instances can only be created by code in this package.
     */
    ZJViewerImageImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * A null imageName is sent to the native layer as an empty string. imageTime is passed
     * unchanged, including when it is null.
     */
    @Override
    public ITask downloadCloudImage(String imageName, String imageTime, IImageCloudCallback callback) {
        StringBuilder sb = new StringBuilder();
        sb.append("imageName:").append(imageName).append("  imageTime:").append(imageTime);

        BaseTask task = new BaseTask();
        // Type and device id are set before startRequest, so the task already carries them when
        // the request is issued.
        task.setTaskType(BaseTask.TASK_TYPE_DOWNLOAD_CLOUD_IMAGE);
        task.setDeviceId(deviceId);
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().downloadCloudImage(deviceId, imageName == null ? "" : imageName, imageTime);
            }
        }, callback);
        return task;
    }

    /**
     * Uses the same cloud-download task type as downloadCloudImage, but identifies the image by
     * file id and reports through a local-image callback.
     */
    @Override
    public ITask downloadImageByFileId(String fileId, IImageLocalCallback callback) {
        BaseTask task = new BaseTask();
        task.setTaskType(BaseTask.TASK_TYPE_DOWNLOAD_CLOUD_IMAGE);
        task.setDeviceId(deviceId);
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().downloadImageByFileId(deviceId, fileId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask downloadLocalImage(String imageName, IImageLocalCallback callback) {
        BaseTask task = new BaseTask();
        task.setTaskType(BaseTask.TASK_TYPE_DOWNLOAD_LOCAL_IMAGE);
        // This is the only method in this class that sets a timeout. The other tasks keep whatever
        // default BaseTask uses.
        task.setTimeout(5);
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // The fixed 0 in the second argument is the same value passed by the other local
                // queries in this class.
                return NativeMedia.getInstance().downloadLocalImage(deviceId, 0, imageName);
            }
        }, callback);
        return task;
    }

    /**
     * Passes fromDay through unchanged. The message calendar query, by contrast, can replace its
     * start day.
     */
    @Override
    public ITask getCloudImageCalendar(String fromDay, IImageCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getCloudImageCalendar(deviceId, fromDay);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getCloudImageList(String day, IImageListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getCloudImageList(deviceId, day);
            }
        }, callback);
        return task;
    }

    /**
     * Behaves like getLiveStreamImageEx with cameraId 0 and lendId -1. For example, picType P
     * becomes getLiveStreamImage(deviceId, 0, -1, P.intValue()).
     */
    @Override
    public ITask getLiveStreamImage(PictureTypeEnum picType, ILiveImageCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLiveStreamImage(deviceId, 0, -1, picType.intValue());
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getLiveStreamImageEx(PictureTypeEnum picType, int cameraId, int lendId, ILiveImageCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLiveStreamImage(deviceId, cameraId, lendId, picType.intValue());
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getLocalImageCalendar(String fromDay, IImageCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLocalImageCalendar(deviceId, 0, fromDay);
            }
        }, callback);
        return task;
    }

    /**
     * snapType is converted to its int code, while fromTime and pageNum are passed as given.
     */
    @Override
    public ITask getLocalImageList(SnapTypeEnum snapType, String fromTime, int pageNum, IImageListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeMedia.getInstance().getLocalImageList(deviceId, 0, snapType.intValue(), fromTime, pageNum);
            }
        }, callback);
        return task;
    }

    /**
     * This overload differs from the first downloadCloudImage only in its data callback type. It
     * issues the same native request, with the same null-to-empty name rule, written as a lambda
     * because IRequestCallback has a single method.
     */
    @Override
    public ITask downloadCloudImage(String imageName, String imageTime, IImageCloudDataCallback callback) {
        BaseTask task = new BaseTask();
        task.setTaskType(BaseTask.TASK_TYPE_DOWNLOAD_CLOUD_IMAGE);
        task.setDeviceId(deviceId);
        task.startRequest(() -> NativeMedia.getInstance().downloadCloudImage(deviceId, imageName == null ? "" : imageName, imageTime), callback);
        return task;
    }
}
