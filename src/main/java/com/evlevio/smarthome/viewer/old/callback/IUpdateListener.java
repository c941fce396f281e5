/*
 * Receives firmware update events for old devices after ZJViewerOldImpl registers it with
 * NativeInternal. Every callback names the device and carries an errorCode, and each reports one
 * kind of event: the update stage, the version check result or download progress.
 */
package com.evlevio.smarthome.viewer.old.callback;

import com.evlevio.smarthome.viewer.callback.IBaseListener;
import com.evlevio.smarthome.viewer.constant.OldUpdateModeEnum;
import com.evlevio.smarthome.viewer.old.constant.UpdateStatus;

public interface IUpdateListener extends IBaseListener {

    void onUpdateStatus(String deviceId, UpdateStatus updateStatus, int progress, int errorCode);

    void onCheckVersion(String deviceId, OldUpdateModeEnum updateMode, String newVersion, int packageSize, int errorCode);

    void onDownloadStatus(String deviceId, int progress, int errorCode);
}
