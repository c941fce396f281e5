/*
 * An EventBean that also carries an optional near-face event. Its getter never returns null: it
 * returns a new empty EventBean when none was set.
 */
package com.evlevio.smarthome.viewer.internal.bean;

import com.evlevio.smarthome.viewer.bean.config.EventBean;

/**
 * 临时的event,带近景面报警
 */
public class LocalEventBean extends EventBean {
    private EventBean nearFaceEvent;

    public EventBean getNearFaceEvent() {
        return nearFaceEvent == null ? new EventBean() : nearFaceEvent;
    }

    public void setNearFaceEvent(EventBean nearFaceEvent) {
        this.nearFaceEvent = nearFaceEvent;
    }
}
