/*
 * The SDK's calls for a device's album, its pictures and videos kept by day. Every call takes the
 * deviceId first, starts a request that returns its ITask, and reports through the callback passed
 * last.
 */
package com.evlevio.smarthome.viewer.api;

import java.util.List;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IGetAlbumPicListCallback;
import com.evlevio.smarthome.viewer.callback.IGetAlbumVideoListCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

public interface IZJViewerAlbum {

    /**
     * Takes a type, a day and file ids together; deleteAlbumByDate and deleteAlbumByFileId each
     * take only one of these.
     */
    ITask deleteAlbum(String deviceId, int type, String startDay, List<String> albumFileList, IResultCallback callback);

    ITask deleteAlbumByDate(String deviceId, String startDay, IResultCallback callback);

    ITask deleteAlbumByFileId(String deviceId, List<String> albumFileList, IResultCallback callback);

    ITask getAlbumCalender(String deviceId, String startDay, String endDay, int albumType, IRecordCalendarCallback callback);

    /**
     * Paged by pageNo and pageSize from fromDate, in the given sortType.
     */
    ITask getAlbumList(String deviceId, String fromDate, int albumType, int needPicNum, int sortType, int pageNo, int pageSize, IGetAlbumVideoListCallback callback);

    ITask getAlbumPicList(String deviceId, String startDay, int albumType, int sortType, int pageNo, int pageSize, IGetAlbumPicListCallback callback);
}
