/*
 * Holds one face label as mutable fields: ids, a name and description, a creation time kept as
 * text, and two lists of string ids. Accessors store and return values unchanged, with no
 * validation or parsing.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

public class FaceLabelBean {

    /**
     * Reached through getAIGroupId and setAIGroupId, whose capital A differs from the lowercase a
     * of the field name.
     */
    private String aIGroupId;
    private int config;
    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    private String createTime;
    /**
     * Has no initializer, so this and subLabelIDList stay null until set. The setters keep the
     * caller's list reference and the getters hand back that same list, so changes made through
     * either side are shared.
     */
    private List<String> deploySampleList;
    private String faceID;
    private String faceLabelDesc;
    private String faceLabelFileId;
    private String faceLabelID;
    private String faceLabelName;
    private String groupId;
    private List<String> subLabelIDList;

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

    public String getFaceID() {
        return faceID;
    }

    public void setFaceID(String faceID) {
        this.faceID = faceID;
    }

    public String getFaceLabelDesc() {
        return faceLabelDesc;
    }

    public void setFaceLabelDesc(String faceLabelDesc) {
        this.faceLabelDesc = faceLabelDesc;
    }

    public String getFaceLabelFileId() {
        return faceLabelFileId;
    }

    public void setFaceLabelFileId(String faceLabelFileId) {
        this.faceLabelFileId = faceLabelFileId;
    }

    public String getFaceLabelID() {
        return faceLabelID;
    }

    public void setFaceLabelID(String faceLabelID) {
        this.faceLabelID = faceLabelID;
    }

    public String getFaceLabelName() {
        return faceLabelName;
    }

    public void setFaceLabelName(String faceLabelName) {
        this.faceLabelName = faceLabelName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getSubLabelIDList() {
        return subLabelIDList;
    }

    public void setSubLabelIDList(List<String> subLabelIDList) {
        this.subLabelIDList = subLabelIDList;
    }

}
