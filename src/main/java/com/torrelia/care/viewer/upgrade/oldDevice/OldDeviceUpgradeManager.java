/*
 * Wraps the SDK's old-device interface as a lazily created singleton that starts version checks,
 * firmware downloads and installs, and relays the SDK's progress reports to the caller. Each
 * request method stores its callback in one field per kind and then calls the SDK. The matching
 * listener method logs the report and forwards it to whichever callback is stored at that moment.
 * A second request of the same kind replaces the earlier callback, and reports are not filtered by
 * device, so callers compare the device id themselves.
 */
package com.torrelia.care.viewer.upgrade.oldDevice;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.OldUpdateModeEnum;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.callback.IUpdateListener;
import com.evlevio.smarthome.viewer.old.constant.UpdateStatus;

public class OldDeviceUpgradeManager implements IUpdateListener {
    /**
     * Created on the first getInstance call, so the constructor, and with it the SDK listener
     * registration, runs once per process.
     */
    private static OldDeviceUpgradeManager instance = null;
    private final String tag = OldDeviceUpgradeManager.class.getSimpleName();
    private DownloadCallback downloadCallback;
    private UpdateCallback updateCallback;
    private CheckVersionCallback checkCallback;
    private IZJViewerOld oldViewer;

    private OldDeviceUpgradeManager() {
        oldViewer = ZJViewerSdk.getInstance().getOldInstance();
        oldViewer.addUpdateListener(this);
    }

    /**
     * Synchronized so two threads calling at once can't each build a manager and register two
     * listeners with the SDK.
     */
    public synchronized static OldDeviceUpgradeManager getInstance() {
        if (instance == null) {
            instance = new OldDeviceUpgradeManager();
        }
        return instance;
    }

    public void checkVersion(String deviceId, CheckVersionCallback callback) {
        checkCallback = callback;
        oldViewer.checkVersion(deviceId);
    }

    public void downloadVersion(String deviceId, DownloadCallback callback) {
        this.downloadCallback = callback;
        oldViewer.downVersion(deviceId);
    }

    public void updateVersion(String deviceId, UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
        oldViewer.updateVersion(deviceId);
    }

    /**
     * Converts the mode enum to its int value before forwarding; when the stored check callback is
     * null the report is only logged.
     */
    @Override
    public void onCheckVersion(String did, OldUpdateModeEnum updateMode, String newversion, int packagesize, int result) {
        ZJLog.i(tag, "onCheckVersionNotice: deviceId:" + did + ",updateMode:" + updateMode + ",newVersion:" + newversion + ",packageSize:" + packagesize + ",error:" + result);
        if (checkCallback != null) {
            checkCallback.onCheckVersion2(did, updateMode.intValue(), newversion, packagesize, result);
        }
    }


    @Override
    public void onDownloadStatus(String did, int value, int result) {
        ZJLog.i(tag, "onDownloadVersionStatus: deviceId:" + did + ",percent:" + value + ",error:" + result);
        if (downloadCallback != null) {
            downloadCallback.onDownloadStatus(did, value, result);
        }
    }

    @Override
    public void onUpdateStatus(String did, UpdateStatus status, int value, int result) {
        ZJLog.i(tag, "onUpdateVersionStatus: deviceId:" + did + ",status:" + status + ",value:" + value + ",error:" + result);
        if (updateCallback != null) {
            updateCallback.onUpdateStatus(did, status, value, result);
        }
    }

    /**
     * Only asks the SDK to stop; the stored download callback stays in place and still receives
     * any later reports.
     */
    public void cancelDownload(String did) {
        oldViewer.cancelDownVersion(did);
    }

    public interface CheckVersionCallback {
        void onCheckVersion2(String deviceId, int updateMode, String newVersion, int packageSize, int error);
    }
    public interface DownloadCallback {
        void onDownloadStatus(String deviceId, int percent, int error);
    }

    public interface UpdateCallback {
        void onUpdateStatus(String deviceId, UpdateStatus status, int value, int error);
    }

}
