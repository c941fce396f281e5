/*
 * Plain data holder for the display state of one video tile: picture quality, visibility of the
 * quality label, number, refresh button and loading view, device status, screenshot and play
 * results, play switch, elapsed time and sound progress. It adds no logic to Device; callers set
 * the flags and views read them. Every boolean starts false except the number flag, which starts
 * true, and the String fields start null.
 */
package com.torrelia.grouping.data.entity;

import com.evlevio.smarthome.viewer.bean.Device;

import java.io.Serializable;

/**
 * <p/>
 * 视频播放管理类
 */
public class DeviceVideoStatus extends Device implements Serializable {
    // 画质
    private String clarity;
    // 是否显示画质
    private boolean clarityVisibel;
    // 设备状态
    private boolean deviceStatus;
    // 是否显示加载子view
    private boolean loading;
    // 是否显示序号
    private boolean isNumVisisble = true ;
    // 是否显示刷新按钮
    private boolean refreshVisible ;
    //视频截图
    private String imageUrl;
    //截图是否成功
    private boolean screenshotsSuccess;
    //视频是否播放成功
    private  boolean videoSuccess;
    // 是否显示画面
    private boolean videoShow ;
    // 视频是否在播放状态
    private boolean videoSwitch;
    // 视频时间
    private String videoTime;
    //声音进度状态
    private  boolean soundProgress;
    // 默认构造函数
    public DeviceVideoStatus() {
    }

    /**
     * Null until setClarity is called.
     */
    public String getClarity() {
        return clarity;
    }

    /**
     * Returns the same field as isClarityVisibel; the only setter for it is setClarityVisible.
     */
    public boolean getClarityVisibel() {
        return clarityVisibel;
    }

    /**
     * Null until a screenshot path or URL is set with setImageUrl.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the same field as isSoundProgress.
     */
    public boolean getSoundProgress() {
        return soundProgress;
    }
    /**
     * Null until setVideoTime is called; the value is stored as given.
     */
    public String getVideoTime() {
        return videoTime;
    }
    public boolean isClarityVisibel() {
        return clarityVisibel;
    }

    public boolean isDeviceStatus() {
        return deviceStatus;
    }
    public boolean isLoading() {
        return loading;
    }
    /**
     * True by default, so the slot number shows until setNumVisisble(false) is called.
     */
    public boolean isNumVisisble() {
        return isNumVisisble;
    }

    public boolean isRefreshVisible() {
        return refreshVisible;
    }

    public boolean isScreenshotsSuccess() {
        return screenshotsSuccess;
    }

    public boolean isSoundProgress() {
        return soundProgress;
    }

    public boolean isVideoShow() {
        return videoShow;
    }

    public boolean isVideoSuccess() {
        return videoSuccess;
    }

    public boolean isVideoSwitch() {
        return videoSwitch;
    }



    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public void setClarityVisible(boolean clarityVisible) {
        this.clarityVisibel = clarityVisible;
    }

    public void setDeviceStatus(boolean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    /**
     * The field name starts with "is", so the parameter uses a different name and needs no "this".
     */
    public void setNumVisisble(boolean numVisisble) {
        isNumVisisble = numVisisble;
    }

    public void setRefreshVisible(boolean refreshVisible) {

        this.refreshVisible = refreshVisible;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScreenshotsSuccess(boolean screenshotsSuccess) {
        this.screenshotsSuccess = screenshotsSuccess;
    }
    public void setSoundProgress(boolean soundProgress) {
        this.soundProgress = soundProgress;
    }
    public void setVideoShow(boolean videoShow) {
        this.videoShow = videoShow;
    }

    public void setVideoSuccess(boolean videoSuccess) {
        this.videoSuccess = videoSuccess;
    }

    public void setVideoSwitch(boolean videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}
