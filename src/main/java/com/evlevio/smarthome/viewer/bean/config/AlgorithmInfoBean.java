/*
 * Holds only a list of event info entries, null until set and returned as stored.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class AlgorithmInfoBean {

    private List<EventInfBean> eventIdList;

    public List<EventInfBean> getEventIdList() {
        return eventIdList;
    }

    public void setEventIdList(List<EventInfBean> eventIdList) {
        this.eventIdList = eventIdList;
    }

}
