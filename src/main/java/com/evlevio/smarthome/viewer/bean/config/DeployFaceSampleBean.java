/*
 * Wraps a single face id string for the sample list of a deployed face label.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class DeployFaceSampleBean {

    private String faceId;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

}
