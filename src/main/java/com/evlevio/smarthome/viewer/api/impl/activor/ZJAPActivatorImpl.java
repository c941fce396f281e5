/*
 * Activates a device through its access point. After startConfig, a timer task polls every two
 * seconds: it reads the current Wi‑Fi gateway address and asks the native layer to connect to the
 * device there. Meanwhile a main-thread handler message fires a timeout error if nothing completes
 * first. Results arrive through registered listeners. A device-online event that matches the
 * device behind the gateway triggers the native add, using the builder's Wi‑Fi credentials and the
 * user token as bind code. A bind result reports success or an error, and a group change that
 * reveals a device absent at construction reports success. callSuccessFlag limits onActiveSuccess
 * to one call, and stop tears down the timer, the timeout and the listeners.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJAPActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IActivatorListener;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.IConnectWiFiListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZJAPActivatorImpl implements IZJAPActivator {

    /**
     * Runs on the main looper and treats message what == 1 as the activation timeout. It stops
     * polling, then reports TIME_OUT. The message is posted only by startConfig and removed by
     * stop, an accepted bind result, or group-detected success.
     */
    private static class MyHandler extends Handler {
        private final ZJAPActivatorImpl activator;

        public MyHandler(Looper looper, ZJAPActivatorImpl activator) {
            super(looper);
            WeakReference<ZJAPActivatorImpl> tWeakReference = new WeakReference<>(activator);
            this.activator = tWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                if (activator.timer != null) {
                    activator.timer.cancel();
                }
                if (activator.myTimerTask != null) {
                    activator.myTimerTask.cancel();
                }
                if (activator.listener != null) {
                    activator.listener.onError(ErrorEnum.TIME_OUT.intValue());
                }
            }
        }
    }

    /**
     * Runs on the Timer's background thread. Each run re-reads the gateway and stores it in
     * mGateIp, which is volatile so the value written here is visible to other threads that read
     * it, such as the status listener and stop.
     */
    private static class MyTimerTask extends TimerTask {

        private ZJAPActivatorImpl activator;

        public MyTimerTask(ZJAPActivatorImpl activator) {
            WeakReference<ZJAPActivatorImpl> tWeakReference = new WeakReference<>(activator);
            this.activator = tWeakReference.get();
        }

        @Override
        public void run() {
            CurrentWiFiInfo info = (new CurrentWiFiInfo()).invoke(activator.context);
            activator.mGateIp = info.getGateIp();
            ZJLog.i(activator.TAG, "--connectDeviceByAP--123  mGateIp = " + activator.mGateIp);
            NativeUser.getInstance().connectDeviceByAP(activator.mGateIp);
        }
    }

    /**
     * Uses the interface's simple name, so log lines are tagged IZJAPActivator.
     */
    private String TAG = IZJAPActivator.class.getSimpleName();

    private IActivatorListener listener;
    private APActivatorBuilder apActivatorBuilder;
    private Context context;
    private Timer timer;
    private MyTimerTask myTimerTask;
    private Handler handler;
    private volatile String mGateIp;
    /**
     * The user token captured at construction. It is sent as the bind code when adding the device
     * and used to filter bind results.
     */
    private String mBindCode;
    /**
     * Both the bind listener and the group listener can report success. Whichever sets this first
     * calls onActiveSuccess, and the other then returns without reporting again.
     */
    private boolean callSuccessFlag;

    /**
     * Snapshot of the target group's devices taken at construction. The group listener subtracts
     * it to find the newly added device. It stays an empty list when the group has no devices,
     * which skips the subtraction.
     */
    private List<GroupDeviceBean> lastDeviceList = new ArrayList<>();
    private String mGroupId;

    /**
     * The timer and task are created once here. A cancelled java.util.Timer or TimerTask cannot be
     * scheduled again, so startConfig works only once per instance.
     */
    ZJAPActivatorImpl(APActivatorBuilder apActivatorBuilder) {
        this.apActivatorBuilder = apActivatorBuilder;
        this.listener = apActivatorBuilder.getListener();
        this.mGroupId = apActivatorBuilder.getGroupId();
        this.mBindCode = NativeUser.getInstance().getUsrToken();
        handler = new MyHandler(Looper.getMainLooper(), this);
        context = apActivatorBuilder.getContext();
        timer = new Timer();
        myTimerTask = new MyTimerTask(this);
        getLastDeviceList();
    }

    /**
     * Scans for the first group whose id equals mGroupId. It keeps that group's device list only
     * when the list is non-empty. With a null mGroupId, equals never matches and the snapshot
     * stays empty.
     */
    private void getLastDeviceList() {
        List<GroupBean> groupBeanList = NativeDevice.getInstance().getGroupList();
        if (groupBeanList != null && groupBeanList.size() != 0) {
            for (GroupBean bean : groupBeanList) {
                if (bean.getGroupId().equals(mGroupId)) {
                    List<GroupDeviceBean> deviceBeanList = bean.getDeviceList();
                    if (deviceBeanList != null && deviceBeanList.size() > 0) {
                        lastDeviceList = deviceBeanList;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void startConfig() {
        ZJViewerSdk.getInstance().registerDeviceStatusListener(deviceStatusListener);
        ZJViewerSdk.getInstance().registerGroupStatusListener(groupStatusListener);
        NativeInternal.getInstance().addBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().addConnectWiFiListener(connectWiFiListener);
        // Clears any pending timeout before posting a new one, so at most one is pending. The
        // delay is in milliseconds, taken from the builder.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, apActivatorBuilder.getTimeOut());
        // The first poll runs immediately, then one runs every 2000 ms on the timer thread.
        timer.schedule(myTimerTask, 0, 2000);
    }

    @Override
    public void stop() {
        // Cancels the timeout and the polling timer.
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
        }
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        // Mirrors the device status listener, which starts adding a new device only when a group
        // id is set.
        if (!TextUtils.isEmpty(mGroupId)) {
            NativeUser.getInstance().stopAddNewDevice();
        }
        // Uses the last gateway address stored by the poller.
        NativeUser.getInstance().disconnectDeviceByAP(mGateIp);
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(deviceStatusListener);
        ZJViewerSdk.getInstance().unregisterGroupStatusListener(groupStatusListener);
        NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().removeConnectWiFiListener(connectWiFiListener);
    }

    private IDeviceStatusListener deviceStatusListener = new IDeviceStatusListener() {
        @Override
        public void onDeviceStatusChange(String productId, String deviceId,
                                         DeviceStatusEnum deviceStatus) {
            ZJLog.i(TAG, "onDeviceStatusChange deviceId:" + deviceId + ",deviceStatus:" + deviceStatus);
            if (deviceStatus == DeviceStatusEnum.CANUSE) { //设备在线
                // Looks up the device id for the gateway address and requires it to equal the
                // online device's id. This way only the device behind the current access point is
                // added.
                String didBySsid = NativeUser.getInstance().getDeviceIdBySsid(mGateIp);
                if (!TextUtils.isEmpty(didBySsid) && !TextUtils.isEmpty(deviceId)) {
                    if (didBySsid.equals(deviceId)) {
                        // Polling stops first so connectDeviceByAP is not called again once the
                        // device is online.
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (myTimerTask != null) {
                            myTimerTask.cancel();
                        }

                        // The listener unregisters itself so a later online event for the same
                        // device does not trigger a second add.
                        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(
                                deviceStatusListener);
                        NativeUser.getInstance().addDeviceByDeviceAP(deviceId, mGroupId,
                                apActivatorBuilder.getSsid(), apActivatorBuilder.getPassword(),
                                mBindCode);
                        if (!TextUtils.isEmpty(mGroupId)) {
                            NativeUser.getInstance().startAddNewDevice(mGroupId);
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
        public void onBindDeviceResult(String bindCode, String deviceName, String deviceId,
                                       int errCode) {
            // Results whose bind code is empty or equals the user token are accepted. Others are
            // ignored and leave the listener registered. An accepted result removes the listener,
            // so only the first one is handled.
            if (TextUtils.isEmpty(bindCode) || bindCode.equals(mBindCode)) {
                NativeInternal.getInstance().removeBindDeviceListener(this);
                if (errCode == ErrorEnum.SUCCESS.intValue()) {
                    if (listener != null) {
                        // Returning here skips the timeout removal below. The group path already
                        // removed the timeout when it set the flag.
                        if (callSuccessFlag) {
                            return;
                        }
                        callSuccessFlag = true;
                        listener.onActiveSuccess(deviceId);
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (myTimerTask != null) {
                            myTimerTask.cancel();
                        }
                    }
                } else if (errCode == ErrorEnum.ERR_EXIST.intValue()) {
                    if (listener != null) {
                        listener.onAddedBySelf(deviceId, deviceName);
                    }
                } else if (errCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                    if (listener != null) {
                        listener.onAddedByOther(deviceId, deviceName);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(errCode);
                    }
                }
                // Every accepted result cancels the pending timeout, so a TIME_OUT error cannot
                // follow it.
                handler.removeMessages(1);
            }
        }
    };

    private IGroupStatusListener groupStatusListener = new IGroupStatusListener() {
        @Override
        public void onGroupStatusChange() {

            List<GroupBean> groupBeanList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();

            for (GroupBean groupBean : groupBeanList) {
                if (groupBean.getGroupId().equals(mGroupId)) {
                    List<GroupDeviceBean> groupDeviceList = groupBean.getDeviceList();
                    if (groupDeviceList != null && groupDeviceList.size() != 0) {
                        // devices present before the activation started are not the new one
                        if (lastDeviceList != null && lastDeviceList.size() > 0) {
                            // Relies on GroupDeviceBean equality. For example, with A and B at
                            // construction and A, B, C now, only C remains, and its id is reported
                            // through get(0).
                            groupDeviceList.removeAll(lastDeviceList);
                        }
                        if (groupDeviceList.size() > 0) {
                            // The bind, group and Wi‑Fi listeners are detached before reporting,
                            // so neither this path nor the bind path can report again. The device
                            // status listener stays registered until it matches a device or stop
                            // is called.
                            NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
                            ZJViewerSdk.getInstance().unregisterGroupStatusListener(
                                    groupStatusListener);
                            NativeInternal.getInstance().removeConnectWiFiListener(
                                    connectWiFiListener);
                            if (listener != null) {
                                // Skips the report if the bind path already reported success. The
                                // listeners above are removed either way.
                                if (callSuccessFlag) return;
                                callSuccessFlag = true;
                                listener.onActiveSuccess(groupDeviceList.get(0).getDeviceId());
                                handler.removeMessages(1);
                                if (timer != null) {
                                    timer.cancel();
                                }
                                if (myTimerTask != null) {
                                    myTimerTask.cancel();
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

}
