package com.evlevio.smarthome.viewer.bean.config;

public class NvrStorageBean {

    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
