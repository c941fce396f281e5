package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class NvrStorageBean {

    private int mode;

    /** The NVR's disks (StorageNodeAdapter lists them on its local storage page). */
    private List<NvrStorageNodeBean> nodeList;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<NvrStorageNodeBean> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NvrStorageNodeBean> nodeList) {
        this.nodeList = nodeList;
    }

}
