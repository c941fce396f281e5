/*
 * Holds one image record from a device: ids, names, event id and type, times kept as strings, a
 * file id, a list of face entries and a linked event object. All accessors store and return values
 * unchanged.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class ImageBean {

    private int config;
    private String createTime;
    private String deviceId;
    private String deviceName;
    /**
     * An int event id. localEid below is a separate string, and neither is derived from the other.
     */
    private int eventId;
    private int eventType;
    /**
     * Null until set. The setter keeps the caller's list, and the getter returns that same list.
     */
    private List<String> faceInfoList;
    private String imageName;
    /**
     * Separate from createTime; both are strings stored as given, with no parsing or ordering
     * check.
     */
    private String imageTime;
    private String localEid;
    /**
     * Held by reference: the getter returns the same EventBean object that was set, so changes to
     * it are seen by every holder.
     */
    private EventBean nearFaceEvent;
    private String picFileID;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public List<String> getFaceInfoList() {
        return faceInfoList;
    }

    public void setFaceInfoList(List<String> faceInfoList) {
        this.faceInfoList = faceInfoList;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageTime() {
        return imageTime;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public String getLocalEid() {
        return localEid;
    }

    public void setLocalEid(String localEid) {
        this.localEid = localEid;
    }

    public EventBean getNearFaceEvent() {
        return nearFaceEvent;
    }

    public void setNearFaceEvent(EventBean nearFaceEvent) {
        this.nearFaceEvent = nearFaceEvent;
    }

    public String getPicFileID() {
        return picFileID;
    }

    public void setPicFileID(String picFileID) {
        this.picFileID = picFileID;
    }

}
