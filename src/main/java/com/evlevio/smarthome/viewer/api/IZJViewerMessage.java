package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import java.util.List;

/**
 * 描述：消息
 *
 */
public interface IZJViewerMessage {

    /**
     * 获取本地消息列表
     *
     *
     * @param deviceId
     * @param getEventListCallback
     */
    ITask getLocalEventList(String deviceId, IEventListCallback getEventListCallback);


    /**
     * 获取云上消息列表
     *
     *
     * @param deviceId
     * @param getEventListCallback
     */
    ITask getCloudEventList(String deviceId, IEventListCallback getEventListCallback);


    /**
     * 获取消息日历列表接口
     *
     * @param deviceId 设备辅助标识
     */
    ITask getLocalEventCalender(String deviceId, IEventCalendarCallback listener);

    /**
     * 获取云存消息日历列表接口
     *
     * @param deviceId 设备辅助标识
     */
    ITask getCloudEventCalender(String deviceId, IEventCalendarCallback listener);

    /**
     * 清空消息记录缓存
     */
    void clearEventCache();

    /**
     * 设置消息数据
     *
     * @param msgId
     * @param msgList
     * @param upLoadCallback
     */
    ITask setCloudEventInfo(String msgId, List<EventBean> msgList, IResultCallback upLoadCallback);

    /**
     * 上传消息数据
     *
     * @param eventBean
     * @param upLoadCallback
     */
    ITask setCloudEventInfo(EventBean eventBean, IResultCallback upLoadCallback);
}
