/*
 * Holds one face sample as mutable fields: group and face ids, the label it belongs to, a file id,
 * a creation time as text and a list of string ids, each stored and returned unchanged.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class FaceSampleBean {

    /**
     * Exposed as getAIGroupId and setAIGroupId, although the field name starts with a lowercase a.
     */
    private String aIGroupId;
    private int config;
    private String createTime;
    /**
     * Null until set. The setter keeps the caller's list, and the getter returns that same object
     * rather than a copy.
     */
    private List<String> deploySampleList;
    private String faceFileID;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getDeploySampleList() {
        return deploySampleList;
    }

    public void setDeploySampleList(List<String> deploySampleList) {
        this.deploySampleList = deploySampleList;
    }

    public String getFaceFileID() {
        return faceFileID;
    }

    public void setFaceFileID(String faceFileID) {
        this.faceFileID = faceFileID;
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
