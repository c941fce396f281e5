/*
 * Holds a local media file's duration, size and encoding type. The encoding is stored as an int
 * and returned as a VideoEncTypeEnum.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

public class LocalFileParam {

    private int duration;
    /**
     * setEncType takes the raw int, and no getter returns it as an int.
     */
    private int encType;
    private int height;
    /**
     * Neither width nor height has a unit or range check.
     */
    private int width;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** encType is kept as the raw int; it is read as the enum. */
    public VideoEncTypeEnum getEncType() {
        return VideoEncTypeEnum.valueOfInt(encType);
    }

    public void setEncType(int encType) {
        this.encType = encType;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
