/*
 * Holds the IoT items of a hub and whether the hub is connected; the list is null until set and is
 * kept by reference.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class IoTHubInfo {

    private List<HubIoTBean> ioTList;
    private boolean hubConnect;

    public List<HubIoTBean> getIoTList() {
        return ioTList;
    }

    public void setIoTList(List<HubIoTBean> ioTList) {
        this.ioTList = ioTList;
    }

    public boolean isHubConnect() {
        return hubConnect;
    }

    public void setHubConnect(boolean hubConnect) {
        this.hubConnect = hubConnect;
    }

}
