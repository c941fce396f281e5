/*
 * Carries one preset point between the Preset table and callers through plain getters and setters;
 * the watched flag has two pairs of accessors over the same field and a boolean view.
 */
package com.evlevio.smarthome.viewer.internal.dataModel;

/**
 * A row of the Preset table: a preset point of a device, its picture file id and its sync flags.
 */
public class PresetModel {

    /**
     * Int fields default to 0 and strings to null until a setter runs, and the setters store
     * values as given without checking ranges.
     */
    private int presetID;
    private String deviceID;
    private String fileID;
    private String focalLength;
    /**
     * Int flag kept as stored, with no conversion to boolean here.
     */
    private int isDeleteCloudImagFlag;
    private int isSyncCloud;
    private int isSyncDeviceFileIDFlag;
    private String name;
    /**
     * Backs getIsWatched, getWatched and isWatchedPoint alike, so a write through either setter
     * shows in all three.
     */
    private int isWatched;
    /**
     * Stored as given; DBHelper adds its column in database version 3.
     */
    private int watchPointPollTime;

    public int getPresetID() {
        return presetID;
    }

    public void setPresetID(int presetID) {
        this.presetID = presetID;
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

    public int getIsDeleteCloudImagFlag() {
        return isDeleteCloudImagFlag;
    }

    public void setIsDeleteCloudImagFlag(int isDeleteCloudImagFlag) {
        this.isDeleteCloudImagFlag = isDeleteCloudImagFlag;
    }

    public int getIsSyncCloud() {
        return isSyncCloud;
    }

    public void setIsSyncCloud(int isSyncCloud) {
        this.isSyncCloud = isSyncCloud;
    }

    public int getIsSyncDeviceFileIDFlag() {
        return isSyncDeviceFileIDFlag;
    }

    public void setIsSyncDeviceFileIDFlag(int isSyncDeviceFileIDFlag) {
        this.isSyncDeviceFileIDFlag = isSyncDeviceFileIDFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsWatched() {
        return isWatched;
    }

    public void setIsWatched(int isWatched) {
        this.isWatched = isWatched;
    }

    public int getWatchPointPollTime() {
        return watchPointPollTime;
    }

    public void setWatchPointPollTime(int watchPointPollTime) {
        this.watchPointPollTime = watchPointPollTime;
    }

    /**
     * The same flag as isWatched, under the name the preset manager uses.
     */
    public int getWatched() {
        return isWatched;
    }

    /**
     * Writes isWatched, the same field that setIsWatched writes.
     */
    public void setWatched(int watched) {
        this.isWatched = watched;
    }

    /**
     * Only exactly 1 counts as watched; 0, 2 or -1 all give false.
     */
    public boolean isWatchedPoint() {
        return isWatched == 1;
    }
}
