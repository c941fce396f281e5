/*
 * A data-binding row model keyed by deviceId. Each setter of a @Bindable property stores the value
 * and calls notifyPropertyChanged with the matching BR id, so bound views refresh. Two items count
 * as equal, and hash alike, when their deviceId values match. Hash-based collections therefore
 * treat rows for the same device as one entry, whatever their other fields hold.
 */
package com.torrelia.hubiotmodule.camera_device.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torrelia.hubiotmodule.BR;

import java.util.Objects;

/**
 * @ClassName SendLogListModel
 **/
public class SendLogListModel extends BaseObservable {
    private String deviceId;
    private String name;
    private String downloadStatus;
    private String firmwareVersion;
    private boolean downloadStatusVisible;
    private boolean downloadVisible;
    private boolean selectStatus;
    private int viewType;
    private String uiDeviceID;
    @Override
    public boolean equals(Object obj) {
        // Equality looks only at deviceId, and Objects.equals treats two null ids as equal.
        SendLogListModel model = (SendLogListModel)obj;
        return Objects.equals(deviceId, model.getDeviceId());
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        notifyPropertyChanged(BR.deviceId);
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
        notifyPropertyChanged(BR.downloadStatus);
    }

    public void setDownloadStatusVisible(boolean downloadStatusVisible) {
        this.downloadStatusVisible = downloadStatusVisible;
        notifyPropertyChanged(BR.downloadStatusVisible);
    }

    public void setDownloadVisible(boolean downloadVisible) {
        this.downloadVisible = downloadVisible;
        notifyPropertyChanged(BR.downloadVisible);
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        notifyPropertyChanged(BR.firmwareVersion);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
        notifyPropertyChanged(BR.selectStatus);
    }

    @Bindable
    public String getDeviceId() {
        return deviceId;
    }

    @Bindable
    public String getDownloadStatus() {
        return downloadStatus;
    }

    @Bindable
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getUiDeviceID() {
        return uiDeviceID;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public int hashCode() {
        // Hashes deviceId alone to stay consistent with equals, so deviceId must be set before the
        // model goes into a hash-based collection.
        return deviceId.hashCode();
    }

    @Bindable
    public boolean isDownloadStatusVisible() {
        return downloadStatusVisible;
    }

    @Bindable
    public boolean isDownloadVisible() {
        return downloadVisible;
    }

    @Bindable
    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setUiDeviceID(String uiDeviceID) {
        this.uiDeviceID = uiDeviceID;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
