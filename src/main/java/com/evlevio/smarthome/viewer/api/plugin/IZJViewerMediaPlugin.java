package com.evlevio.smarthome.viewer.api.plugin;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerSound;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;

/**
 * Media plugin contract: sound, record, image and message objects are looked up by their own IDs,
 * while the stream object takes no ID and covers live view, local recording and local snapshots.
 */
public interface IZJViewerMediaPlugin {

    /**
     * 获取音频管理对象.<br/>
     *
     * @param soundId 音频ID.
     * @return ZJViewerSound 音频管理对象.
     * @see IZJViewerSound
     */
    IZJViewerSound getZJVewerSound(String soundId);

    /**
     * 获取一个视频录像管理的操作类.<br/>
     *
     * @param recordId 录像视频ID.
     * @return ZJViewerRecord 录像视频管理对象.
     * @see IZJViewerRecord
     */
    IZJViewerRecord getZJViewerRecord(String recordId);

    /**
     * 获取图片管理对象.<br/>
     *
     * @param imageId 图片ID.
     * @return ZJViewerImage 图片管理对象.
     * @see IZJViewerImage
     */
    IZJViewerImage getZJViewerImage(String imageId);

    /**
     * 获取一个爆照时刻的操作类.<br/>
     *
     * @param messageId 爆照时刻ID.
     * @return ZJViewerMessage 爆照时刻管理对象.
     * @see IZJViewerMessage
     */
    IZJViewerMessage getZJViewerMessage(String messageId);

    /**
     * 获取码流管理对象.<br/>
     * <p>包括实时直播、本地录像、本地抓拍等相关的功能；</p>
     *
     * @return ZJViewerStream 码流管理对象.
     * @see IZJViewerStream
     */
    IZJViewerStream getZJViewerStream();
}
