package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class AiIdentifyBean {

    private int confidence;
    private List<String> nameList;

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

}
