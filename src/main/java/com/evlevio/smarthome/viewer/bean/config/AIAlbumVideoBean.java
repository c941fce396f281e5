/*
 * Holds one album video entry: its date, duration, video file id, download link and picture link,
 * the AIAlbumPicBean items that belong to it, a config int and the list's uiType. Every field
 * stays null or 0 until its setter runs.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class AIAlbumVideoBean {

    private int config;
    private String date;
    /**
     * The AIAlbumPicBean items in picList carry a uiType of their own, separate from this entry's
     * uiType.
     */
    private List<AIAlbumPicBean> picList;
    private String videoDownloadUrl;
    /**
     * Kept as a plain int; nothing here converts it.
     */
    private int videoDuration;
    private String videoFileId;
    private String videoPicUrl;
    private int uiType;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<AIAlbumPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AIAlbumPicBean> picList) {
        this.picList = picList;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    /** How the album list shows the entry (3 is the list's "no more" row); the list sets it. */
    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

}
