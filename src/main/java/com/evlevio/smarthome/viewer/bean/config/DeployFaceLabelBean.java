/*
 * Holds one deployed face label: several string ids, an int config value and a list of face
 * samples, all null or zero until set.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class DeployFaceLabelBean {

    /**
     * The field starts with a lower-case a while its accessors are getAIGroupId and setAIGroupId,
     * so the field name and the accessor names differ in spelling.
     */
    private String aIGroupId;
    private int config;
    /**
     * Null until set, unlike the lists in CruiseBean that start empty; check for null before
     * looping.
     */
    private List<DeployFaceSampleBean> deploySampleList;
    private String faceID;
    private String faceLabelID;
    private String groupId;

    public String getAIGroupId() {
        return aIGroupId;
    }

    public void setAIGroupId(String aIGroupId) {
        this.aIGroupId = aIGroupId;
    }

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public List<DeployFaceSampleBean> getDeploySampleList() {
        return deploySampleList;
    }

    public void setDeploySampleList(List<DeployFaceSampleBean> deploySampleList) {
        this.deploySampleList = deploySampleList;
    }

    public String getFaceID() {
        return faceID;
    }

    public void setFaceID(String faceID) {
        this.faceID = faceID;
    }

    public String getFaceLabelID() {
        return faceLabelID;
    }

    public void setFaceLabelID(String faceLabelID) {
        this.faceLabelID = faceLabelID;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
