package com.evlevio.smarthome.viewer.function;

import java.util.List;

public class DeviceListEntity {

    private List<String> cameraDeviceList;
    private List<String> nVRDeviceList;

    public List<String> getCameraDeviceList() {
        return cameraDeviceList;
    }

    public void setCameraDeviceList(List<String> cameraDeviceList) {
        this.cameraDeviceList = cameraDeviceList;
    }

    public List<String> getNVRDeviceList() {
        return nVRDeviceList;
    }

    public void setNVRDeviceList(List<String> nVRDeviceList) {
        this.nVRDeviceList = nVRDeviceList;
    }

}
