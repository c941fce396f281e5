/*
 * Starts and cancels a log collection for one device through the viewer SDK and reports the
 * outcome to a CollectLogCallback. sendLog checks that the device is usable and supports log
 * sending. collectLog then writes into a per-device folder under the app data path and keeps the
 * returned ITask so cancel can stop it. Tasks compare and hash by the constructor's deviceId,
 * while sendLog and collectLog act on the id passed to them.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.task;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.R;

import callback.CollectLogCallback;

import java.io.File;

public class SendLogTask {
    private Application application;
    private String deviceId;
    private CollectLogCallback callback;
    private ITask task;
    private String logPath;

    public SendLogTask(Application context, String deviceId) {
        this.application = context;
        this.deviceId = deviceId;
    }

    public void cancel() {
        if (task != null) {
            task.cancelRequest();
        }
    }

    @Override
    public boolean equals(Object obj) {
        SendLogTask other = (SendLogTask) obj;
        return deviceId.equals(other.getDeviceId());
    }

    /**
     * setCallback must be called first, because every path through here ends in the callback:
     * directly on failure, or later from the SDK result.
     */
    public void sendLog(String deviceId){
        String presetPath = PathUtils.getAppDataPath(application);
        int sdkVersion = getSdkVersion(deviceId);
        if (DeviceManager.getInstance().isDeviceUsable(deviceId)) {
            //判断是否能上传日志
            boolean supportDeviceLogSend = DeviceAbilityTools.INSTANCE.isSupportDeviceLogSend(deviceId);
            if (supportDeviceLogSend) {
                collectLog(presetPath, deviceId);
            } else {
                // The device is usable but cannot send logs, so the task fails and shows a long
                // toast.
                callback.requestFail(deviceId);
                ToastUtils.showLongBottom(application.getString(R.string.device_not_send_log));
            }
        } else {
            //判断是否能上传日志
            boolean supportDeviceLogSend = DeviceAbilityTools.INSTANCE.isSupportDeviceLogSend(deviceId);
            // An unusable device also fails, but with no toast.
            callback.requestFail(deviceId);
        }
    }

    private void onLogDirReady(String path, String deviceId) {
    }

    private int getSdkVersion(String deviceId) {
        DeviceBean deviceBean = getDeviceBean(deviceId);
        return deviceBean.getSdkVersion();
    }

    private void collectLog(String presetPath, String deviceId) {
        // For a data path base and id dev1 this gives base/log/deviceLog/dev1; logPath stays null
        // until this method runs.
        logPath = presetPath + "/log/deviceLog/" + deviceId;
        File file = new File(logPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The returned task is kept so cancel can call cancelRequest on it. Both onError and
        // onSuccess report the deviceId argument of this call.
        task = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).collectLogFile(file.getAbsolutePath(), new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                callback.requestFail(deviceId);
            }

            @Override
            public void onSuccess() {
                callback.requestSuccess(deviceId);
            }
        });
    }

    @Override
    public int hashCode() {
        // Uses only deviceId, matching equals; for an id whose hashCode is 97 the result is
        // 17*31+97 = 624.
        return 17 * 31 + deviceId.hashCode();
    }

    public void setCallback(CollectLogCallback callback) {
        this.callback = callback;
    }

    public DeviceBean getDeviceBean(String deviceId) {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void prepareLogDir() {
        onLogDirReady(logPath, deviceId);
    }
}
