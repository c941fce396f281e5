/*
 * Describes one cloud event image request. Glide takes it as the load model, and its equals and
 * hashCode make up the cache key.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import com.evlevio.smarthome.viewer.glide.ILoadCallback;

public class HMCloudImageModel {
    /**
     * Fields default to empty strings, so equals and hashCode work even when no setter is called.
     * Setting deviceId or imageTime to null makes both methods throw.
     */
    private String deviceId = "";
    private String imageName = "";
    private String imageTime = "";
    private String picFileId = "";
    private ILoadCallback loadCallback;
    private boolean loadSuccess;

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (otherObj == null || this.
                getClass() != otherObj.getClass()) {
            return false;
        }
        HMCloudImageModel other = (HMCloudImageModel) otherObj;
        // Only device id, image name and image time count; picFileId, the callback and loadSuccess
        // are ignored. A null imageName makes this return false even against another null name,
        // though the identity check above still matches the same object.
        return this.deviceId.equals(other.deviceId) && this.imageName != null && this.imageName.equals(other.imageName) && this.imageTime.equals(other.imageTime);
    }

    @Override
    public int hashCode() {
        // Folds the three fields that equals uses, with 0 for a null name: ((17*31 +
        // h(deviceId))*31 + h(imageName))*31 + h(imageTime). Equal models therefore get equal
        // hashes.
        int hashCodeValue = 17;
        hashCodeValue = 31 * hashCodeValue + this.deviceId.hashCode();
        hashCodeValue = 31 * hashCodeValue + (this.imageName == null ? 0 : this.imageName.hashCode());
        hashCodeValue = 31 * hashCodeValue + this.imageTime.hashCode();
        return hashCodeValue;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageTime() {
        return imageTime;
    }

    public ILoadCallback getLoadCallback() {
        return loadCallback;
    }

    public String getPicFileId() {
        return picFileId;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public void setLoadCallback(ILoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    public void setPicFileId(String picFileId) {
        this.picFileId = picFileId;
    }
}
