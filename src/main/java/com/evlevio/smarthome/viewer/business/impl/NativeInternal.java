/*
 * Connects a native layer, entered through init and destroy, to Java callers. Each request is
 * stored in callbackMap as a BaseTask under its request id. Later a private on... method gets the
 * result as plain arguments, posts to the main thread through handler, finds the matching
 * callback, reports success or the error code and then drops the entry. Pushed events that carry
 * no request id go to the listener lists instead, and each add method keeps its list free of
 * duplicates. A Timer, started once, counts every task except streams and video downloads down by
 * one each second and fails it with TIME_OUT at zero. The class also decodes downloaded
 * cloud-image files into Bitmap lists on an io thread, and it keeps the last server status and a
 * map of device status for readers.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.util.LogUtil;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean;
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean;
import com.evlevio.smarthome.viewer.bean.config.AIGroupBean;
import com.evlevio.smarthome.viewer.bean.config.AdNoticeBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.bean.config.IoTStatusBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.RecordDescBean;
import com.evlevio.smarthome.viewer.bean.config.RegisterAccountTypeId;
import com.evlevio.smarthome.viewer.bean.config.ResourceBean;
import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAIIoTStatusCallback;
import com.evlevio.smarthome.viewer.callback.IAdNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.evlevio.smarthome.viewer.callback.IBaseListener;
import com.evlevio.smarthome.viewer.callback.IBindAccountCallback;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.ICacheClearCallback;
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.ICheckBoolAPnetCallback;
import com.evlevio.smarthome.viewer.callback.ICheckVersionCallback;
import com.evlevio.smarthome.viewer.callback.IConnectWiFiListener;
import com.evlevio.smarthome.viewer.callback.ICreateAIGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICreateFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceAlbumChangeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceChargeChangedListener;
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener1;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelInfoCallback;
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;
import com.evlevio.smarthome.viewer.callback.IGetAccountTypeListCallback;
import com.evlevio.smarthome.viewer.callback.IGetAlbumPicListCallback;
import com.evlevio.smarthome.viewer.callback.IGetAlbumVideoListCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IGetDidByLicenseCallback;
import com.evlevio.smarthome.viewer.callback.IGetHumanCountCallback;
import com.evlevio.smarthome.viewer.callback.IGetResourceCallback;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IImageCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudDataCallback;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.ILoginCallback;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback;
import com.evlevio.smarthome.viewer.callback.IModifyfenceResult;
import com.evlevio.smarthome.viewer.callback.INVRBindSubDevCallback;
import com.evlevio.smarthome.viewer.callback.INVRSearchSubDevCallback;
import com.evlevio.smarthome.viewer.callback.INVRSubDevStatusChangedListener;
import com.evlevio.smarthome.viewer.callback.INatTypeListener;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordDescCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IRecvCustomCmdListener;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener;
import com.evlevio.smarthome.viewer.callback.IUpgradeProgressListener;
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IVoiceFileCallback;
import com.evlevio.smarthome.viewer.callback.IWeChatCurStatusCallback;
import com.evlevio.smarthome.viewer.callback.IWeChatQRCodeCallback;
import com.evlevio.smarthome.viewer.callback.IWeChatStatusChangeListener;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.I4GNoticeType;
import com.evlevio.smarthome.viewer.constant.NatTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;
import com.evlevio.smarthome.viewer.constant.OldUpdateModeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.constant.SubDeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.evlevio.smarthome.viewer.constant.UpdateStatusEnum;
import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.WeChatPushStatusEnum;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.old.callback.IQRDeviceListener;
import com.evlevio.smarthome.viewer.old.callback.IUpdateListener;
import com.evlevio.smarthome.viewer.old.constant.UpdateStatus;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import io.reactivex.annotations.NonNull;

/**
 * Singleton reached only through getInstance. The private constructor and the holder class allow
 * one instance per process, so every caller shares callbackMap, the listener lists, the handler
 * and the timer.
 */
public final class NativeInternal {

    /**
     * Log tag for most log lines here. onMediaStreamState writes the same text as a literal
     * instead of using this field.
     */
    private final String TAG = "Internal";
    /**
     * Every dispatcher posts through this handler. All callback and listener calls therefore run
     * on the main thread in the order they were posted, whatever thread delivered the result, and
     * they run one at a time with the timer's TIME_OUT posts.
     */
    private final Handler handler = new MyHandler(Looper.getMainLooper());
    /**
     * Null until the first server status change has been dispatched. It is written on the main
     * thread inside the posted runnable.
     */
    private ServerStatusEnum currServerStatus;

    /**
     * Returns the value stored by onServerStatusChange, or null if no change has been dispatched
     * yet.
     */
    public ServerStatusEnum getCurrServerStatus() {
        return currServerStatus;
    }

    /**
     * Returns the live map, not a copy. Callers see later updates, and any change a caller makes
     * is seen by this class. It is a plain HashMap, and onDeviceStateChange writes it on the main
     * thread.
     */
    public Map<String, Integer> getDeviceStatusMap() {
        return deviceStatusMap;
    }

    /**
     * Maps a device id to the raw integer status last reported for it. onDeviceStateChange adds or
     * overwrites entries, and an entry stays until removeConfig is called with the same key.
     */
    private Map<String, Integer> deviceStatusMap = new HashMap<>();

    /**
     * Removes the entry whose key equals the given id, and ignores a null or empty id. The map is
     * filled under device ids, so an entry goes only when the id passed here matches one of those
     * keys.
     */
    public void removeConfig(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            deviceStatusMap.remove(groupId);
        }
    }

    /**
     * Pending requests, keyed by request id. It is a ConcurrentHashMap because the timer thread
     * iterates and removes entries while the main thread and callers of addCallback read and
     * change them. A second addCallback with the same id replaces the earlier task.
     */
    private Map<Integer, BaseTask> callbackMap = new ConcurrentHashMap<>();

    /**
     * Looks up the task for requestId and returns its callback cast to tClass. It returns null
     * when no task is stored, which happens once the request was answered, timed out or cleared.
     * Every lookup of a TASK_REMOVE_DEVICE task also deletes that device's cloud charge record,
     * even when the task is looked up more than once. A successful lookup leaves the entry in
     * place; each dispatcher removes it after calling the callback.
     */
    private <T> T getCallback(int requestId, Class<T> tClass) {
        BaseTask task = null;
        try {
            task = callbackMap.get(requestId);
            if (task != null && task.getTaskType() == BaseTask.TASK_REMOVE_DEVICE) {
                CloudChargePackageManager.getInstance().deleteDeviceCharge(task.getDeviceId());
            }
            // tClass.cast throws ClassCastException when the stored callback has another type, and
            // control then moves to the catch block below.
            return task != null ? tClass.cast(task.getBaseCallback()) : null;
        } catch (Exception e) {
            ZJLog.e(TAG, "err requestId:" + requestId + ",class:" + tClass.getSimpleName());
            e.printStackTrace();
        }

        // Reached only after an exception. The entry is dropped so it cannot match again, except
        // for stream and video-download tasks, which stay registered. onMediaStreamState, for one,
        // looks up the same id as two different callback types.
        if (task != null && task.getTaskType() != BaseTask.TASK_TYPE_STREAM
                && task.getTaskType() != BaseTask.TASK_TYPE_DOWNLOAD_VIDEO) {
            removeCallback(requestId);
        }
        return null;
    }

    /**
     * Does the same work as getCallback in the same order: the charge-record deletion for
     * remove-device tasks, the cast, and the removal after a failed cast with the same exemptions.
     */
    private <T> T getCallbackNew(int requestId, Class<T> tClass) {
        BaseTask task = null;
        try {
            task = callbackMap.get(requestId);
            if (task != null && task.getTaskType() == BaseTask.TASK_REMOVE_DEVICE) {
                CloudChargePackageManager.getInstance().deleteDeviceCharge(task.getDeviceId());
            }
            return task != null ? tClass.cast(task.getBaseCallback()) : null;
        } catch (Exception e) {
            ZJLog.e(TAG, "err requestId:" + requestId + ",class:" + tClass.getSimpleName());
            e.printStackTrace();
        }

        if (task != null && task.getTaskType() != BaseTask.TASK_TYPE_STREAM
                && task.getTaskType() != BaseTask.TASK_TYPE_DOWNLOAD_VIDEO) {
            removeCallback(requestId);
        }
        return null;
    }

    /**
     * Each listener list is a CopyOnWriteArrayList. The loops on the main thread iterate over a
     * snapshot, so a listener that adds or removes listeners while being called changes only later
     * dispatches, not the loop that is running.
     */
    private List<IGroupStatusListener> groupStatusListeners = new CopyOnWriteArrayList<>();
    private List<IDeviceStatusListener> deviceStatusListeners = new CopyOnWriteArrayList<>();
    private List<INVRSubDevStatusChangedListener> subDevStatusChangedListeners = new CopyOnWriteArrayList<>();
    private List<IServerStatusListener> serverStatusListeners = new CopyOnWriteArrayList<>();
    private List<IDeviceCfgUpdateListener> deviceCfgUpdateListeners = new CopyOnWriteArrayList<>();
    private List<IOwnerCfgUpdateListener> ownerCfgUpdateListeners = new CopyOnWriteArrayList<>();
    private List<IUserCfgUpdateListener> userCfgUpdateListeners = new CopyOnWriteArrayList<>();
    private List<IBindDeviceListener> bindDeviceListeners = new CopyOnWriteArrayList<>();
    private List<IRecvCustomCmdListener> customCmdListeners = new CopyOnWriteArrayList<>();
    private List<IEventNoticeListener> eventNoticeListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds IEventNoticeListener1 instances. addEventAlarmListener fills it and onEventNotice
     * calls it with a full EventBean. It is a separate list from eventNoticeListeners above, even
     * though the names are close.
     */
    private List<IEventNoticeListener1> eventNoticeListener = new CopyOnWriteArrayList<>();
    private List<ILocalEventNoticeListener> localEventNoticeListeners = new CopyOnWriteArrayList<>();
    private List<ILanSearchListener> lanSearchListeners = new CopyOnWriteArrayList<>();
    /**
     * Gets UpdateStatusEnum progress from onUpgrateStatus. The updateListeners list below gets the
     * UpdateStatus values from onUpdateVersionStatus, as well as the download-status and
     * version-check notices.
     */
    private List<IUpgradeProgressListener> upgradeStatusListenerList = new CopyOnWriteArrayList<>();

    private List<IDeviceP2PStatusListener> p2PStatusListeners = new CopyOnWriteArrayList<>();
    private List<IConnectWiFiListener> connectWiFiListeners = new CopyOnWriteArrayList<>();
    private List<IRecordMP4Listener> recordMP4Listeners = new CopyOnWriteArrayList<>();

    private List<IAdNoticeListener> adNoticeListeners = new CopyOnWriteArrayList<>();
    private List<ISystemNoticeListener> systemNoticeListeners = new CopyOnWriteArrayList<>();

    private List<I4GPackageNoticeListener> i4GPackageNoticeListeners = new CopyOnWriteArrayList<>();
    private List<IQRDeviceListener> qrDeviceListeners = new CopyOnWriteArrayList<>();
    private List<IUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private List<INatTypeListener> natTypeListeners = new CopyOnWriteArrayList<>();
    private List<IWeChatStatusChangeListener> weChatStatusChangeListeners = new CopyOnWriteArrayList<>();
    private List<IDeviceAlbumChangeListener> deviceAlbumUpdateListeners = new CopyOnWriteArrayList<>();
    /**
     * Called by onDeviceConfigUpdate only when the changed item is CHARGE. Those changes never
     * reach deviceCfgUpdateListeners.
     */
    private List<IDeviceChargeChangedListener> deviceChargeChangedListenerList = new CopyOnWriteArrayList<>();

    /**
     * Private so that the holder class below creates the only instance.
     */
    private NativeInternal() {
    }

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call and so
     * creates the instance. Class initialisation runs once, even when threads call getInstance at
     * the same time.
     */
    private static class NativeInternalFactory {
        private static NativeInternal instance = new NativeInternal();
    }

    public static NativeInternal getInstance() {
        return NativeInternalFactory.instance;
    }

    /**
     * A single Timer thread for the whole process. startTimer schedules work on it the first time
     * addCallback registers a task.
     */
    private Timer timer = new Timer();
    /**
     * Set once the periodic task is scheduled, and never reset. The countdown keeps running for
     * the rest of the process, even while callbackMap is empty.
     */
    private boolean scheduled;

    /**
     * Schedules the countdown on the first call and does nothing on later calls. The task runs at
     * once and then every 1000 ms, and each run lowers every timed task's timeout by one, so a
     * timeout counts seconds. For example, a task with timeout 3 added just before the first run
     * drops to 2, 1 and 0 at about 0 s, 1 s and 2 s, and it fails on that third run. A task added
     * between runs gets its first decrement at some point within the next second.
     */
    private void startTimer() {
        if (scheduled) {
            return;
        }
        scheduled = true;

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Iterating a ConcurrentHashMap's entry set while other threads change it never
                // throws ConcurrentModificationException. The iterator may or may not see entries
                // added during the run, and iterator.remove deletes the current entry from the map
                // itself.
                Iterator<Map.Entry<Integer, BaseTask>> iterator = callbackMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, BaseTask> next = iterator.next();
                    BaseTask task = next.getValue();
                    if (task == null) {
                        continue;
                    }
                    //下载任务时间长不处理cancel
                    if (task.getTaskType() == BaseTask.TASK_TYPE_DOWNLOAD_VIDEO
                            || task.getTaskType() == BaseTask.TASK_TYPE_STREAM) {
                        continue;
                    }
                    task.timeout--;
                    // The task is cancelled and removed from the map here, so cancelRequest and
                    // the TIME_OUT error fire once and a late answer finds nothing.
                    if (task.timeout <= 0) {
                        ZJLog.i(TAG, "cancelDownload2------------ cancel ---------------");
                        iterator.remove();
                        task.cancelRequest();
                        // The callback is captured before the post, so it still runs after the
                        // entry has left the map. onError gets the integer value of TIME_OUT on
                        // the main thread.
                        IBaseCallback callback = task.getBaseCallback();
                        if (callback != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(ErrorEnum.TIME_OUT.intValue());
                                }
                            });
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Declared native, so its body comes from a JNI library. Both the meaning of the returned int
     * and its setup work are defined on that side.
     */
    public native int init();

    /**
     * Native teardown counterpart of init. Its int result is likewise defined by the native side,
     * and this declaration does nothing to callbackMap or the timer.
     */
    public native int destroy();

    /**
     * The contains check stops a listener from being registered twice, so it is told once per
     * album change. contains uses equals, so two distinct listeners that are equal count as one.
     */
    public void addAlbumListener(IDeviceAlbumChangeListener listener) {
        if (deviceAlbumUpdateListeners.contains(listener)) {
            return;
        }
        deviceAlbumUpdateListeners.add(listener);
    }

    /**
     * Unregistering a listener that was never added does nothing. Removal affects the next
     * dispatch only: a loop that is already running keeps its snapshot and may still call this
     * listener once.
     */
    public void removeAlbumListener(IDeviceAlbumChangeListener listener) {
        if (!deviceAlbumUpdateListeners.contains(listener)) {
            return;
        }
        deviceAlbumUpdateListeners.remove(listener);
    }

    /**
     * Charge listeners are called with only the device id, each time onDeviceConfigUpdate reports
     * the CHARGE item.
     */
    public void addDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        if (deviceChargeChangedListenerList.contains(listener)) {
            return;
        }
        deviceChargeChangedListenerList.add(listener);
    }

    public void removeDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        if (!deviceChargeChangedListenerList.contains(listener)) {
            return;
        }
        deviceChargeChangedListenerList.remove(listener);
    }

    /**
     * Group listeners get a bare onGroupStatusChange call with no arguments, so they must read any
     * group state they need themselves.
     */
    public void addGroupStatusListener(IGroupStatusListener listener) {
        if (groupStatusListeners.contains(listener)) {
            return;
        }
        groupStatusListeners.add(listener);
    }

    public void removeGroupStatusListener(IGroupStatusListener listener) {
        if (!groupStatusListeners.contains(listener)) {
            return;
        }
        groupStatusListeners.remove(listener);
    }

    /**
     * Device status listeners get the group id, the device id and the status enum. The raw integer
     * is put into deviceStatusMap before they are called, so they can also read it there.
     */
    public void addDeviceStatusListener(IDeviceStatusListener listener) {
        if (deviceStatusListeners.contains(listener)) {
            return;
        }
        deviceStatusListeners.add(listener);
    }

    public void removeDeviceStatusListener(IDeviceStatusListener listener) {
        if (!deviceStatusListeners.contains(listener)) {
            return;
        }

        deviceStatusListeners.remove(listener);
    }

    /**
     * Sub-device listeners get the NVR device id, the channel number and a SubDeviceStatusEnum
     * converted from the raw status. No map is kept for these events.
     */
    public void addNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        if (subDevStatusChangedListeners.contains(listener)) {
            return;
        }
        subDevStatusChangedListeners.add(listener);
    }

    public void removeNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        if (!subDevStatusChangedListeners.contains(listener)) {
            return;
        }
        subDevStatusChangedListeners.remove(listener);
    }

    /**
     * Server status listeners get a ServerStatusEnum converted from the raw value, plus the raw
     * error code unchanged.
     */
    public void addServerStatusListener(IServerStatusListener listener) {
        if (serverStatusListeners.contains(listener)) {
            return;
        }
        serverStatusListeners.add(listener);
    }

    public void removeServerStatusListener(IServerStatusListener listener) {
        if (!serverStatusListeners.contains(listener)) {
            return;
        }
        serverStatusListeners.remove(listener);
    }

    /**
     * Config listeners get every changed item except CHARGE, converted to DeviceCfgItemEnum.
     */
    public void addDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        if (deviceCfgUpdateListeners.contains(listener)) {
            return;
        }
        deviceCfgUpdateListeners.add(listener);
    }

    public void removeDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        if (!deviceCfgUpdateListeners.contains(listener)) {
            return;
        }
        deviceCfgUpdateListeners.remove(listener);
    }

    /**
     * Owner config listeners get only the changed item, with no user id. User config listeners,
     * registered below, also get the user id.
     */
    public void addOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        if (ownerCfgUpdateListeners.contains(listener)) {
            return;
        }
        ownerCfgUpdateListeners.add(listener);
    }

    public void removeOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        if (!ownerCfgUpdateListeners.contains(listener)) {
            return;
        }

        ownerCfgUpdateListeners.remove(listener);
    }

    /**
     * Both user and owner config listeners receive items converted through
     * UserCfgItemEnum.valueOfInt.
     */
    public void addUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        if (userCfgUpdateListeners.contains(listener)) {
            return;
        }
        userCfgUpdateListeners.add(listener);
    }

    public void removeUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        if (!userCfgUpdateListeners.contains(listener)) {
            return;
        }
        userCfgUpdateListeners.remove(listener);
    }

    /**
     * Bind listeners get the bind code, owner id, device id and raw error code, with no split into
     * success or failure. Each listener reads the code itself.
     */
    public void addBindDeviceListener(IBindDeviceListener listener) {
        if (bindDeviceListeners.contains(listener)) {
            return;
        }
        bindDeviceListeners.add(listener);
    }

    public void removeBindDeviceListener(IBindDeviceListener listener) {
        if (!bindDeviceListeners.contains(listener)) {
            return;
        }
        bindDeviceListeners.remove(listener);
    }

    /**
     * Clears every bind listener at once, including ones that other callers registered.
     */
    public void removeAllBindDeviceListener() {
        bindDeviceListeners.clear();
    }

    /**
     * All custom-data listeners are handed the same byte array instance. If one listener changes
     * the array, the listeners after it in the loop see the change.
     */
    public void addRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        if (customCmdListeners.contains(listener)) {
            return;
        }
        customCmdListeners.add(listener);
    }

    public void removeRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        if (!customCmdListeners.contains(listener)) {
            return;
        }
        customCmdListeners.remove(listener);
    }

    /**
     * These listeners hear only new-event notices whose router type is 2. Notices of any other
     * type go to the local listeners.
     */
    public void addEventNoticeListener(IEventNoticeListener listener) {
        if (eventNoticeListeners.contains(listener)) {
            return;
        }
        eventNoticeListeners.add(listener);
    }

    public void removeEventNoticeListener(IEventNoticeListener listener) {
        if (!eventNoticeListeners.contains(listener)) {
            return;
        }
        eventNoticeListeners.remove(listener);
    }

    /**
     * Adds to eventNoticeListener, the list that onEventNotice calls with a full EventBean. The
     * matching remover is the removeEventNoticeListener overload that takes an
     * IEventNoticeListener1.
     */
    public void addEventAlarmListener(IEventNoticeListener1 listener) {
        if (eventNoticeListener.contains(listener)) {
            return;
        }
        eventNoticeListener.add(listener);
    }

    /**
     * Java picks this overload from the argument's static type. Called with an
     * IEventNoticeListener1, it removes from the alarm list, not from eventNoticeListeners.
     */
    public void removeEventNoticeListener(IEventNoticeListener1 listener) {
        if (!eventNoticeListener.contains(listener)) {
            return;
        }
        eventNoticeListener.remove(listener);
    }

    /**
     * Local listeners get every new-event notice whose router type is anything other than 2,
     * including 0 and negative values.
     */
    public void addLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        if (localEventNoticeListeners.contains(listener)) {
            return;
        }
        localEventNoticeListeners.add(listener);
    }

    public void removeLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        if (!localEventNoticeListeners.contains(listener)) {
            return;
        }
        localEventNoticeListeners.remove(listener);
    }

    /**
     * Search listeners hear only devices that are reported without a group id. Devices that
     * already belong to a group are filtered out before any listener is called.
     */
    public void addLanSearchListener(ILanSearchListener listener) {
        if (lanSearchListeners.contains(listener)) {
            return;
        }
        lanSearchListeners.add(listener);
    }

    public void removeLanSearchListener(ILanSearchListener listener) {
        if (!lanSearchListeners.contains(listener)) {
            return;
        }
        lanSearchListeners.remove(listener);
    }

    /**
     * Registers for UpdateStatusEnum progress, which onUpgrateStatus sends together with a process
     * value.
     */
    public void addUpgradeStatusListener(IUpgradeProgressListener listener) {
        if (upgradeStatusListenerList.contains(listener)) {
            return;
        }
        upgradeStatusListenerList.add(listener);
    }

    public void removeUpgradeStatusListener(IUpgradeProgressListener listener) {
        if (!upgradeStatusListenerList.contains(listener)) {
            return;
        }
        upgradeStatusListenerList.remove(listener);
    }

    /**
     * P2P listeners get a boolean that is true only for raw status 1, plus the local and remote
     * NAT types converted to NatTypeEnum.
     */
    public void addDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        if (p2PStatusListeners.contains(listener)) {
            return;
        }
        p2PStatusListeners.add(listener);
    }

    public void removeDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        if (!p2PStatusListeners.contains(listener)) {
            return;
        }
        p2PStatusListeners.remove(listener);
    }

    /**
     * Wi-Fi listeners get the device id and the hotspot name exactly as they were passed in.
     */
    public void addConnectWiFiListener(IConnectWiFiListener listener) {
        if (connectWiFiListeners.contains(listener)) {
            return;
        }
        connectWiFiListeners.add(listener);
    }

    public void removeConnectWiFiListener(IConnectWiFiListener listener) {
        if (!connectWiFiListeners.contains(listener)) {
            return;
        }
        connectWiFiListeners.remove(listener);
    }

    /**
     * Recording listeners get the request id and the output path. That request id is never looked
     * up in callbackMap, so these results do not depend on addCallback.
     */
    public void addRecordMP4Listener(IRecordMP4Listener listener) {
        if (recordMP4Listeners.contains(listener)) {
            return;
        }
        recordMP4Listeners.add(listener);
    }

    public void removeRecordMP4Listener(IRecordMP4Listener listener) {
        if (!recordMP4Listeners.contains(listener)) {
            return;
        }
        recordMP4Listeners.remove(listener);
    }

    /**
     * Ad listeners are each handed the list instance as received. A listener that changes the list
     * changes what the next listener sees.
     */
    public void addAdNoticeListener(IAdNoticeListener listener) {
        if (adNoticeListeners.contains(listener)) {
            return;
        }
        adNoticeListeners.add(listener);
    }

    public void removeAdNoticeListener(IAdNoticeListener listener) {
        if (!adNoticeListeners.contains(listener)) {
            return;
        }
        adNoticeListeners.remove(listener);
    }

    /**
     * System notice listeners all share the single SystemNoticeBean instance passed to
     * onSystemNotice.
     */
    public void addSystemNoticeListener(ISystemNoticeListener listener) {
        if (systemNoticeListeners.contains(listener)) {
            return;
        }
        systemNoticeListeners.add(listener);
    }

    public void removeSystemNoticeListener(ISystemNoticeListener listener) {
        if (!systemNoticeListeners.contains(listener)) {
            return;
        }
        systemNoticeListeners.remove(listener);
    }

    /**
     * 4G listeners get the group id, the device id and an I4GNoticeType converted from the raw
     * notice type.
     */
    public void add4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        if (i4GPackageNoticeListeners.contains(listener)) {
            return;
        }
        i4GPackageNoticeListeners.add(listener);
    }

    public void remove4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        if (!i4GPackageNoticeListeners.contains(listener)) {
            return;
        }
        i4GPackageNoticeListeners.remove(listener);
    }

    /**
     * QR listeners get the raw magic-number and type integers, with no conversion.
     */
    public void addQRDeviceListener(IQRDeviceListener listener) {
        if (qrDeviceListeners.contains(listener)) {
            return;
        }
        qrDeviceListeners.add(listener);
    }

    public void removeQRDeviceListener(IQRDeviceListener listener) {
        if (!qrDeviceListeners.contains(listener)) {
            return;
        }
        qrDeviceListeners.remove(listener);
    }

    /**
     * Update listeners get three kinds of call: update status with an error, download status, and
     * version-check notices.
     */
    public void addUpdateListener(IUpdateListener listener) {
        if (updateListeners.contains(listener)) {
            return;
        }
        updateListeners.add(listener);
    }

    public void removeUpdateListener(IUpdateListener listener) {
        if (!updateListeners.contains(listener)) {
            return;
        }
        updateListeners.remove(listener);
    }

    /**
     * NAT listeners hear the local NAT type and the NAT type of each device, both as raw integers.
     */
    public void addNatTypeListener(INatTypeListener listener) {
        if (natTypeListeners.contains(listener)) {
            return;
        }
        natTypeListeners.add(listener);
    }

    public void removeNatTypeListener(INatTypeListener listener) {
        if (!natTypeListeners.contains(listener)) {
            return;
        }
        natTypeListeners.remove(listener);
    }

    /**
     * These listeners get a change signal with no arguments and must ask for the current state
     * themselves.
     */
    public void addWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        if (weChatStatusChangeListeners.contains(listener)) {
            return;
        }
        weChatStatusChangeListeners.add(listener);
    }

    public void removeWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        if (!weChatStatusChangeListeners.contains(listener)) {
            return;
        }
        weChatStatusChangeListeners.remove(listener);
    }

    /**
     * Registers a pending request and makes sure the countdown is running. A null task is ignored
     * and starts no timer. Reusing a request id replaces the old task, and the old callback then
     * receives nothing, neither a result nor a timeout.
     */
    public void addCallback(int requestId, BaseTask task) {
        if (task == null) {
            return;
        }

        callbackMap.put(requestId, task);

        startTimer();
    }

    /**
     * Removes the pending entry if it is present. An absent id is ignored, so calling this after
     * the timer or another path has already removed the entry has no effect.
     */
    public void removeCallback(int requestId) {
        if (!callbackMap.containsKey(requestId)) {
            return;
        }

        new StringBuilder().append("removeCallback  requestId:").append(requestId);
        callbackMap.remove(requestId);
    }

    /**
     * Drops every pending request, streams and video downloads included. Their callbacks then get
     * neither a result nor a timeout error, because both of those paths start by looking up the
     * entry.
     */
    public void removeAllCallback() {
        if (callbackMap != null) {
            callbackMap.clear();
        }
    }

    /**
     * Static flag that onMediaStreamState reads to decide whether to look for a download callback.
     * onDownloadProgress clears it when a download reaches its total. Both of those uses run on
     * the main thread.
     */
    public static boolean downloading;

    /**
     * 过滤JPEG图片数据
     */
    public void parseCloudImage(final String filename, final IParseCloudImageCallback callback) {
        // When the callback is null, nothing happens at all. An empty file name with a callback
        // present produces onError synchronously on the calling thread. Every other outcome
        // reaches the callback later, on the main thread.
        if (TextUtils.isEmpty(filename) || callback == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        try {
            // The file is read and parsed on an io scheduler thread, and observeOn brings the
            // result back to the main thread. The callback gets either onParseSuccess with the
            // list or onError, and an exception thrown inside subscribe also arrives as onError.
            Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Bitmap>> emitter) throws Exception {
                    byte[] temp = ZJUtil.readFile(filename);
                    // Anything shorter than 8 bytes, or a null read, is rejected. This check also
                    // ensures that indexes 0 to 2, which the header reads and isJPG reads, exist.
                    if (temp == null || temp.length < 8) {
                        emitter.onError(new Throwable());
                        return;
                    }
                    List<Bitmap> bitmaps = new ArrayList<>();
                    //读取帧识别标志位
                    byte frameFlag = temp[0];
                    // The second byte gives the number of 4-byte fields in each record, with the
                    // length field counted as the first one. A value of 0 or 1 means the records
                    // carry no extra info block.
                    byte frameParamNum = temp[1];
                    // Flag 0 means a container of length-prefixed records that starts at offset 4,
                    // so bytes 2 and 3 are never read. Any other flag means the whole file must be
                    // a single JPEG.
                    if (frameFlag == 0) {
                        int index = 4;
                        // Each record is a 4-byte length, then (frameParamNum - 1) * 4 info bytes
                        // when frameParamNum is above 1, then the image bytes. For example, with
                        // frameParamNum 3 and len 1000 a record takes 4 + 8 + 1000 = 1012 bytes.
                        // Parsing stops at the first short record or non-positive length and keeps
                        // the bitmaps decoded so far, which may be none.
                        while (index < temp.length) {
                            //读取包头中的视频帧长度
                            byte[] size = new byte[4];
                            // Stops when fewer than 4 bytes remain, so trailing bytes too short to
                            // hold a length field end the loop instead of reading past the array.
                            if (size.length > temp.length - index) {
                                break;
                            }
                            System.arraycopy(temp, index, size, 0, size.length);
                            // ZJUtil.byteArrayToInt turns the four bytes into an int, using
                            // whatever byte order that helper applies.
                            int len = ZJUtil.byteArrayToInt(size);
                            // A zero or negative length ends parsing. A negative value would
                            // otherwise make new byte[len] throw.
                            if (len <= 0) {
                                break;
                            }
                            index += 4;
                            if (frameParamNum > 1) {
                                // Computed in int arithmetic, so a frameParamNum of 127 gives 504
                                // bytes. A zero or negative frameParamNum never enters this
                                // branch, because of the check above.
                                int infoLen = (frameParamNum - 1) * 4;
                                if (infoLen > temp.length - index) {
                                    break;
                                }
                                byte[] info = new byte[infoLen];
                                System.arraycopy(temp, index, info, 0, info.length);
                                byte signal = info[0];
                                index += info.length;
                            }
                            // Compares len with the bytes that remain instead of computing index +
                            // len, so a very large length cannot overflow the sum. A record that
                            // is too short ends the loop.
                            if (len > temp.length - index) {
                                break;
                            }
                            byte[] videoData = new byte[len];
                            System.arraycopy(temp, index, videoData, 0, videoData.length);
                            index += videoData.length;

                            //解析bitmap
                            Bitmap bitmap = BitmapFactory.decodeByteArray(videoData, 0, videoData.length);
                            // BitmapFactory.decodeByteArray returns null for bytes it cannot
                            // decode, and that null is added as it is. The list may therefore
                            // contain null entries.
                            bitmaps.add(bitmap);
                        }
                        // The list is emitted even when it is empty. For example, a file whose
                        // first length field is 0 gives onParseSuccess with no bitmaps.
                        emitter.onNext(bitmaps);
                        emitter.onComplete();
                    } else {
                        // With a non-zero flag, the flag byte is also the first byte of the image
                        // data, so the whole buffer is decoded as one image.
                        if (isJPG(temp)) {
                            //解析bitmap
                            Bitmap bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);
                            bitmaps.add(bitmap);
                            emitter.onNext(bitmaps);
                            emitter.onComplete();
                        } else {
                            // Only the observer sees this exception text, and it discards the text
                            // and calls onError with no arguments.
                            emitter.onError(new IllegalArgumentException("返回的图片格式不对"));
                        }
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Bitmap>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull List<Bitmap> p) {
                            callback.onParseSuccess(p);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            callback.onError();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the first three bytes with fixed signed values. Java bytes are signed, so values
     * above 127 appear as negatives. Callers must pass at least three bytes, which the length
     * check in parseCloudImage ensures.
     */
    private boolean isJPG(byte[] bytes) {
        return bytes[0] == -1 && bytes[1] == -40 && bytes[2] == -1;
    }

    /**
     * Generic dispatcher for requests whose callback is an IResultCallback. The integer value of
     * SUCCESS leads to onSuccess, and any other code goes to onError unchanged. A missing callback
     * means the request already timed out, was removed or was never registered, and the result is
     * then dropped.
     */
    private void onCommonResult(final int requestId, final int error) {
        new StringBuilder()
                .append("onCommonResult")
                .append("---").append("requestId = ").append(requestId)
                .append("   ").append("error = ").append(error);
        handler.post(new Runnable() {
            @Override
            public void run() {
                IResultCallback callback = getCallback(requestId, IResultCallback.class);
                if (callback == null) {
                    return;
                }
                if (error == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
                // Removing the entry ends the timer's countdown for this request, so no TIME_OUT
                // follows a delivered result.
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the storage totals and the list on only when the code is SUCCESS. On failure those
     * values are dropped and only the code is reported.
     */
    private void onGetSoundList(final int requestId, final int totalSpace, final int freeSpace,
                                final List<RingFileBn> soundList, final int errorCode) {
        ZJLog.d(TAG, "onGetSoundLis ==requestId:" + requestId + " totalSpace:" + totalSpace + "  freeSpace:"
                + freeSpace + " soundList:" + soundList + " errorCode:" + errorCode);
        handler.post(new Runnable() {
            @Override
            public void run() {

                IGetSoundListCallback callback = getCallback(requestId, IGetSoundListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onGetSoundList(totalSpace, freeSpace, soundList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Stream state goes to the stream callback as success or error, with the VOD type converted.
     * The entry is not removed here, and the timer skips stream tasks, so the same id keeps
     * getting state changes. When downloading is set, the same entry is looked up again as a
     * download callback, so that a TEARDOWN or CLOSE state also ends the download with ERR_CLOSE.
     */
    private void onMediaStreamState(final int mediaStreamId, final int vodType, final int errorCode) {
        ZJLog.d("Internal", "onMediaStreamState==mediaStreamId = " + mediaStreamId + " vodType = " + vodType + "  errorCode = " + errorCode);

        handler.post(new Runnable() {
            @Override
            public void run() {
                IMediaStreamStateCallback callback = getCallback(mediaStreamId, IMediaStreamStateCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(mediaStreamId, VODTypeEnum.valueOfInt(vodType), errorCode);
                } else {
                    callback.onError(mediaStreamId, VODTypeEnum.valueOfInt(vodType), errorCode);
                }
                if (!downloading) {
                    return;
                }

                // If the stored callback is not an IDownloadProgressCallback, the cast fails
                // inside getCallback. getCallback logs it and keeps the entry for stream and
                // video-download tasks, and the null it returns ends this run.
                IDownloadProgressCallback downloadCallback = getCallback(mediaStreamId, IDownloadProgressCallback.class);
                if (downloadCallback == null) {
                    return;
                }

                // Any other VOD type leaves the download running, and the download callback is not
                // told.
                if (vodType == VODTypeEnum.TEARDOWN.intValue()
                        || vodType == VODTypeEnum.CLOSE.intValue()) {
                    downloadCallback.onError(ErrorEnum.ERR_CLOSE.intValue());
                }

            }
        });
    }

    /**
     * Chooses the contact to show for another owner: the mobile number if it is non-empty, else
     * the email if it is non-empty, else the nickname, which may itself be empty or null. For
     * example, an empty mobile and a set email give the email.
     */
    private void refreshVcardCallback(final IGetDidByLicenseCallback getDidByCTEICallback, UserVCardBean userBean) {
        getDidByCTEICallback.isBindOtherOwner(!TextUtils.isEmpty(userBean.getMobile()) ?
                userBean.getMobile() :
                !TextUtils.isEmpty(userBean.getEmail()) ?
                        userBean.getEmail() : userBean.getNickName());
    }

    /**
     * Result interface for parseCloudImage. onParseSuccess gets the decoded list, which may be
     * empty or contain nulls. onError carries no reason.
     */
    public interface IParseCloudImageCallback {
        void onParseSuccess(List<Bitmap> list);

        void onError();
    }

    /**
     * A non-empty ownerId takes priority over the error code: the device is already bound, and the
     * callback learns whether the owner is the signed-in user (isBinding) or someone else
     * (isBindOtherOwner with a contact). Only when ownerId is empty does the code decide between
     * onSuccess with the device id and onError.
     */
    private void onGetDeviceId(final int requestId, final String deviceId, final String ownerId, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetDidByLicenseCallback getDidByCTEICallback = getCallback(requestId, IGetDidByLicenseCallback.class);
                if (getDidByCTEICallback == null) {
                    return;
                }
                if (!TextUtils.isEmpty(ownerId)) {
                    // Compared with the current user's id from the SDK. An exact string match
                    // means the signed-in user already owns the device.
                    String userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
                    if (TextUtils.equals(ownerId, userId)) {
                        getDidByCTEICallback.isBinding();
                    } else {
                        // The owner's card is fetched asynchronously. On failure the shared card
                        // cache is tried, and an empty string is reported when the cache has
                        // nothing either.
                        ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(ownerId, new IRefreshVcardCallback() {
                            @Override
                            public void onError(int error) {
                                UserVCardBean userBean = ZJViewerSdk.getInstance().getUserInstance().getShareUserVCardInfo(ownerId);
                                if (userBean == null) {
                                    getDidByCTEICallback.isBindOtherOwner("");
                                    return;
                                }
                                refreshVcardCallback(getDidByCTEICallback, userBean);
                            }

                            @Override
                            public void onGetUserVcardInfo(UserVCardBean userBean) {
                                refreshVcardCallback(getDidByCTEICallback, userBean);
                            }
                        });
                    }
                    // The entry is removed now, before the card arrives, so the timer cannot fail
                    // this request while the card lookup is pending. The later isBindOtherOwner
                    // call goes through the captured callback.
                    removeCallback(requestId);
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    getDidByCTEICallback.onSuccess(deviceId);
                } else {
                    getDidByCTEICallback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * ERR_TRYAGAIN counts as success: onSuccess gets true as its first argument along with the
     * list, while SUCCESS gives false. Every other code goes to onError.
     */
    private void onGetEventList(final int requestId, final List<EventBean> eventList, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IEventListCallback callback = getCallback(requestId, IEventListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue() || errorCode == ErrorEnum.ERR_TRYAGAIN.intValue()) {
                    callback.onSuccess(errorCode == ErrorEnum.ERR_TRYAGAIN.intValue(), eventList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Calendar entries are passed on as the list of strings received. Their format is whatever the
     * sender produced.
     */
    private void onGetEventCalendar(final int requestId, final List<String> calendarInfoList, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IEventCalendarCallback callback = getCallback(requestId, IEventCalendarCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(calendarInfoList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Writes the raw status into deviceStatusMap under the device id before telling listeners, so
     * a listener that reads the map already sees the new value. Listeners get
     * DeviceStatusEnum.valueOfInt(status), and the log line prints both the enum's integer value
     * and its name.
     */
    private void onDeviceStateChange(final String groupId, final String deviceId, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceStatusEnum dse = DeviceStatusEnum.valueOfInt(status);
                LogUtil.INSTANCE.info(TAG, "groupId:" + groupId + "//" + "deviceId:" + deviceId
                        + "//" + "status:" + status + "//" + "StatusEnum:" + dse.intValue() + "//" + "statusName:" + dse);
                deviceStatusMap.put(deviceId, status);
                for (IBaseListener l : deviceStatusListeners) {
                    IDeviceStatusListener listener = (IDeviceStatusListener) l;
                    listener.onDeviceStatusChange(groupId, deviceId, dse);
                }
            }
        });
    }

    /**
     * Only listeners hear about sub-device changes. No state is stored, and the status is
     * converted to SubDeviceStatusEnum.
     */
    private void onNVRSubDevStatusChanged(final String deviceID, final int iChannelID, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                SubDeviceStatusEnum sdse = SubDeviceStatusEnum.valueOfInt(status);
                ZJLog.d(TAG, "deviceID:" + deviceID + "//" + "iChannelID:" + iChannelID + "//" + "status:" + status);
                for (IBaseListener l : subDevStatusChangedListeners) {
                    INVRSubDevStatusChangedListener listener = (INVRSubDevStatusChangedListener) l;
                    listener.onNVRSubDevStatusChanged(deviceID, iChannelID, sdse);
                }
            }
        });
    }

    /**
     * Group changes carry no data. Each listener is logged at error level just before it is
     * called.
     */
    private void onGroupStateChange() {
        handler.post(new Runnable() {
            @Override
            public void run() {

                for (IBaseListener listener : groupStatusListeners) {
                    ZJLog.e(TAG, "listener2:" + listener);
                    ((IGroupStatusListener) listener).onGroupStatusChange();
                }
            }
        });
    }

    private void onServerStatusChange(final int serverStatus, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IBaseListener l : serverStatusListeners) {
                    IServerStatusListener listener = (IServerStatusListener) l;
                    listener.onServerStatusChange(ServerStatusEnum.valueOfInt(serverStatus), errorCode);
                }
                // Assigned after the loop, so a listener that calls getCurrServerStatus during
                // dispatch still sees the previous status, or null on the first change.
                currServerStatus = ServerStatusEnum.valueOfInt(serverStatus);
            }
        });
    }

    /**
     * CHARGE changes go only to the charge listeners, with the device id. Every other item goes to
     * the config listeners as a DeviceCfgItemEnum.
     */
    private void onDeviceConfigUpdate(final String deviceId, final int deviceCfgItem) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (deviceCfgItem == DeviceCfgItemEnum.CHARGE.intValue()) {
                    for (IDeviceChargeChangedListener listener : deviceChargeChangedListenerList) {
                        listener.onChargeChanged(deviceId);
                    }
                } else {
                    for (IDeviceCfgUpdateListener listener : deviceCfgUpdateListeners) {
                        listener.onDeviceConfigUpdate(deviceId, DeviceCfgItemEnum.valueOfInt(deviceCfgItem));
                    }
                }
            }
        });
    }

    /**
     * Converts the raw item with UserCfgItemEnum.valueOfInt, the same enum the user config path
     * uses.
     */
    private void onOwnerCfgUpdate(final int userCfgItem) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IBaseListener l : ownerCfgUpdateListeners) {
                    IOwnerCfgUpdateListener listener = (IOwnerCfgUpdateListener) l;
                    listener.onOwnerCfgUpdate(UserCfgItemEnum.valueOfInt(userCfgItem));
                }
            }
        });
    }

    /**
     * Forwards the user id and the converted item to every user config listener in registration
     * order.
     */
    private void onUserCfgUpdate(final String userId, final int userCfgItem) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IBaseListener l : userCfgUpdateListeners) {
                    IUserCfgUpdateListener listener = (IUserCfgUpdateListener) l;
                    listener.onUserCfgUpdate(userId, UserCfgItemEnum.valueOfInt(userCfgItem));
                }
            }
        });
    }

    /**
     * A broadcast, not tied to a request: every bind listener hears every result, no matter which
     * caller started the bind.
     */
    private void onBindDeviceResult(final String bindCode, final String ownerId, final String deviceId, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IBaseListener l : bindDeviceListeners) {
                    IBindDeviceListener listener = (IBindDeviceListener) l;
                    listener.onBindDeviceResult(bindCode, ownerId, deviceId, errorCode);
                }
            }
        });
    }

    /**
     * Forwards the device id and the bytes unchanged to every custom-data listener.
     */
    private void onRecvCustomData(final String deviceId, final byte[] data) {

        handler.post(new Runnable() {

            @Override
            public void run() {

                for (IBaseListener l : customCmdListeners) {
                    IRecvCustomCmdListener listener = (IRecvCustomCmdListener) l;
                    listener.onRecvCustomData(deviceId, data);
                }
            }
        });
    }

    /**
     * routerType 2 selects eventNoticeListeners, and every other value, 0 included, selects the
     * local listeners. Both kinds get the device id, the count and the day. An empty target list
     * is only logged, and the notice is then lost.
     */
    private void onNewEventNotify(final String deviceId, final int count, final String day
            , final int routerType) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (routerType == 2) {
                    if (eventNoticeListeners != null && eventNoticeListeners.size() == 0) {
                        ZJLog.d(TAG, "eventNoticeListeners event notice listener is empty");
                    }
                    for (IBaseListener l : eventNoticeListeners) {
                        IEventNoticeListener listener = (IEventNoticeListener) l;
                        listener.onNewEventNotify(deviceId, count, day);
                    }

                } else {
                    if (localEventNoticeListeners != null && localEventNoticeListeners.size() == 0) {
                        ZJLog.d(TAG, "localEventNoticeListeners event notice listener is empty");
                    }
                    for (ILocalEventNoticeListener listener : localEventNoticeListeners) {

                        listener.onLocalNewEventNotify(deviceId, count, day);
                    }
                }

            }
        });
    }

    /**
     * Sends the whole EventBean to the alarm listeners, and logs when none are registered.
     */
    private void onEventNotice(final String deviceId, final EventBean bean) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventNoticeListener != null && eventNoticeListener.size() == 0) {
                    ZJLog.d(TAG, "eventNoticeListener event notice listener is empty");
                }
                for (IBaseListener l : eventNoticeListener) {
                    IEventNoticeListener1 listener = (IEventNoticeListener1) l;
                    listener.onNewEventNotify(deviceId, bean);
                }


            }
        });
    }

    /**
     * Devices reported with a non-empty group id are skipped, and the skip is logged once for each
     * registered listener. The remaining devices reach listeners with the OS and device types
     * converted to enums. The group id itself is never passed on.
     */
    private void onLanSearchResult(final String networkId, final String groupId, final String deviceId,
                                   final String deviceIp, final int osType, final int uiDeviceType) {

        handler.post(new Runnable() {
            @Override
            public void run() {


                for (IBaseListener l : lanSearchListeners) {
                    ILanSearchListener listener = (ILanSearchListener) l;
                    if (!TextUtils.isEmpty(groupId)) {
                        ZJLog.i(TAG, "device has added groupId:" + groupId + ",deviceId:" + deviceId);
                        continue;
                    }

                    listener.onLanSearchResult(networkId, deviceId, deviceIp, OSTypeEnum.valueOfInt(osType),
                            DeviceTypeEnum.valueOfInt(uiDeviceType));
                }
            }
        });
    }

    /**
     * Older update path: converts the status with UpdateStatus and passes the progress and error
     * code unchanged.
     */
    private void onUpdateVersionStatus(final String groupId, final int updatetatus, final int process,
                                       final int a_iErrorCod) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IBaseListener l : updateListeners) {
                    IUpdateListener listener = (IUpdateListener) l;
                    listener.onUpdateStatus(groupId, UpdateStatus.valueOfInt(updatetatus), process, a_iErrorCod);
                }
            }
        });
    }

    /**
     * Newer progress path: converts the status with UpdateStatusEnum and takes no error argument.
     */
    private void onUpgrateStatus(final String groupId, final int updateStatus, final int process) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IUpgradeProgressListener listener : upgradeStatusListenerList) {
                    listener.onUpgrateProgress(groupId, UpdateStatusEnum.valueOfInt(updateStatus), process);
                }
            }
        });
    }

    /**
     * Only raw status 1 becomes true. Every other value, such as 0 or 2, is passed on as false.
     */
    private void onP2PStatus(final String deviceId, final int status, final int localNatType,
                             final int oppositeNatType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IDeviceP2PStatusListener listener : p2PStatusListeners) {

                    listener.onP2PStatus(deviceId, status == 1, NatTypeEnum.valueOfInt(localNatType), NatTypeEnum.valueOfInt(oppositeNatType));
                }
            }
        });

    }

    /**
     * Forwards the device id and hotspot unchanged to every Wi-Fi listener.
     */
    private void onConnectWiFi(final String deviceId, final String hotspot) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectWiFiListener listener : connectWiFiListeners) {
                    listener.onConnectWiFi(deviceId, hotspot);
                }
            }
        });
    }

    /**
     * The request id is only a value passed on. Every recording result goes to every listener, so
     * each listener has to match the id against its own recordings.
     */
    private void onRecordMp4Result(final int requestId, final String path) {


        handler.post(new Runnable() {
            @Override
            public void run() {

                for (IRecordMP4Listener listener : recordMP4Listeners) {
                    listener.onRecordResult(requestId, path);
                }

            }
        });
    }

    /**
     * Hands the received notice list to each ad listener in registration order.
     */
    private void onAdNotice(final List<AdNoticeBean> noticeInfoList) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IAdNoticeListener listener : adNoticeListeners) {
                    listener.onAdNotice(noticeInfoList);
                }
            }
        });
    }

    /**
     * Hands the same notice bean to each system notice listener.
     */
    private void onSystemNotice(final SystemNoticeBean systemNotice) {

        handler.post(new Runnable() {
            @Override
            public void run() {

                for (ISystemNoticeListener listener : systemNoticeListeners) {
                    listener.onSystemNotice(systemNotice);
                }
            }
        });
    }

    /**
     * Converts the notice type once per listener with I4GNoticeType.valueOfInt.
     */
    private void on4GPackageNotice(final String groupId, final String deviceId, final int noticeType) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (I4GPackageNoticeListener listener : i4GPackageNoticeListeners) {
                    listener.on4GPackageNotice(groupId, deviceId, I4GNoticeType.valueOfInt(noticeType));
                }
            }
        });
    }


    /**
     * On success it returns the new group id together with its token. On failure it returns only
     * the code.
     */
    private void onCreateGroup(final int requestId, final String groupId, final String gToken, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICreateGroupCallback callback = getCallback(requestId, ICreateGroupCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(groupId, gToken);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Returns the bind code and its lifeTime value as received. The unit of lifeTime is whatever
     * the sender uses.
     */
    private void onGetBindCode(final int requestId, final String bindCode, final int lifeTime, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetBindCodeCallback callback = getCallback(requestId, IGetBindCodeCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(bindCode, lifeTime);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Broadcast to the QR listeners. No request id or callbackMap entry is involved.
     */
    private void onSearchQRDevice(final int magicnum, final String deviceId,
                                  final String description, final int type) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IQRDeviceListener listener : qrDeviceListeners) {
                    listener.onSearchQRDevice(magicnum, deviceId, description, type);
                }
            }
        });
    }

    /**
     * Converts updatemode with UpdateModeEnum and passes the version text and description URL as
     * received.
     */
    private void onCheckVersion(final int requestId, final int updatemode, final String newVersion,
                                final String descurl, final int a_iErrorCod) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICheckVersionCallback callback = getCallback(requestId, ICheckVersionCallback.class);
                if (callback == null) {
                    return;
                }
                if (a_iErrorCod == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(UpdateModeEnum.valueOfInt(updatemode), newVersion, descurl);
                } else {
                    callback.onError(a_iErrorCod);
                }
                removeCallback(requestId);
            }
        });
    }


    /**
     * Passes updateModel on as a raw int, whereas onCheckVersionNotice converts its mode value
     * first.
     */
    private void onDownloadVersionStatus(final String groupId, final int updateModel, final int error) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IUpdateListener listener : updateListeners) {
                    listener.onDownloadStatus(groupId, updateModel, error);
                }
            }
        });
    }

    /**
     * Converts point through OldUpdateModeEnum for the older update listeners. The length and
     * error code pass through unchanged.
     */
    private void onCheckVersionNotice(final String groupId, final int point, final String versionInfo,
                                      final int length, final int a_iErrorCod) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IUpdateListener listener : updateListeners) {
                    listener.onCheckVersion(groupId, OldUpdateModeEnum.valueOfInt(point), versionInfo, length, a_iErrorCod);
                }
            }
        });
    }

    /**
     * Reads callbackMap directly instead of calling getCallback, so no cast can fail and no charge
     * record is touched. An ILoginCallback gets the user info, the first-login flag and the bind
     * JSON. An IResultCallback gets only success or failure, and a callback of any other type gets
     * nothing. The entry is removed on every path, including after an exception inside a callback.
     */
    private void onLoginResult(final int requestId, final int error, final String userInfo,
                               final int firstLoginFlag, final String bindJson) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    new StringBuilder()
                            .append("userInfo:").append(userInfo)
                            .append("//").append("firstLoginFlag:").append(firstLoginFlag)
                            .append("//").append("bindJson:").append(bindJson);
                    BaseTask task = callbackMap.get(requestId);
                    // A task with no callback is removed here as well, so the timer never reports
                    // a TIME_OUT for it.
                    if (task == null || task.getBaseCallback() == null) {
                        removeCallback(requestId);
                        return;
                    }
                    IBaseCallback callback = task.getBaseCallback();
                    if (callback instanceof ILoginCallback) {
                        if (error == ErrorEnum.SUCCESS.intValue()) {
                            ((ILoginCallback) callback).onSuccess(userInfo, firstLoginFlag, bindJson);
                        } else {
                            callback.onError(error);
                        }
                    } else if (callback instanceof IResultCallback) {
                        if (error == ErrorEnum.SUCCESS.intValue()) {
                            ((IResultCallback) callback).onSuccess();
                        } else {
                            callback.onError(error);
                        }
                    }
                } catch (Exception e) {
                    ZJLog.e(TAG, "onLoginResult err: " + e.toString());
                    e.printStackTrace();
                }
                removeCallback(requestId);


            }
        });
    }


    /**
     * On success it returns the merge flag and the merge token as received.
     */
    private void onBindAccoutEx(final int requestId, final int error,
                                final int mergeFlag, final String mergetoken) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IBindAccountCallback callback = getCallback(requestId, IBindAccountCallback.class);
                if (callback == null) {
                    return;
                }

                if (error == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(mergeFlag, mergetoken);
                } else {
                    callback.onError(error);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Album listeners get only the device id and have to fetch the album contents themselves.
     */
    private void onDeviceAlbumChanged(final String deviceId) {
        handler.post(() -> {
            for (IDeviceAlbumChangeListener listener : deviceAlbumUpdateListeners) {
                listener.update(deviceId);
            }
        });
    }

    /**
     * Delivers the picture list through getAlbumPicList on success and the code through onError
     * otherwise.
     */
    private void onAIAlbumPicListResult(final int requestId, final int errorCode, final List<AIAlbumPicBean> albumPicList) {
        handler.post(() -> {
            final IGetAlbumPicListCallback callback =
                    getCallback(requestId, IGetAlbumPicListCallback.class);
            if (callback == null) {
                return;
            }
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                callback.getAlbumPicList(albumPicList);
            } else {
                callback.onError(errorCode);
            }
            removeCallback(requestId);
        });
    }

    /**
     * Video counterpart of the picture dispatcher, delivering through getAlbumVideoList.
     */
    private void onAIAlbumVideoListResult(final int requestId, final int errorCode, final List<AIAlbumVideoBean> albumVideoList) {
        handler.post(() -> {
            final IGetAlbumVideoListCallback callback =
                    getCallback(requestId, IGetAlbumVideoListCallback.class);
            if (callback == null) {
                return;
            }
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                callback.getAlbumVideoList(albumVideoList);
            } else {
                callback.onError(errorCode);
            }
            removeCallback(requestId);
        });
    }

    /**
     * Needs a non-null regAccoutTypeList, because both the log line and the loop use it. The enum
     * list is built before the error check but used only on success. In that case the callback
     * also gets the code, which is always the value of SUCCESS.
     */
    private void onGetAccoutTypeList(final int requestId, final List<RegisterAccountTypeId> regAccoutTypeList,
                                     final List<RegisterAccountTypeId> regRelatedTypeList, final int errorCode) {

        handler.post(() -> {
            ZJLog.writeLogToFile(TAG, "onGetAccoutTypeList=requestId:"
                    + requestId
                    + ",errorCode" + ":"
                    + errorCode + "//" + "regAccoutTypeList:"
                    + regAccoutTypeList.toString());
            final IGetAccountTypeListCallback callback = getCallback(requestId, IGetAccountTypeListCallback.class);
            if (callback == null) {
                return;
            }
            ArrayList<AccountTypeEnum> regAccoutTypeEnums = new ArrayList<>();
            // Each type id is converted with AccountTypeEnum.valueOfInt, and the received order is
            // kept.
            for (RegisterAccountTypeId accoutTypeId : regAccoutTypeList) {
                regAccoutTypeEnums.add(AccountTypeEnum.valueOfInt(accoutTypeId.getType()));
            }
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                callback.getAccountTypeList(errorCode, regAccoutTypeEnums);
            } else {
                callback.onError(errorCode);
            }
            removeCallback(requestId);
        });
    }


    /**
     * On success it returns the id of the new AI group.
     */
    private void onCreateAIGroup(final int requestId, final String groupId, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICreateAIGroupCallback callback = getCallback(requestId, ICreateAIGroupCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(groupId);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the AI group list on as received.
     */
    private void onGetAIGroupList(final int requestId, final List<AIGroupBean> groupList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetAIGroupListCallback callback = getCallback(requestId, IGetAIGroupListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(groupList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * On success it returns the id of the added face sample.
     */
    private void onAddFaceSample(final int requestId, final String faceId, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IAddFaceSampleCallback callback = getCallback(requestId, IAddFaceSampleCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(faceId);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the face sample list on as received.
     */
    private void onGetFaceSample(final int requestId, final List<FaceSampleBean> faceSampleList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IFaceSampleCallback callback = getCallback(requestId, IFaceSampleCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(faceSampleList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes a single label bean on, not a list.
     */
    private void onGetFaceLabelInfo(final int requestId, final FaceLabelBean faceLabelInfo, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IFaceLabelInfoCallback callback = getCallback(requestId, IFaceLabelInfoCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(faceLabelInfo);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the label list on as received.
     */
    private void onGetFaceLabel(final int requestId, final List<FaceLabelBean> faceLabelList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IFaceLabelCallback callback = getCallback(requestId, IFaceLabelCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(faceLabelList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * On success it returns the id of the new label.
     */
    private void onCreateFaceLabel(final int requestId, final String labelId, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICreateFaceLabelCallback callback = getCallback(requestId, ICreateFaceLabelCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(labelId);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Even on SUCCESS, the callback gets the list of samples that failed to deploy, so a success
     * result still carries those failures.
     */
    private void onDeployFaceSample(final int requestId,
                                    final List<FaceSampleBean> failFaceSampleList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IDeployFaceSampleCallback callback = getCallback(requestId, IDeployFaceSampleCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(failFaceSampleList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * A single download result serves five callback types, chosen by instanceof in a fixed order.
     * A callback that implements several of these types is treated as the first match only.
     * getCallback with Object.class cannot fail the cast, so any stored callback is returned.
     */
    private void onDownloadImage(final int requestId, final String filename, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseTask task;
                final Object callback = getCallback(requestId, Object.class);
                if (callback == null) {
                    return;
                }
                String deviceId = "";
                // The device id is read while the entry still exists, and it stays empty when the
                // task has none.
                if (callbackMap.containsKey(requestId) && (task = callbackMap.get(requestId)) != null
                        && !TextUtils.isEmpty(task.getDeviceId())) {
                    deviceId = task.getDeviceId();
                }
                // The entry is removed before the callbacks run, so cloud-image parsing, which
                // finishes later, is not subject to the timer.
                removeCallback(requestId);
                if (callback instanceof IVoiceFileCallback) {
                    if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                        ((IVoiceFileCallback) callback).onSuccess(deviceId, filename);
                    } else {
                        ((IVoiceFileCallback) callback).onError(errorCode);
                    }
                } else if (callback instanceof IImageLocalCallback) {
                    if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                        ((IImageLocalCallback) callback).onSuccess(filename);
                    } else {
                        ((IImageLocalCallback) callback).onError(errorCode);
                    }
                } else if (callback instanceof IImageCloudDataCallback) {
                    if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                        ((IImageCloudDataCallback) callback).onSuccess(filename);
                    } else {
                        ((IImageCloudDataCallback) callback).onError(errorCode);
                    }
                } else if (callback instanceof IImageCloudCallback) {
                    if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                        final String finalDeviceId = deviceId;
                        // Cloud files are parsed on an io thread, and the callback runs later on
                        // the main thread. A parse failure is reported as -1, not as an ErrorEnum
                        // code.
                        parseCloudImage(filename, new IParseCloudImageCallback() {

                            @Override
                            public void onParseSuccess(List<Bitmap> list) {
                                ((IImageCloudCallback) callback).onSuccess(finalDeviceId, list);
                            }

                            @Override
                            public void onError() {

                                ((IImageCloudCallback) callback).onError(-1);
                            }
                        });
                    } else {
                        ((IImageCloudCallback) callback).onError(errorCode);
                    }
                } else if (callback instanceof IFaceImageCallback) {
                    if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                        ((IFaceImageCallback) callback).onSuccess(filename);
                    } else {
                        ((IFaceImageCallback) callback).onError(errorCode);
                    }
                }
            }
        });
    }

    /**
     * Passes the image calendar strings on as received.
     */
    private void onImageCalendar(final int requestId, final List<String> calendarList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IImageCalendarCallback callback = getCallback(requestId, IImageCalendarCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(calendarList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the image list on as received.
     */
    private void onImageList(final int requestId, final List<ImageBean> imageList, final int errorCode) {

        handler.post(new Runnable() {

            @Override
            public void run() {
                final IImageListCallback callback = getCallback(requestId, IImageListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(imageList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Hands over the raw image bytes as received and leaves decoding to the callback.
     */
    private void onGetLiveImage(final int requestId, final byte[] data, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ILiveImageCallback callback = getCallback(requestId, ILiveImageCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the resource list on as received.
     */
    private void onGetResourceResult(final int requestId, final List<ResourceBean> resouceInfoList,
                                     final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetResourceCallback callback = getCallback(requestId, IGetResourceCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(resouceInfoList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the total and remaining counts on as received.
     */
    private void onGetSmsPackage(final int requestId, final int total, final int remain, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetSMSPackageCallback callback = getCallback(requestId, IGetSMSPackageCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(total, remain);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * The bean's setters are filled by position: status from the first numeric argument, total
     * from the second and remain from the third. DplatformCard 1 sets platCard to true, while
     * DisFirstBuy 0, not 1, sets firstBuy to true. For example, DplatformCard 1 with DisFirstBuy 0
     * makes both true. DpendFlag is copied as it is.
     */
    private void onGet4GPackage(final int requestId, final int DtotalDataBytes, final int DleftDataBytes,
                                final int DremainDay, final String expiredTime, final int DplatformCard,
                                final int DisFirstBuy, final int DpendFlag, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final I4GChargePackageCallback callback = getCallback(requestId, I4GChargePackageCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    I4GChargePackageBean bean = new I4GChargePackageBean();
                    bean.setStatus(DtotalDataBytes);
                    bean.setTotal(DleftDataBytes);
                    bean.setRemain(DremainDay);
                    bean.setExpireTime(expiredTime);
                    bean.setPlatCard(DplatformCard == 1);
                    bean.setFirstBuy(DisFirstBuy == 0);
                    bean.setPendFlag(DpendFlag);
                    callback.onGet4GChargePackage(bean);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the IoT status list to onGetIoTStatus on success.
     */
    private void onGetIoTStatus(final int requestId, final List<IoTStatusBean> IoTStatusList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IAIIoTStatusCallback callback = getCallback(requestId, IAIIoTStatusCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onGetIoTStatus(IoTStatusList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * On success the callback gets the package list and the autoPay value.
     */
    private void onGetChargePackage(final int requestId, final int autoPay, final int abroadPlatform, final int updateTime,
                                    final List<ChargePackageBean> chargePackageBeanList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IChargePackageCallback callback = getCallback(requestId, IChargePackageCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(chargePackageBeanList, autoPay);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Succeeds only when the code is SUCCESS and cardStatus is 0. In every other case onError
     * receives cardStatus, not errorCode. For example, a failing errorCode with cardStatus 0
     * produces onError(0).
     */
    private void onGetTFCardInfo(final int requestId, final int dstorageAbility, final int dtotalSpace, final int dfreeSpace,
                                 final int cardStatus, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetTFCardInfoCallback callback = getCallback(requestId, IGetTFCardInfoCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue() && cardStatus == 0) {
                    callback.onSuccess(dstorageAbility, dtotalSpace, dfreeSpace);
                } else {
                    callback.onError(cardStatus);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Returns the URL, the ticket and the expiry time as received.
     */
    private void onGetWeChatQRCode(final int requestId, final String url, final String ticket,
                                   final int expiredTime, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IWeChatQRCodeCallback callback = getCallback(requestId, IWeChatQRCodeCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(url, ticket, expiredTime);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Converts the push status with its enum and passes the open id and item body unchanged.
     */
    private void onGetWeChatStatus(final int requestId, final String WeChatOpenId,
                                   final int status, final String itemBody, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IWeChatCurStatusCallback callback = getCallback(requestId, IWeChatCurStatusCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(WeChatOpenId, WeChatPushStatusEnum.valueOfInt(status), itemBody);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the Wi-Fi list on as received.
     */
    private void onGetWiFiList(final int requestId, final List<WiFiBean> wiFiList, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetWiFiListCallback callback = getCallback(requestId, IGetWiFiListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(wiFiList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * summerTime 1 becomes true and any other value false. The callback gets this flag first,
     * followed by the date, time zone and daylight-saving bounds unchanged.
     */
    private void onGetTimeZone(final int requestId, final String dateTime, final int timezone, final int summerTime,
                               final String summerBegin, final String summerEnd, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetTimeZoneCallback callback = getCallback(requestId, IGetTimeZoneCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(summerTime == 1, dateTime, timezone, summerBegin, summerEnd);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Delivers the fetched card on success and the code on failure.
     */
    private void onGetUserVcardInfo(final int requestId, final UserVCardBean userVCardBean, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IRefreshVcardCallback callback = getCallback(requestId, IRefreshVcardCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onGetUserVcardInfo(userVCardBean);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Any failure is reported as ERR instead of the code that was received.
     */
    private void onClearDiskCache(final int requestId, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICacheClearCallback callback = getCallback(requestId, ICacheClearCallback.class);
                if (null == callback) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Takes no error argument, so the size always goes to onGetDiskCacheSize.
     */
    private void onGetDiskCacheSize(final int requestId, final int a_iDiskCache) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICacheSizeCallback callback = getCallback(requestId, ICacheSizeCallback.class);
                if (null == callback) {
                    return;
                }
                callback.onGetDiskCacheSize(a_iDiskCache);
                removeCallback(requestId);

            }
        });
    }


    /**
     * Passes the network bean on as received on success.
     */
    private void onGetCurNetWorkInfo(final int requestId,
                                     final NetworkBean networkInfo, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICurNetWorkCallback callback = getCallback(requestId, ICurNetWorkCallback.class);
                if (null == callback) {
                    return;
                }
                if (ErrorEnum.SUCCESS.intValue() == errorCode) {
                    callback.onSuccess(networkInfo);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the user id on as received on success.
     */
    private void onGetUserId(final int requestId, final String userId, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetUserIdCallback callback = getCallback(requestId, IGetUserIdCallback.class);
                if (null == callback) {
                    return;
                }
                if (ErrorEnum.SUCCESS.intValue() == errorCode) {
                    callback.onSuccess(userId);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * The error is not split into success and failure. The callback gets it together with the
     * address and the SSID, with the address first.
     */
    private void onCheckBoolAPnetResult(final int requestId, final int error,
                                        final String curSsid, final String lanIpAddr) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ICheckBoolAPnetCallback callback = getCallback(requestId, ICheckBoolAPnetCallback.class);
                if (null == callback) {
                    return;
                }
                callback.onCheckBoolAPnetResult(lanIpAddr, curSsid, error);
                removeCallback(requestId);
            }
        });
    }

    /**
     * Reports every progress step and keeps the entry until currLen reaches totalLen. At that
     * point downloading is cleared, the entry is removed and the stream with the same id is
     * closed. For example, 512 of 1024 only reports progress, 1024 of 1024 reports and closes, and
     * a totalLen of 0 closes on the first report.
     */
    private void onDownloadProgress(final int requestId, final int currLen, final int totalLen) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IDownloadProgressCallback callback = getCallback(requestId, IDownloadProgressCallback.class);
                if (null == callback) {
                    return;
                }
                callback.onDownloadProgress(currLen, totalLen);
                new StringBuilder().append("========").append("requestId:").append(requestId)
                        .append("  progress:").append(currLen)
                        .append("  total:").append(totalLen)
                        .append("  callback:").append(callback);
                if (currLen >= totalLen) {
                    downloading = false;
                    NativeInternal.getInstance().removeCallback(requestId);
                    ZJViewerSdk.getInstance().getStreamInstance().closeStream(requestId);
                }
            }
        });
    }

    /**
     * Returns the file info string as received on success.
     */
    private void onUploadFile(final int requestId, final String a_acFileInfo, final int a_iErrorCod) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IUploadFileCallback callback = getCallback(requestId, IUploadFileCallback.class);
                if (null == callback) {
                    return;
                }
                if (ErrorEnum.SUCCESS.intValue() == a_iErrorCod) {
                    callback.onSuccess(a_acFileInfo);
                } else {
                    callback.onError(a_iErrorCod);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the count result on as received on success.
     */
    private void onGetHumanCountResult(final int requestId, final int abortion_result, final int a_iErrorCod) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final IGetHumanCountCallback callback = getCallback(requestId, IGetHumanCountCallback.class);
                if (null == callback) {
                    return;
                }
                if (ErrorEnum.SUCCESS.intValue() == a_iErrorCod) {

                    callback.onSuccess(abortion_result);
                } else {

                    callback.onError(a_iErrorCod);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Forwards the local NAT type as a raw int.
     */
    private void onLocalNatType(final int nattype) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (INatTypeListener listener : natTypeListeners) {
                    listener.onLocalNatTypeListener(nattype);
                }
            }
        });
    }

    /**
     * Forwards the device id and its NAT type as a raw int.
     */
    private void onDeviceNatType(final String deviceid, final int nattype) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (INatTypeListener listener : natTypeListeners) {
                    listener.onDeviceNatTypeListener(deviceid, nattype);
                }
            }
        });
    }

    /**
     * Calls every listener with no arguments.
     */
    private void onWeChatStatusChange() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IWeChatStatusChangeListener listener : weChatStatusChangeListeners) {
                    listener.onWeChatStatusChange();
                }
            }
        });
    }

    /**
     * Passes the record list on as received.
     */
    private void onRecordList(final int requestId, final List<RecordBean> recordBeanList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IRecordListCallback callback = getCallback(requestId, IRecordListCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(recordBeanList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the record calendar strings on as received.
     */
    private void onRecordCalendar(final int requestId, final List<String> dstrList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IRecordCalendarCallback callback = getCallback(requestId, IRecordCalendarCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(dstrList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the record descriptions on as received.
     */
    private void onRecordDesc(final int requestId, final List<RecordDescBean> recordDescBeanList, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IRecordDescCallback callback = getCallback(requestId, IRecordDescCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(recordDescBeanList);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * On success it returns the fence id.
     */
    private void onModifyfenceResult(final int requestId, final int fenceid, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IModifyfenceResult callback = getCallback(requestId, IModifyfenceResult.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(fenceid);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the raw PTZ status integer on on success.
     */
    private void onGetPTZStatus(final int requestId, final int status, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final IPTZStatusCallback callback = getCallback(requestId, IPTZStatusCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(status);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the list of found sub-devices on as received.
     */
    private void onNVRSearchSubDevResult(final int requestId, final List<NvrSubDevInfoBean> list, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final INVRSearchSubDevCallback callback = getCallback(requestId, INVRSearchSubDevCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(list);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Passes the list of bound channel pairs on as received.
     */
    private void onNVRBindSubDevResult(final int requestId, final List<NvrChannelPairBean> list, final int errorCode) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                final INVRBindSubDevCallback callback = getCallback(requestId, INVRBindSubDevCallback.class);
                if (callback == null) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    callback.onSuccess(list);
                } else {
                    callback.onError(errorCode);
                }
                removeCallback(requestId);
            }
        });
    }

    /**
     * Handler bound to the main looper and used only through post. handleMessage adds nothing to
     * the default behaviour. The class is static nested, so it holds no reference to the outer
     * instance.
     */
    private static class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Turns the asynchronous card refresh into a value that a waiting thread can read. Either
     * outcome stores a card and counts the latch down once, so a thread waiting on the latch can
     * then call getUserVCardBean. On error the cached shared card for ownerId is used, and that
     * card may be null.
     */
    static class RefreshVcardCallback implements IRefreshVcardCallback {

        UserVCardBean userBean;
        CountDownLatch latch;
        String ownerId;

        RefreshVcardCallback(CountDownLatch latch, String ownerId) {
            this.latch = latch;
            this.ownerId = ownerId;
        }

        @Override
        public void onGetUserVcardInfo(UserVCardBean bean) {
            this.userBean = bean;
            latch.countDown();
        }

        @Override
        public void onError(int error) {
            userBean = ZJViewerSdk.getInstance().getUserInstance().getShareUserVCardInfo(ownerId);
            latch.countDown();
        }

        /**
         * Read this only after the latch has been counted down; before that it is null.
         */
        public UserVCardBean getUserVCardBean() {
            return userBean;
        }
    }
}
