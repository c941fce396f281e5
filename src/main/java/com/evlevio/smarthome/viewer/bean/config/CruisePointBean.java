package com.evlevio.smarthome.viewer.bean.config;

/**
 * A stop of a cruise: the preset and how long the camera stays there, in seconds.
 */
public class CruisePointBean {

    private int presetId;
    private int stayTime;

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

}
