/*
 * Names one recorded-video image by device id and image name, and stores a load callback for other
 * code to read back. Equality and hash cover only the two ids and accept null. Glide's ObjectKey
 * therefore treats models that name the same image as one cache entry, whatever callback they
 * carry.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.glide.ILoadCallback;

/**
 * function description: 录像图片model
 */
public class HMRecordImageModel {
    /**
     * No defaults: both ids start as null, which equals, hashCode and toString all accept.
     */
    private String deviceId;
    private String imageName;
    /**
     * Not part of equals or hashCode; only stored and returned by this class.
     */
    private ILoadCallback loadCallback;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HMRecordImageModel recordImageModel = (HMRecordImageModel) o;
        // Two null ids count as equal, e.g. two models with the same device id and no image name
        // set are equal.
        return (this.deviceId == null ? recordImageModel.deviceId == null : this.deviceId.equals(recordImageModel.deviceId))
                && (this.imageName == null ? recordImageModel.imageName == null : this.imageName.equals(recordImageModel.imageName));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // A null id contributes 0, matching the null handling in equals so that equal models hash
        // alike.
        result = 31 * result + (deviceId == null ? 0 : deviceId.hashCode());
        result = 31 * result + (imageName == null ? 0 : imageName.hashCode());
        return result;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    @NonNull
    public String toString() {
        // Used in the fetcher's log lines; a null field prints as "null".
        return  "deviceId:"+deviceId+",imageName:"+imageName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLoadCallback(ILoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public ILoadCallback getLoadCallback() {
        return this.loadCallback;
    }
}
