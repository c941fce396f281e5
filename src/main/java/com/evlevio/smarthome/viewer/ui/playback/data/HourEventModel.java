package com.evlevio.smarthome.viewer.ui.playback.data;

public class HourEventModel {

    private int eventBean;
    private String faceFileID;
    private int hour;
    private boolean selected;
    private int itemType;

    public int getEventBean() {
        return eventBean;
    }

    public void setEventBean(int eventBean) {
        this.eventBean = eventBean;
    }

    public String getFaceFileID() {
        return faceFileID;
    }

    public void setFaceFileID(String faceFileID) {
        this.faceFileID = faceFileID;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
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

}
