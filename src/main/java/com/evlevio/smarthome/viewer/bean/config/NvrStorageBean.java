package com.evlevio.smarthome.viewer.bean.config;

public class NvrStorageBean {

    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
