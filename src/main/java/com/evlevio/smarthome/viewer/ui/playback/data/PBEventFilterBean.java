package com.evlevio.smarthome.viewer.ui.playback.data;

/**
 * One event type in the playback screen's filter row: its event id, icon and name, whether the
 * user picked it, and whether it is locked (shown with a lock when the device's package lacks it).
 */
public class PBEventFilterBean {

    private int eventId;
    private int icRes;
    private String eventName;
    private boolean selected;
    private boolean lock;

    public PBEventFilterBean(int eventId, int icRes, String eventName, boolean selected, boolean lock) {
        this.eventId = eventId;
        this.icRes = icRes;
        this.eventName = eventName;
        this.selected = selected;
        this.lock = lock;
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

    public int getIcRes() {
        return icRes;
    }

    public void setIcRes(int icRes) {
        this.icRes = icRes;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
