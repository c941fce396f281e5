package com.evlevio.smarthome.viewer.bean.config;

public class AIAlbumPicBean {

    private int config;
    private String fileId;
    private String picDownloadUrl;
    private String videoDownloadUrl;
    private int uiType;

    public AIAlbumPicBean() {
    }

    /** A picture of the album by its file id, with where its picture and its video are fetched. */
    public AIAlbumPicBean(String fileId, String picDownloadUrl, String videoDownloadUrl) {
        this.fileId = fileId;
        this.picDownloadUrl = picDownloadUrl;
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPicDownloadUrl() {
        return picDownloadUrl;
    }

    public void setPicDownloadUrl(String picDownloadUrl) {
        this.picDownloadUrl = picDownloadUrl;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    /** How a list shows the item (a picture, a video row, the end of the list); the list sets it. */
    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

}
