package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class AIInfoBean {

    private List<String> deployFaceLabelList;
    private boolean supportAIFace;

    public List<String> getDeployFaceLabelList() {
        return deployFaceLabelList;
    }

    public void setDeployFaceLabelList(List<String> deployFaceLabelList) {
        this.deployFaceLabelList = deployFaceLabelList;
    }

    public boolean isSupportAIFace() {
        return supportAIFace;
    }

    public void setSupportAIFace(boolean supportAIFace) {
        this.supportAIFace = supportAIFace;
    }

}
