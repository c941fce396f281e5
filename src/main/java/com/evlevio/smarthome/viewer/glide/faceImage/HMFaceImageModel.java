/*
 * Holds the device id and face file id that name one face image, with equality over both ids so
 * Glide can use the model as a cache key.
 */
package com.evlevio.smarthome.viewer.glide.faceImage;

/**
 * function description: 人脸大图model
 */
public class HMFaceImageModel {
    /**
     * Both ids start as empty strings, so a fresh model never holds null.
     */
    private String deviceId = "";
    private String faceFileId = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HMFaceImageModel targetModel = (HMFaceImageModel) o;

        // Setters must not be given null, because equals and hashCode call methods on both fields
        // directly.
        return deviceId.equals(targetModel.deviceId) && faceFileId.equals(targetModel.faceFileId);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Combined with the 17/31 scheme over the same two fields equals compares, so equal models
        // always hash alike.
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + faceFileId.hashCode();
        return result;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFaceFileId() {
        return faceFileId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFaceFileId(String faceFileId) {
        this.faceFileId = faceFileId;
    }
}
