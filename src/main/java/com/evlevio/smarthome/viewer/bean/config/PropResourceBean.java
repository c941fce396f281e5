package com.evlevio.smarthome.viewer.bean.config;

public class PropResourceBean {

    private String aiiotid;
    private int aiiottype;

    public String getAiiotid() {
        return aiiotid;
    }

    public void setAiiotid(String aiiotid) {
        this.aiiotid = aiiotid;
    }

    public int getAiiottype() {
        return aiiottype;
    }

    public void setAiiottype(int aiiottype) {
        this.aiiottype = aiiottype;
    }

}
