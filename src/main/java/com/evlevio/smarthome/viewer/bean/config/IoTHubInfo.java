package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class IoTHubInfo {

    private List<InnerIoTBean> ioTList;
    private boolean hubConnect;

    public List<InnerIoTBean> getIoTList() {
        return ioTList;
    }

    public void setIoTList(List<InnerIoTBean> ioTList) {
        this.ioTList = ioTList;
    }

    public boolean isHubConnect() {
        return hubConnect;
    }

    public void setHubConnect(boolean hubConnect) {
        this.hubConnect = hubConnect;
    }

}
