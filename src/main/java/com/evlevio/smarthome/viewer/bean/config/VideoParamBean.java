/*
 * Mutable holder of one stream's video settings with no logic of its own. The int fields start at
 * 0 until they are set, while the encoding starts as H264.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * The video of a stream: encoding, size, frame rate and key frame interval.
 */
public class VideoParamBean {

    /**
     * Defaults to H264 so a bean that was never given a type still returns a non-null encoding.
     * Only setEncodeType(null) can clear it.
     */
    private VideoEncTypeEnum encodeType = VideoEncTypeEnum.H264;
    private int frameInterval;
    private int frameRate;
    private int videoHeight;
    private int videoWidth;

    public VideoEncTypeEnum getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(VideoEncTypeEnum encodeType) {
        this.encodeType = encodeType;
    }

    public int getFrameInterval() {
        return frameInterval;
    }

    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

}
