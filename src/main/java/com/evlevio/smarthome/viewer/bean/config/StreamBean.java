package com.evlevio.smarthome.viewer.bean.config;

public class StreamBean {

    private String streamDesc;
    private int streamPlayScale;
    private int videoEncType;
    private VideoParamBean videoParam;

    public String getStreamDesc() {
        return streamDesc;
    }

    public void setStreamDesc(String streamDesc) {
        this.streamDesc = streamDesc;
    }

    public int getStreamPlayScale() {
        return streamPlayScale;
    }

    public void setStreamPlayScale(int streamPlayScale) {
        this.streamPlayScale = streamPlayScale;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParamBean videoParam) {
        this.videoParam = videoParam;
    }

}
