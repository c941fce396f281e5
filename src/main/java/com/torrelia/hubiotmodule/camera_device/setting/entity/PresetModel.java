package com.torrelia.hubiotmodule.camera_device.setting.entity;

import java.util.Objects;

/**
 * A preset point of a device as the preset and cruise screens show it: its id, name, picture file
 * id, focal length (the point's z), the watch-position flag with its poll time, and whether the
 * lens is moving to it now.
 */
public class PresetModel {

    private int presetID;
    private String name;
    private String deviceID;
    private String fileID;
    private String focalLength;
    private boolean isWatched;
    private int watchedPollTime;
    private boolean isBeingPerformed;

    public PresetModel() {
    }

    /**
     * A preset read from the SDK's list: photoUrl is the picture's file id, xy the point's z.
     */
    public PresetModel(int presetID, String name, String deviceID, String photoUrl, String xy) {
        this.presetID = presetID;
        this.name = name;
        this.deviceID = deviceID;
        this.fileID = photoUrl;
        this.focalLength = xy;
    }

    public int getPresetID() {
        return presetID;
    }

    public void setPresetID(int presetID) {
        this.presetID = presetID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(String focalLength) {
        this.focalLength = focalLength;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        this.isWatched = watched;
    }

    public int getWatchedPollTime() {
        return watchedPollTime;
    }

    public void setWatchedPollTime(int watchedPollTime) {
        this.watchedPollTime = watchedPollTime;
    }

    public boolean isBeingPerformed() {
        return isBeingPerformed;
    }

    public void setBeingPerformed(boolean beingPerformed) {
        this.isBeingPerformed = beingPerformed;
    }

    /**
     * Two models are the same preset picture when device and file id agree (the preset list's
     * image cache looks presets up by a model carrying only these two).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PresetModel)) return false;
        PresetModel that = (PresetModel) o;
        return Objects.equals(deviceID, that.deviceID) && Objects.equals(fileID, that.fileID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceID, fileID);
    }
}
