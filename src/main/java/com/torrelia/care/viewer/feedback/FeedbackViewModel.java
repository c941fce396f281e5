/*
 * Backs the send-log screen. It builds the list rows from the device list, starts one SendLogTask
 * per selected device, and on export zips the collected logs on a background pool before calling
 * LogSender.sendEmail. Each started task reports to this object as its CollectLogCallback, and
 * requestFail and requestSuccess pass the result on to the callback given to setCallback, so
 * setCallback must run before startUpload. Started tasks stay in uploadTasks, so deleteDeviceLog
 * can cancel one and zipLogs can call prepareLogDir on each.
 */
package com.torrelia.care.viewer.feedback;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.LogSender;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.task.SendLogTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import app.device.DeviceListManager;
import callback.CollectLogCallback;

public class FeedbackViewModel extends AndroidViewModel implements CollectLogCallback {

    private DeviceListManager repository;
    private Application application;
    /**
     * Only exportLogs submits work here, and onCleared shuts it down.
     */
    private final ExecutorService executor;

    private List<SendLogListModel> logModels = new ArrayList<>();
    /**
     * Copy-on-write because startUpload and deleteDeviceLog change the list while zipLogs may be
     * iterating it on a pool thread; the loop sees a snapshot and cannot throw
     * ConcurrentModificationException.
     */
    private List<SendLogTask> uploadTasks = new CopyOnWriteArrayList<>();
    /**
     * startUpload and both result methods dereference this, so it must be set before any upload
     * starts.
     */
    private CollectLogCallback callback;

    public FeedbackViewModel(@NonNull Application application, DeviceListManager repository) {
        super(application);
        this.application = application;
        this.repository = repository;
        // 创建线程池，例如固定大小为3个线程的线程池
        this.executor = Executors.newFixedThreadPool(3);
    }


    /**
     * Children go first because File.delete removes a directory only when it is empty.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                deleteRecursively(children[i]);
            }
            file.delete();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private int getSdkVersion2(String deviceId) {
        DeviceBean deviceBean = getDeviceBean(deviceId);
        return deviceBean.getSdkVersion();
    }

    /**
     * Runs on a pool thread through exportLogs; an exception is logged and swallowed, so the
     * worker survives and no result is reported back.
     */
    private void zipLogs(boolean selectAll) {
        // selectAll takes the whole log root, otherwise only the per-device part: for a root R
        // this is R/log or R/log/deviceLog/.
        String logPath = selectAll ? PathUtils.getRootPath(application) + "/log" : PathUtils.getRootPath(application) + "/log/deviceLog/";
        try {
            LogSender logSender = LogSender.getInstance(logPath);
            if (selectAll) {
                logSender.zipLogs("ZIP_PASSWORD_PLACEHOLDER");
            } else {
                logSender.zipDeviceLog("ZIP_PASSWORD_PLACEHOLDER");
            }
            logSender.sendEmail();
            // After the archive goes out, each still-tracked task prepares its log directory
            // again.
            for (SendLogTask task : uploadTasks) {
                task.prepareLogDir();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.d("SendLogViewModel", " e = " + e.getMessage());
        }

    }

    public void deleteDeviceLog(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            SendLogTask searchTask = new SendLogTask(application, deviceId);
            // The lookup uses a fresh task as a probe, so a match depends on SendLogTask.equals
            // pairing it with the stored task for this device id.
            int index = uploadTasks.indexOf(searchTask);
            if (index != -1) {
                SendLogTask task = uploadTasks.get(index);
                task.cancel();
                uploadTasks.remove(task);
            }
        }
        // For id ABC this is R/log/deviceLog/ABC; an empty id yields R/log/deviceLog/ itself, so
        // the whole per-device tree is removed.
        String logParentPath = PathUtils.getRootPath(application) + "/log/deviceLog/" + deviceId;
        File logSendDirectory = new File(logParentPath);
        if (logSendDirectory.exists()) {
            deleteRecursively(logSendDirectory);
        }
    }

    /**
     * Prunes the tree under path. Empty subdirectories are deleted, non-empty ones are walked, and
     * every file whose name does not end in .log is deleted. A directory emptied during this walk
     * is kept until a later call.
     */
    public void deleteStaleFiles(String path) {
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) { // 判断是否为目录
                    if (file.listFiles().length == 0) {
                        file.delete();
                    } else {
                        deleteStaleFiles(file.getAbsolutePath());
                    }
                } else if (file.isFile()) {
                    if (!file.getName().endsWith(".log")) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * An unusable device gets a failure callback and a toast instead of a task; otherwise the task
     * reports to this object and is tracked so it can be cancelled later.
     */
    public void startUpload(String deviceId) {
        if (!DeviceManager.getInstance().isDeviceUsable(deviceId)) {
            callback.requestFail(deviceId);
            ToastUtils.showLongBottom(application.getString(R.string.warnning_streamer_offline));
            return;
        }
        SendLogTask uploadTask = new SendLogTask(application, deviceId);
        uploadTask.setCallback(this);
        uploadTask.sendLog(deviceId);
        uploadTasks.add(uploadTask);
    }

    /**
     * The first row (viewType 0) is the app log. Then comes one row (viewType 1) for each device
     * that is online, is not shared and supports log sending.
     */
    public List<SendLogListModel> buildLogList() {
        List<ListDeviceBean> list = repository.getDeviceList(false);
        SendLogListModel appLogModel = new SendLogListModel();
        appLogModel.setName(application.getString(R.string.app_log));
        appLogModel.setViewType(0);
        logModels.add(appLogModel);
        for (ListDeviceBean listDeviceBean : list) {
            boolean isShareDevice = DeviceManager.getInstance().isDeviceShared(listDeviceBean.getDeviceID());
            if (listDeviceBean.isDeviceStatus() && !isShareDevice && DeviceAbilityTools.INSTANCE.isSupportDeviceLogSend(listDeviceBean.getDeviceID())) {
                SendLogListModel model = new SendLogListModel();
                model.setDeviceId(listDeviceBean.getDeviceID());
                model.setUiDeviceID(String.format(application.getString(R.string.setting_device_id_label), model.getDeviceId()));
                if (TextUtils.isEmpty(listDeviceBean.getDeviceName())) {
                    // The default name is written back into the list bean itself, not only into
                    // the row.
                    listDeviceBean.setDeviceName(application.getResources().getString(R.string.default_new_device_name));
                }
                model.setName(listDeviceBean.getDeviceName());
                // The version is read through a new SDK device instance for this id.
                model.setFirmwareVersion(String.format(application.getString(R.string.setting_device_version_label), getDeviceVersion2(listDeviceBean.getDeviceID())));
                model.setViewType(1);
                logModels.add(model);
            }
        }
        return logModels;
    }

    /**
     * Synchronized, so results from several tasks reach the fragment one at a time.
     */
    @Override
    public synchronized void requestFail(String deviceId) {
        callback.requestFail(deviceId);
        Log.e("sendLog", "downloadLog Faild");
    }

    @Override
    public synchronized void requestSuccess(String deviceId) {
        callback.requestSuccess(deviceId);
        Log.e("sendLog", "downloadLog Success");
    }

    /**
     * Each of these lookups creates a new SDK device instance for the id and reads its device
     * info.
     */
    public DeviceBean getDeviceBean(String deviceId) {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
    }

    public String getDeviceVersion2(String deviceId) {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceVersion();
    }

    public OSTypeEnum getDeviceOsType(String deviceId) {
        return OSTypeEnum.valueOfInt(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getOsType());
    }

    // 在ViewModel的方法中使用线程池执行耗时操作
    public void exportLogs(boolean isSelectToAll) {
        // Returns at once; the caller learns nothing about when zipping and sending finish.
        executor.execute(() -> {
            // 执行耗时操作，例如调用zipLogs(selectAll)
            zipLogs(isSelectToAll);
        });
    }

    public void setCallback(CollectLogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets a running export finish but refuses new ones.
        executor.shutdown();
    }
}
