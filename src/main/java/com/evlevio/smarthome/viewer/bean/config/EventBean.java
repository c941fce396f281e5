package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class EventBean {

    private int audioAlarmEvent;
    private int brief;
    private String cloudEid;
    private int config;
    private String createTime;
    private int customType;
    private String deviceId;
    private String deviceName;
    private int duration;
    private String endTime;
    private int event;
    private int eventBean;
    private int eventId;
    private int eventType;
    private String expireTime;
    private String faceFileID;
    private List<String> faceInfoList;
    private String faceLabelId;
    private int firstBuy;
    private int hour;
    private String imageName;
    private String imageTime;
    private long ioTId;
    private int ioTType;
    private boolean answered;
    private boolean refuseAnswer;
    private boolean select;
    private boolean selected;
    private int itemType;
    private String labelName;
    private String localEid;
    private EventBean nearFaceEvent;
    private int notice;
    private int noticeType;
    private int pendFlag;
    private String picFileID;
    private int platCard;
    private int refusedAnswer;
    private int remain;
    private int status;
    private String subject;
    private int total;

    public int getAudioAlarmEvent() {
        return audioAlarmEvent;
    }

    public void setAudioAlarmEvent(int audioAlarmEvent) {
        this.audioAlarmEvent = audioAlarmEvent;
    }

    public int getBrief() {
        return brief;
    }

    public void setBrief(int brief) {
        this.brief = brief;
    }

    public String getCloudEid() {
        return cloudEid;
    }

    public void setCloudEid(String cloudEid) {
        this.cloudEid = cloudEid;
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

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getEventBean() {
        return eventBean;
    }

    public void setEventBean(int eventBean) {
        this.eventBean = eventBean;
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

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFaceFileID() {
        return faceFileID;
    }

    public void setFaceFileID(String faceFileID) {
        this.faceFileID = faceFileID;
    }

    public List<String> getFaceInfoList() {
        return faceInfoList;
    }

    public void setFaceInfoList(List<String> faceInfoList) {
        this.faceInfoList = faceInfoList;
    }

    public String getFaceLabelId() {
        return faceLabelId;
    }

    public void setFaceLabelId(String faceLabelId) {
        this.faceLabelId = faceLabelId;
    }

    public int getFirstBuy() {
        return firstBuy;
    }

    public void setFirstBuy(int firstBuy) {
        this.firstBuy = firstBuy;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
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

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isRefuseAnswer() {
        return refuseAnswer;
    }

    public void setRefuseAnswer(boolean refuseAnswer) {
        this.refuseAnswer = refuseAnswer;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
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

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getPendFlag() {
        return pendFlag;
    }

    public void setPendFlag(int pendFlag) {
        this.pendFlag = pendFlag;
    }

    public String getPicFileID() {
        return picFileID;
    }

    public void setPicFileID(String picFileID) {
        this.picFileID = picFileID;
    }

    public int getPlatCard() {
        return platCard;
    }

    public void setPlatCard(int platCard) {
        this.platCard = platCard;
    }

    public int getRefusedAnswer() {
        return refusedAnswer;
    }

    public void setRefusedAnswer(int refusedAnswer) {
        this.refusedAnswer = refusedAnswer;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
