/*
 * Recordings kept in the cloud and on the device's local storage. Calendars are read from fromDay,
 * and lists cover one day; the local list is paged by pageNum. A download takes a startTime to
 * endTime span to savePath and reports progress. Every call returns an ITask.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;

public interface IZJViewerRecord {

    ITask downloadCloudRecord(String startTime, String endTime, int channel, String savePath, IDownloadProgressCallback listener);

    ITask downloadLocalRecord(String startTime, String endTime, int channel, String savePath, IDownloadProgressCallback callback);

    ITask getCloudRecordCalendar(String fromDay, IRecordCalendarCallback callback);

    ITask getCloudRecordList(String day, IRecordListCallback callback);

    ITask getLocalRecordCalendar(String fromDay, IRecordCalendarCallback callback);

    ITask getLocalRecordList(String time, int pageNum, IRecordListCallback callback);

    /**
     * Overload of the cloud download without a channel argument; the local download below has the
     * same pair.
     */
    ITask downloadCloudRecord(String startTime, String endTime, String savePath,IDownloadProgressCallback callback);

    ITask downloadLocalRecord(String startTime, String endTime, String savePath,IDownloadProgressCallback callback);
}
