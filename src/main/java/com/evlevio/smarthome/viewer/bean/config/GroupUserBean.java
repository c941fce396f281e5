package com.evlevio.smarthome.viewer.bean.config;

public class GroupUserBean {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
