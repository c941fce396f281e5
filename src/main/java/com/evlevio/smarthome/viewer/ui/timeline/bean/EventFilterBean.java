package com.evlevio.smarthome.viewer.ui.timeline.bean;

/**
 * One event type of the timeline's filter: id, name, whether it is chosen, and the colours it is
 * drawn in. Two beans are equal when their event ids are, so a bean with only the id set finds the
 * chosen type in a list.
 */
public class EventFilterBean {

    private int colorRes;
    private int eventId;
    private String eventName;
    private boolean checked;
    private int selectCloseImgRes;
    private int selectEventBGRes;
    private int selectTextColorRes;
    private int timeLineColorRes;

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSelectCloseImgRes() {
        return selectCloseImgRes;
    }

    public void setSelectCloseImgRes(int selectCloseImgRes) {
        this.selectCloseImgRes = selectCloseImgRes;
    }

    public int getSelectEventBGRes() {
        return selectEventBGRes;
    }

    public void setSelectEventBGRes(int selectEventBGRes) {
        this.selectEventBGRes = selectEventBGRes;
    }

    public int getSelectTextColorRes() {
        return selectTextColorRes;
    }

    public void setSelectTextColorRes(int selectTextColorRes) {
        this.selectTextColorRes = selectTextColorRes;
    }

    public int getTimeLineColorRes() {
        return timeLineColorRes;
    }

    public void setTimeLineColorRes(int timeLineColorRes) {
        this.timeLineColorRes = timeLineColorRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return eventId == ((EventFilterBean) o).eventId;
    }

    @Override
    public int hashCode() {
        return eventId;
    }

}
