/*
 * Fetches the calendars and lists of a device's cloud and local recordings, and downloads a
 * recorded time range to a file. Each query builds an empty BaseTask and hands startRequest an
 * IRequestCallback whose onStartRequest makes the native call, along with the caller's callback. A
 * download first starts natively, and the id it returns keys the BaseTask, the registration with
 * NativeInternal and the later closeStream call. The shared static NativeInternal.downloading flag
 * is set when a download starts and cleared by the wrapper from releasingOnEnd when that download
 * completes or fails.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;

public class ZJViewerRecordImpl implements IZJViewerRecord {

    private String deviceId;

    /**
     * Read once in the constructor, so this instance keeps whatever DeviceAbilityTools reported
     * for the device at that moment.
     */
    private boolean isSdkVersionThan2_0;

    ZJViewerRecordImpl(String deviceId) {
        this.deviceId=deviceId;
        isSdkVersionThan2_0 = DeviceAbilityTools.INSTANCE.isSdkVersionThan2_0(deviceId);
    }

    @Override
    public ITask downloadCloudRecord(String startTime, String endTime, int channel, String savePath,
            final IDownloadProgressCallback listener) {
            // The id returned here is reused as the task id, the NativeInternal callback key and
            // the stream id passed to closeStream when the download ends.
            final int downloadId =
                NativeMedia.getInstance().downloadCloudRecord(deviceId, channel, startTime, endTime, savePath);

            // The task carries the wrapping callback rather than the caller's, so the cleanup in
            // releasingOnEnd runs before nothing else is told about the end.
            BaseTask task =
                new BaseTask(downloadId, BaseTask.TASK_TYPE_DOWNLOAD_VIDEO, releasingOnEnd(downloadId, listener));
            // Registered under the same id that removeCallback uses in the wrapper once the
            // download completes or fails.
            NativeInternal.getInstance().addCallback(downloadId, task);
            // Static and shared by every instance, so any download that ends clears it for all of
            // them.
            NativeInternal.downloading = true;
            return task;

    }

    /**
     * Passes the download's progress and errors on to the listener. Completion is when the position
     * reaches or passes the total; completion or an error unregisters the callback, closes the
     * stream and clears the downloading flag.
     */
    private static IDownloadProgressCallback releasingOnEnd(final int downloadId,
            final IDownloadProgressCallback listener) {
        return new IDownloadProgressCallback() {
            @Override
            public void onDownloadProgress(int curPos, int totalLength) {
                listener.onDownloadProgress(curPos, totalLength);
                // For example curPos 100 with totalLength 100 ends the download, while 99 of 100
                // only reports progress; a totalLength of 0 ends it on the first report.
                if (curPos >= totalLength) {
                    NativeInternal.downloading = false;
                    NativeInternal.getInstance().removeCallback(downloadId);
                    ZJViewerSdk.getInstance().getStreamInstance().closeStream(downloadId);
                }
            }

            @Override
            public void onError(int errorCode) {
                listener.onError(errorCode);
                NativeInternal.downloading = false;
                NativeInternal.getInstance().removeCallback(downloadId);
                ZJViewerSdk.getInstance().getStreamInstance().closeStream(downloadId);
            }
        };
    }

    @Override
    public ITask downloadLocalRecord(String startTime, String endTime, int channel, String savePath,
            IDownloadProgressCallback callback) {
        // As in the cloud variant, the caller's callback is wrapped so that completion or an
        // error unregisters it, closes the stream and clears the downloading flag.
        int downloadId = NativeMedia.getInstance()
                .downloadLocalRecord(deviceId, channel, startTime, endTime, savePath);
        BaseTask task = new BaseTask(downloadId, BaseTask.TASK_TYPE_DOWNLOAD_VIDEO, releasingOnEnd(downloadId, callback));
        NativeInternal.getInstance().addCallback(downloadId, task);
        NativeInternal.downloading = true;
        return task;
    }



    @Override
    public ITask getCloudRecordCalendar(String fromDay, IRecordCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                String day = fromDay;
                //如果固件使用的SDK2.0，则录影日历查询设置为2024年1月1日
                if (isSdkVersionThan2_0) {
                    day = "2024-01-01";
                }
                // The channel argument is fixed at 0; on SDK 2.0 firmware the caller's fromDay has
                // been replaced above.
                return NativeMedia.getInstance().getCloudRecordCalendar(deviceId, 0, day);
            }
        }, callback);
        return task;
    }


    @Override
    public ITask getCloudRecordList(String day, IRecordListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Channel fixed at 0, with the caller's day passed through unchanged.
                return NativeMedia.getInstance().getCloudRecordList(deviceId, 0, day);
            }
        }, callback);
        return task;
    }


    @Override
    public ITask getLocalRecordCalendar(String fromDay, IRecordCalendarCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Channel fixed at 0, with no SDK-version override, unlike the cloud calendar
                // query.
                return NativeMedia.getInstance().getLocalRecordCalendar(deviceId, 0, fromDay);
            }
        }, callback);
        return task;
    }


    @Override
    public ITask getLocalRecordList(String time, int pageNum, IRecordListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Camera index 0 is used unless the device reports more than one camera.
                int camIndex = 0;
                // 多摄像头设备，查询所有通道本地录像
                if (DeviceAbilityTools.INSTANCE.hasMultipleCamera(deviceId)) {
                    camIndex = 65535;
                }
                return NativeMedia.getInstance().getLocalRecordList(deviceId,camIndex,time,pageNum);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask downloadCloudRecord(String startTime, String endTime, String savePath,IDownloadProgressCallback callback) {
        // The overloads without a channel delegate with channel 0.
        return downloadCloudRecord(startTime,endTime,0,savePath,callback);
    }

    @Override
    public ITask downloadLocalRecord(String startTime, String endTime, String savePath,IDownloadProgressCallback callback) {
        return downloadLocalRecord(startTime,endTime,0,savePath,callback);
    }
}
