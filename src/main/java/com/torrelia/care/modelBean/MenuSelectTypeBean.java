package com.torrelia.care.modelBean;

/**
 * One entry of the alarm-type menu: the event type code it filters by, its name, the device it
 * belongs to (none for a type entry) and whether it is selected. Two entries are the same menu
 * entry when their event type codes match.
 */
public class MenuSelectTypeBean {
    private int eventTypeCode;
    private String name;
    private String deviceId;
    private boolean select;

    public int getEventTypeCode() {
        return eventTypeCode;
    }

    public void setEventTypeCode(int eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuSelectTypeBean)) {
            return false;
        }
        return eventTypeCode == ((MenuSelectTypeBean) o).eventTypeCode;
    }

    @Override
    public int hashCode() {
        return eventTypeCode;
    }
}
