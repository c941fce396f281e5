/*
 * Plain mutable holder for a face capability flag and a list of deployed face labels.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class AIInfoBean {

    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<DeployFaceLabelBean> deployFaceLabelList;
    private boolean supportAIFace;

    public List<DeployFaceLabelBean> getDeployFaceLabelList() {
        return deployFaceLabelList;
    }

    public void setDeployFaceLabelList(List<DeployFaceLabelBean> deployFaceLabelList) {
        this.deployFaceLabelList = deployFaceLabelList;
    }

    public boolean isSupportAIFace() {
        return supportAIFace;
    }

    public void setSupportAIFace(boolean supportAIFace) {
        this.supportAIFace = supportAIFace;
    }

}
