/*
 * Holds one album file's details as a plain bean: a caller fills it through the setters and reads
 * it back through the getters, with no checks or derived values, so unset fields stay null or 0.
 */
package com.torrelia.care.modelBean;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * A recorded video or snapshot file in the app's local album: its name, path, size, the time it
 * was made (as shown), its duration text, frame size and encoding.
 */
public class LocalVideoBean {
    private String fileName;
    private String filePath;
    private long fileSize;
    /**
     * Kept as display text, not a timestamp, so it cannot be compared or sorted as a time.
     */
    private String fileTime;
    /**
     * Also text, already formatted for showing.
     */
    private String duration;
    /**
     * Width and height stay 0 until set.
     */
    private int width;
    private int height;
    /**
     * Null until a caller sets the encoding.
     */
    private VideoEncTypeEnum videoEncType;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public VideoEncTypeEnum getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(VideoEncTypeEnum videoEncType) {
        this.videoEncType = videoEncType;
    }
}
