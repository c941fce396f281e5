/*
 * Holds a single int volume for a device alarm, zero until set.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class DeviceAlarmParam {

    private int volume;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

}
