/*
 * Plain holder for six settings: JPEG and video resampling flags, a resample width and height, a
 * preferred stream id and a screen split value, all zero or false until set.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class AppSettingBean {

    private int jpgReSampleFlag;
    private int priorStreamID;
    /**
     * Width and height are stored separately, with no check that they are positive or set
     * together.
     */
    private int resampleHeight;
    private int resamplewidth;
    private int screenSplit;
    private boolean videoReSampleFlag;

    public int getJpgReSampleFlag() {
        return jpgReSampleFlag;
    }

    public void setJpgReSampleFlag(int jpgReSampleFlag) {
        this.jpgReSampleFlag = jpgReSampleFlag;
    }

    public int getPriorStreamID() {
        return priorStreamID;
    }

    public void setPriorStreamID(int priorStreamID) {
        this.priorStreamID = priorStreamID;
    }

    public int getResampleHeight() {
        return resampleHeight;
    }

    public void setResampleHeight(int resampleHeight) {
        this.resampleHeight = resampleHeight;
    }

    public int getResamplewidth() {
        return resamplewidth;
    }

    public void setResamplewidth(int resamplewidth) {
        this.resamplewidth = resamplewidth;
    }

    public int getScreenSplit() {
        return screenSplit;
    }

    public void setScreenSplit(int screenSplit) {
        this.screenSplit = screenSplit;
    }

    /**
     * This flag is a boolean with a get-prefixed getter, while jpgReSampleFlag is an int, so the
     * two are read and compared differently.
     */
    public boolean getVideoReSampleFlag() {
        return videoReSampleFlag;
    }

    public void setVideoReSampleFlag(boolean videoReSampleFlag) {
        this.videoReSampleFlag = videoReSampleFlag;
    }

}
