/*
 * Holds one system notice as plain fields; the only conversion is getNoticeType, which turns the
 * stored int into a NoticeTypeEnum on every call. did and url start as empty strings rather than
 * null, while every other object field starts null.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum;

public class SystemNoticeBean {

    private String brief;
    private int config;
    /**
     * Kept as the string received; nothing here parses or checks its format.
     */
    private String createTime;
    private String deviceId;
    /** The device the notice is about, and the page it links to: empty when it names none. */
    private String did = "";
    private int eventId;
    private int flag;
    /**
     * A long, while ioTType beside it is an int.
     */
    private long ioTId;
    private int ioTType;
    /**
     * Stored as the raw int; setNoticeType takes an int while getNoticeType returns the enum, so
     * the getter and setter types differ and the value is only turned into the enum through
     * valueOfInt.
     */
    private int noticeType;
    private String picFileID;
    private String subject;
    /**
     * Like did, starts empty rather than null, so getUrl returns a non-null string unless setUrl
     * is given null.
     */
    private String url = "";
    private String version;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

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

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    /**
     * Converts on each call; what it returns for an int with no matching constant depends on
     * NoticeTypeEnum.valueOfInt.
     */
    public NoticeTypeEnum getNoticeType() {
        return NoticeTypeEnum.valueOfInt(noticeType);
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getPicFileID() {
        return picFileID;
    }

    public void setPicFileID(String picFileID) {
        this.picFileID = picFileID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
