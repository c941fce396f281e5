/*
 * Drives a device setup in which the phone joins the device's own access point, hands it Wi‑Fi
 * credentials and waits for it to bind into a group. startDirect switches the SDK to the wired
 * network type, registers a device-status listener, arms a timeout message on a main-thread
 * handler and starts a timer task that reads the current gateway address every two seconds and
 * asks the native layer to connect to it. When a usable device appears whose id matches the one
 * looked up from that gateway, the timer is cancelled and onDirectSuccess reports the id, which
 * getWiFiList and startConfig then use. startConfig registers bind, Wi‑Fi and group listeners, and
 * success comes either from a bind result carrying this session's bind code or from a group that
 * gained a device missing from the snapshot taken at construction. callSuccessFlag lets
 * onActiveSuccess fire only once across both paths, and stop cancels the timeout, the timer and
 * every listener.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.IConnectWiFiListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZJAPDirectActivatorImpl implements IZJAPDirectActivator {

    private final String TAG = "IZJAPDirectActivator";

    private APDirectActivatorBuilder directActivatorBuilder;
    private IAPDirectActivatorListener listener;
    private String mGroupId;
    private String mBindCode;
    private String mDeviceId;
    /**
     * Written by the timer task on the Timer's own thread and read by listener callbacks and stop,
     * hence volatile.
     */
    private volatile String mGateIp;
    private MyHandler handler;
    private Timer timer;
    private MyTimerTask myTimerTask;
    private Context context;
    /**
     * Snapshot of the target group's devices taken at construction; the group listener subtracts
     * it to find a newly added device, and it stays empty when the group had none, so then any
     * device counts as new.
     */
    private List<GroupDeviceBean> lastDeviceList = new ArrayList<>();
    /**
     * Set by whichever of the bind-result or group-change paths reports success first, so the
     * other path does not report it again.
     */
    private boolean callSuccessFlag;

    private IDeviceStatusListener deviceStatusListener = new IDeviceStatusListener() {
        @Override
        public void onDeviceStatusChange(String account, String deviceId, DeviceStatusEnum deviceStatus) {
            ZJLog.i(TAG, "onDeviceStatusChange deviceId:" + deviceId + " mDeviceId = " + mDeviceId + " mGateIp = " + mGateIp + ",deviceStatus:" + deviceStatus);
            if (deviceStatus == DeviceStatusEnum.CANUSE) {
                // The id must differ from mDeviceId, which is set below on a match, so a repeat
                // CANUSE event for the accepted device is ignored.
                if (!TextUtils.isEmpty(deviceId) && !deviceId.equals(mDeviceId)) {
                    // Maps the gateway address last recorded by the timer task to a device id; the
                    // event counts only if it names that same device.
                    String did = NativeUser.getInstance().getDeviceIdBySsid(mGateIp);
                    ZJLog.i(TAG, "getDeviceIdBySsid did = " + did + " mGateIp = " + mGateIp);
                    if (!TextUtils.isEmpty(did) && !TextUtils.isEmpty(deviceId) && did.equals(deviceId)) {
                        ZJLog.i(TAG, "onDirectSuccess");
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (myTimerTask != null) {
                            myTimerTask.cancel();
                        }
                        // After this, later status changes no longer reach this listener, so
                        // onDirectSuccess is raised at most once per registration.
                        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(deviceStatusListener);
                        // This id is the one getWiFiList and startConfig later pass to the native
                        // layer.
                        mDeviceId = deviceId;
                        if (listener != null) {
                            listener.onDirectSuccess(deviceId);
                        }
                    }
                }
            }
        }
    };

    private IConnectWiFiListener connectWiFiListener = new IConnectWiFiListener() {
        @Override
        public void onConnectWiFi(String ssid, String password) {
            if (listener != null) {
                listener.onConnectWiFi(ssid, password);
            }
        }
    };

    private IBindDeviceListener bindDeviceListener = new IBindDeviceListener() {

        @Override
        public void onBindDeviceResult(String newBindCode, String did, String ownerId, int errCode) {
            ZJLog.e(TAG, "onBindDeviceResult deviceId: " + ownerId + ",errorCode:" + errCode + ",ownerId:" + did);
            // A non-empty bind code that differs from mBindCode belongs to another setup and is
            // ignored with the listener kept; an empty code is handled as this session's.
            if (!TextUtils.isEmpty(newBindCode) && !newBindCode.equals(mBindCode)) {
                return;
            }
            // The listener is removed after the first matching result, whatever its outcome.
            NativeInternal.getInstance().removeBindDeviceListener(this);
            if (errCode == ErrorEnum.SUCCESS.intValue()) {
                if (listener != null) {
                    if (callSuccessFlag) {
                        // The group path set the flag and has already removed the timeout message,
                        // so returning here skips nothing it left pending.
                        return;
                    }
                    callSuccessFlag = true;
                    listener.onActiveSuccess(ownerId);
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (myTimerTask != null) {
                        myTimerTask.cancel();
                    }
                }
            } else if (errCode == ErrorEnum.ERR_EXIST.intValue()) {
                if (listener != null) {
                    listener.onAddedBySelf(ownerId, did);
                }
            } else if (errCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                if (listener != null) {
                    listener.onAddedByOther(ownerId, did);
                }
            } else {
                if (listener != null) {
                    listener.onError(errCode);
                }
            }
            // Any handled outcome, success or failure, cancels the pending timeout so TIME_OUT is
            // not reported afterwards.
            handler.removeMessages(1);
        }
    };

    private IGroupStatusListener groupStatusListener = new IGroupStatusListener() {
        @Override
        public void onGroupStatusChange() {
            List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
            ZJLog.i(TAG, "onGroupStatusChange groupList size:" + groupList.size());
            for (GroupBean groupBean : groupList) {
                // Groups other than mGroupId are only logged; the loop goes on looking for the
                // target group.
                if (!groupBean.getGroupId().equals(mGroupId)) {
                    ZJLog.e(TAG, "builder groupId:" + mGroupId + "," + groupBean.getGroupId());
                } else {
                    List<GroupDeviceBean> newDeviceList = groupBean.getDeviceList();
                    // An empty device list means nothing has joined yet; the listener stays
                    // registered and waits for the next change.
                    if (newDeviceList == null || newDeviceList.size() == 0) {
                        ZJLog.i(TAG, "onGroupStatusChange newDeviceList is null");
                        return;
                    }
                    if (lastDeviceList != null && lastDeviceList.size() > 0) {
                        // removeAll relies on GroupDeviceBean equality: with snapshot [A, B] and
                        // new list [A, B, C], only C remains and its id is reported.
                        newDeviceList.removeAll(lastDeviceList);
                    }
                    ZJLog.i(TAG, "onGroupStatusChange newDeviceList remove last2 size:" + newDeviceList);
                    if (newDeviceList.size() > 0) {
                        // All three setup listeners are dropped before success is reported, so no
                        // bind or Wi‑Fi callback follows.
                        NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
                        ZJViewerSdk.getInstance().unregisterGroupStatusListener(groupStatusListener);
                        NativeInternal.getInstance().removeConnectWiFiListener(connectWiFiListener);
                        if (listener != null) {
                            if (!callSuccessFlag) {
                                callSuccessFlag = true;
                                listener.onActiveSuccess(newDeviceList.get(0).getDeviceId());
                                handler.removeMessages(1);
                                if (timer != null) {
                                    timer.cancel();
                                }
                                if (myTimerTask != null) {
                                    myTimerTask.cancel();
                                }
                            } else {
                                // Success was already reported by the bind path, so the timeout
                                // and timer handling is skipped here.
                                return;
                            }
                        }
                    }
                    // Once the target group is found, the loop stops whether or not a new device
                    // turned up.
                    return;
                }
            }

        }
    };

    /**
     * Builds the timer, task and main-looper handler once, so an instance serves a single
     * startDirect run, since java.util.Timer rejects scheduling a task again after either is
     * cancelled.
     */
    ZJAPDirectActivatorImpl(APDirectActivatorBuilder activatorBuilder) {
        this.directActivatorBuilder = activatorBuilder;
        listener = directActivatorBuilder.getListener();
        mGroupId = directActivatorBuilder.getGroupId();
        // The user token doubles as the bind code that bind results are matched against.
        mBindCode = NativeUser.getInstance().getUsrToken();
        handler = new MyHandler(Looper.getMainLooper(), this);
        context = directActivatorBuilder.getContext();
        timer = new Timer();
        myTimerTask = new MyTimerTask(this);
        // Taken at construction, so any device added to the group after this point, even before
        // startConfig, counts as new.
        getLastDeviceList();
    }

    /**
     * Only the first group whose id equals mGroupId is read, and the snapshot replaces the empty
     * default only when that group has devices.
     */
    private void getLastDeviceList() {
        List<GroupBean> groupBeans = NativeDevice.getInstance().getGroupList();
        if (groupBeans == null || groupBeans.size() == 0) {
            return;
        }
        for (GroupBean groupBean : groupBeans) {
            if (groupBean.getGroupId().equals(mGroupId)) {
                List<GroupDeviceBean> deviceBeans = groupBean.getDeviceList();
                if (deviceBeans != null && deviceBeans.size() > 0) {
                    lastDeviceList = deviceBeans;
                }
                return;
            }
        }
    }

    @Override
    public void getWiFiList() {
        ZJLog.i(TAG, "getWiFiList");
        // mDeviceId is set by a successful direct connection, so this needs to follow
        // onDirectSuccess; the list or error is forwarded to the caller's listener.
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getWiFiList(new IGetWiFiListCallback() {
            @Override
            public void onError(int errCode) {
                ZJLog.e(TAG, "getWiFiList onError: " + errCode);
                if (listener != null) {
                    listener.onError(errCode);
                }
            }

            @Override
            public void onSuccess(List<WiFiBean> wifiList) {
                if (listener != null) {
                    listener.onGetWiFiList(wifiList);
                }
            }
        });

    }

    @Override
    public void startConfig(String ssid, String pwd) {
        ZJLog.i(TAG, "startConfig ssid: " + ssid + " mDeviceId = " + mDeviceId + " mGroupId = " + mGroupId);
        // Listeners are registered before the credentials are sent, so results raised by that call
        // can reach them.
        ZJViewerSdk.getInstance().registerGroupStatusListener(groupStatusListener);
        NativeInternal.getInstance().addBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().addConnectWiFiListener(connectWiFiListener);
        //configure to device.
        NativeUser.getInstance().addDeviceByDeviceAP(mDeviceId, mGroupId, ssid, pwd, mBindCode);
        // Group-driven discovery runs only when a group id was given; stop ends it under the same
        // condition.
        if (!TextUtils.isEmpty(mGroupId)) {
            NativeUser.getInstance().startAddNewDevice(mGroupId);
        }
    }

    @Override
    public void startDirect() {
        ZJLog.i(TAG, "startDirect");
        ZJViewerSdk.getInstance().setNetwrokType(NetWorkTypeEnum.WIRED.intValue());
        ZJViewerSdk.getInstance().registerDeviceStatusListener(deviceStatusListener);
        // Clears any earlier timeout before arming a new one; the builder's timeout is the delay
        // in milliseconds.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, directActivatorBuilder.getTimeOut());
        // First run is immediate, then every 2000 ms on the Timer's background thread until
        // cancelled.
        timer.schedule(myTimerTask, 0, 2000);
    }

    @Override
    public void stop() {
        ZJLog.i(TAG, "stopConfig ");
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
        }
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            NativeUser.getInstance().stopAddNewDevice();
        }
        // Disconnects from the last gateway the timer recorded, which is still null if the task
        // never ran.
        NativeUser.getInstance().disconnectDeviceByAP(mGateIp);
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(deviceStatusListener);
        ZJViewerSdk.getInstance().unregisterGroupStatusListener(groupStatusListener);
        NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().removeConnectWiFiListener(connectWiFiListener);
    }

    /**
     * Each run re-reads the gateway of the currently joined network through CurrentWiFiInfo,
     * stores it in mGateIp and asks the native layer to connect, so attempts repeat until the
     * timer is cancelled.
     */
    private static class MyTimerTask extends TimerTask {
        private ZJAPDirectActivatorImpl activator;

        public MyTimerTask(ZJAPDirectActivatorImpl impl) {
            activator = new WeakReference<>(impl).get();
        }

        @Override
        public void run() {
            CurrentWiFiInfo info = new CurrentWiFiInfo().invoke(activator.context);
            activator.mGateIp = info.getGateIp();
            ZJLog.i(activator.TAG, "--connectDeviceByAP-- mGateIp =" + activator.mGateIp);
            NativeUser.getInstance().connectDeviceByAP(activator.mGateIp);
        }
    }

    /**
     * Runs on the main looper and treats only message 1 as the timeout; it reports TIME_OUT to the
     * listener but leaves the timer and listeners running until stop is called.
     */
    private static class MyHandler extends Handler {

        private final ZJAPDirectActivatorImpl activator;

        public MyHandler(Looper mainLooper, ZJAPDirectActivatorImpl impl) {
            super(mainLooper);
            activator = new WeakReference<>(impl).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ZJLog.e(activator.TAG, "ap config time out");
                if (activator.listener != null) {
                    activator.listener.onError(ErrorEnum.TIME_OUT.intValue());
                }
            }
        }
    }

}
