package com.evlevio.smarthome.viewer.bean.config;

public class SimBean {

    private String simSlotId;

    public String getSimSlotId() {
        return simSlotId;
    }

    public void setSimSlotId(String simSlotId) {
        this.simSlotId = simSlotId;
    }

}
