package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.IImageCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudDataCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;
import com.evlevio.smarthome.viewer.constant.SnapTypeEnum;

/**
 * 描述：图片
 */
public interface IZJViewerImage {
    /**
     * 获取实时截图
     *
     * @param pictureTypeEnum 清晰度
     */
    ITask getLiveStreamImage(PictureTypeEnum pictureTypeEnum, ILiveImageCallback resultCallback);

    /**
     * 获取实时截图(实现缩放拉流)
     *
     * @param pictureTypeEnum 清晰度
     * @param targetWidth     目标拉流宽
     * @param targetHeight    目标拉流高
     */
    ITask getLiveStreamImageEx(PictureTypeEnum pictureTypeEnum, int targetWidth, int targetHeight, ILiveImageCallback resultCallback);

    /**
     * 获取本地图片列表
     *
     * @param snapTypeEnum
     * @param deviceId
     * @param limit
     * @param limitCallBack
     */
    ITask getLocalImageList(SnapTypeEnum snapTypeEnum, String deviceId, int limit, IImageListCallback limitCallBack);

    /**
     * 获取云存图片列表
     *
     * @param deviceId
     * @param fetchImageListCallback
     */
    ITask getCloudImageList(String deviceId, IImageListCallback fetchImageListCallback);

    /**
     * 本地图片日历
     *
     * @param deviceId
     * @param imageCalendarCallback
     */
    ITask getLocalImageCalendar(String deviceId, IImageCalendarCallback imageCalendarCallback);

    /**
     * 云图片日历
     *
     * @param deviceId
     * @param imageCalendarCallback
     */
    ITask getCloudImageCalendar(String deviceId, IImageCalendarCallback imageCalendarCallback);

    /**
     * 下载本地图片文件，如果获取到NULL，则是缺图
     *
     * @param imageUrl
     * @param snapImageCallback
     */
    ITask downloadLocalImage(String imageUrl, IImageLocalCallback snapImageCallback);

    /**
     * 下载图片文件，如果获取到NULL，则是缺图
     *
     * @param fileId
     * @param snapImageCallback
     */
    ITask downloadImageByFileId(String fileId, IImageLocalCallback snapImageCallback);

    /**
     * 下载云存图片文件，如果获取到NULL，则是缺图
     *
     * @param mdeiaKey
     * @param cloudRecordId
     * @param snapImageCallback
     */
    ITask downloadCloudImage(String mdeiaKey, String cloudRecordId, IImageCloudCallback snapImageCallback);

    /**
     * 下载云存图片文件，如果获取到NULL，则是缺图
     *
     * @param mdeiaKey
     * @param cloudRecordId
     * @param iImageCloudDataCallback
     */
    ITask downloadCloudImage(String mdeiaKey, String cloudRecordId, IImageCloudDataCallback iImageCloudDataCallback);


}
