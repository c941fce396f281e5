package com.torrelia.care.viewer.glide.recordImage;

import java.util.Objects;

/**
 * 录像预览图的模型: the device and the event ids (cloud and local) whose preview is loaded. Two
 * models for the same device and ids share one cache entry.
 */
public class RecordImageModel {
    private String deviceId;
    private String cloudEid;
    private String localEid;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCloudEid() {
        return cloudEid;
    }

    public void setCloudEid(String cloudEid) {
        this.cloudEid = cloudEid;
    }

    public String getLocalEid() {
        return localEid;
    }

    public void setLocalEid(String localEid) {
        this.localEid = localEid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordImageModel)) return false;
        RecordImageModel that = (RecordImageModel) o;
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(cloudEid, that.cloudEid)
                && Objects.equals(localEid, that.localEid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, cloudEid, localEid);
    }
}
