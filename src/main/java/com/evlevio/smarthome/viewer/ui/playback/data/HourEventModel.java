package com.evlevio.smarthome.viewer.ui.playback.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evlevio.smarthome.viewer.bean.config.EventBean;

/**
 * A row of the playback event list: an hour header (hour 0..23, item type 1) or, with hour -1,
 * one event (item type 0). selected marks an event chosen for download.
 */
public class HourEventModel implements MultiItemEntity {

    private EventBean eventBean;
    private int hour;
    private boolean selected;

    public HourEventModel(EventBean eventBean, int hour) {
        this.eventBean = eventBean;
        this.hour = hour;
    }

    public EventBean getEventBean() {
        return eventBean;
    }

    public void setEventBean(EventBean eventBean) {
        this.eventBean = eventBean;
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

    @Override
    public int getItemType() {
        return hour == -1 ? 0 : 1;
    }

}
