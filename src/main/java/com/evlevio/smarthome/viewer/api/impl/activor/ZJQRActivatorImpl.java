/*
 * Drives QR-code device activation: it fetches a bind code from the user service and turns it into
 * a query-style string that the listener shows as a QR code. It then waits for any of three
 * signals that a device has joined: a native bind-result callback, a LAN search keyed by the
 * numeric prefix of the bind code, or, when a group id was given, a group-status change that
 * reveals a device absent from the snapshot taken at construction. The expected order is
 * construction (which registers listeners), then createQRCode, then startConfig to arm the
 * timeout, and stopConfig to tear down. All three success paths share callSuccessFlag, so
 * onActiveSuccess is reported at most once, and they share handler message 1 as the timeout.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.IConnectWiFiListener;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.old.callback.IQRDeviceListener;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ZJQRActivatorImpl implements IZJQRActivator {

    /**
     * Also read by MyHandler when it logs the timeout.
     */
    private final String TAG = "IZJQRActivator";
    private QRActivatorBuilder activatorBuilder;
    private IQRActivatorListener listener;
    private String mGroupId;
    private Handler handler;
    /**
     * Integer parsed from the leading digits of the bind code and compared with the magic number
     * in LAN broadcasts; it stays 0 if the bind code starts with a non-digit.
     */
    private int mQRMagic;
    private String mBindCode;
    /**
     * Devices already in the group at construction; onGroupStatusChange removes these from the
     * current list so that only newly joined devices remain. It stays empty when the group is not
     * found or has no devices.
     */
    private List<GroupDeviceBean> lastDeviceList = new ArrayList<>();
    /**
     * Set by the first path that reports onActiveSuccess; any later success signal returns without
     * calling the listener again.
     */
    private boolean callSuccessFlag;
    /**
     * Defaults to 120000 ms (2 * 60 * 1000); a positive server lifetime replaces it, e.g.
     * lifeSecond 300 gives 300000 ms.
     */
    private long qrCodeTimeOut =  2 * 60 * 1000;

    /**
     * The bind and WiFi listeners are registered here rather than in startConfig, so their
     * callbacks can arrive as soon as the object exists; the handler uses the main looper, so the
     * timeout runs on the UI thread.
     */
    ZJQRActivatorImpl(QRActivatorBuilder builder) {

        this.activatorBuilder = builder;
        this.listener = builder.getListener();
        this.mGroupId = builder.getGroupId();
        this.handler = new MyHandler(Looper.getMainLooper(), this);

        NativeInternal.getInstance().addBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().addConnectWiFiListener(connectWiFiListener);

        // Registered only with a group id; stopConfig unregisters it under the same condition.
        if (!TextUtils.isEmpty(mGroupId)) {
            //监听设备是否添加到组
            // Listen for devices being added to groups
            ZJViewerSdk.getInstance().registerGroupStatusListener(groupStatusListener);
        }

        // Taken before any device can join, so a later group change can be compared against it.
        getLastDeviceList();
    }

    /**
     * Searches NativeDevice's group list for mGroupId and keeps that group's device list only if
     * it is non-empty; with an empty list, no matching group or a null mGroupId, lastDeviceList
     * stays the empty list.
     */
    private void getLastDeviceList() {
        List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
        if (groupList == null || groupList.size() == 0) {
            return;
        }
        for (GroupBean group : groupList) {
            if (group.getGroupId().equals(mGroupId)) {
                List<GroupDeviceBean> deviceList = group.getDeviceList();
                if (deviceList != null && deviceList.size() > 0) {
                    lastDeviceList = deviceList;
                }
                break;
            }
        }
    }

    /**
     * Builds one of three payload shapes: a 4G camera gets group id, group token and bind code;
     * otherwise SSID and password, plus the bind code unless only WiFi is being set. The f value
     * depends on that shape and on whether the country id is "CN". Example: not 4G, not WiFi-only,
     * country "US", SSID "Home", password "pw", bind code "1234ab" gives
     * "n=Home&p=pw&i=1234ab&f=32".
     */
    private String generateQRCode(String bindCode) {
        String cc = ZJUtil.getCountryID(activatorBuilder.getContext());
        String url = "";
        if (activatorBuilder.is4GCamera()) {
                url = String.format("g=%s&t=%s&b=%s&f=34", mGroupId, activatorBuilder.getGroupToken(), bindCode);
        } else {
            if (activatorBuilder.isOnlySetWiFi()) {
                if (cc.equals("CN")) {
                    url = String.format("n=%s&p=%s&f=31", activatorBuilder.getSsid(), activatorBuilder.getPassword());
                } else {
                    url = String.format("n=%s&p=%s&f=33", activatorBuilder.getSsid(), activatorBuilder.getPassword());
                }
            } else {
                if (cc.equals("CN")) {
                    url = String.format("n=%s&p=%s&i=%s&f=30", activatorBuilder.getSsid(), activatorBuilder.getPassword(), bindCode);
                } else {
                    url = String.format("n=%s&p=%s&i=%s&f=32", activatorBuilder.getSsid(), activatorBuilder.getPassword(), bindCode);
                }
            }
            // Applies only on the non-4G path, after the f value has been added.
            if (activatorBuilder.isScanSupport4G()) {
                url += "&b=1";
            }
        }
        ZJLog.i(TAG, "generateQRCode：" + url);
        return url;
    }

    /**
     * 4G cameras skip the LAN search. Digits are copied from the start until the first non-digit,
     * so "1234ab" gives magic 1234. For "ab12" nothing is copied and mQRMagic keeps its previous
     * value. A digit run beyond int range makes parseInt throw, since that call is outside the
     * try.
     */
    private void startQRLanSearch(String bindCode) {
        if (activatorBuilder.is4GCamera()) {
            return;
        }
        //本地搜索方式
        //LAN search; the magic number is the leading digits of the bind code
        char[] magicChar = bindCode.toCharArray();
        StringBuilder magicId = new StringBuilder();
        try {
            for (char mc : magicChar) {
                if ( mc > '9' ||  mc < '0')
                    break;
                magicId.append(mc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(magicId)) {
            mQRMagic = Integer.parseInt(magicId.toString());
        }

        ZJLog.i(TAG, "bindCode:" + bindCode + ",qrMagic:" + mQRMagic);
        // The listener is added before the search starts, so that early broadcasts reach it.
        NativeInternal.getInstance().addQRDeviceListener(qrDeviceListener);
        NativeOld.getInstance().startQRLanSearch(mQRMagic);
    }

    /**
     * Mirrors startQRLanSearch, including the 4G skip, so the listener and the search are stopped
     * together.
     */
    private void stopQRLanSearch() {
        if (activatorBuilder.is4GCamera()) {
            return;
        }
        NativeInternal.getInstance().removeQRDeviceListener(qrDeviceListener);
        NativeOld.getInstance().stopQRLanSearch();
    }

    /**
     * Asynchronous. A bind-code error is forwarded to the listener. On success the bind code and
     * timeout are stored before the payload is handed out, so startConfig should follow success if
     * the server lifetime is to apply to the timer.
     */
    @Override
    public void createQRCode() {
        ZJLog.i(TAG, "createQRCode");
        ZJViewerSdk.getInstance().getUserInstance().getBindCode(this.mGroupId, new IGetBindCodeCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.e(TAG, "createQRCode onError: " + errorCode);
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }

            @Override
            public void onSuccess(String bindCode, int lifeSecond) {
                mBindCode = bindCode;
                // A zero or negative lifetime keeps the current timeout.
                if (lifeSecond > 0) {
                    //二维码超时时间
                    //QR code timeout
                    qrCodeTimeOut = lifeSecond * 1000L;
                }
                ZJLog.i(TAG, "getBindCode onSuccess bindCode = " + bindCode + " lifeTime = " + lifeSecond + " qrCodeTimeOut = " + qrCodeTimeOut);
                // With no listener, neither the QR payload nor the LAN search is produced.
                if (listener != null) {
                    listener.onQRCodeSuccess(generateQRCode(bindCode));

                    //开始搜索设备
                    //Start searching for devices
                    startQRLanSearch(bindCode);
                }
            }
        });
    }

    /**
     * Joins the native add-device flow for the group, if one was given, and arms the timeout.
     */
    @Override
    public void startConfig() {

        ZJLog.i(TAG, "startConfig  mGroupId = " + mGroupId);
        //加入组
        //Join a group
        if (!TextUtils.isEmpty(mGroupId)) {
            NativeUser.getInstance().startAddNewDevice(mGroupId);
        }
        // Clearing any pending timeout first makes a repeated startConfig restart the timer
        // instead of adding a second one.
        handler.removeMessages(1);
        //发送超时
        // Schedule timeout
        handler.sendEmptyMessageDelayed(1, qrCodeTimeOut);
    }

    /**
     * Undoes the constructor's registrations and startConfig's timer. The add-device flow and the
     * group listener are only touched when a group id exists, matching how they were set up.
     */
    @Override
    public void stopConfig() {

        ZJLog.i(TAG, "stopConfig");
        handler.removeMessages(1);
        if (!TextUtils.isEmpty(mGroupId)) {
            NativeUser.getInstance().stopAddNewDevice();
            ZJViewerSdk.getInstance().unregisterGroupStatusListener(groupStatusListener);
        }
        NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
        NativeInternal.getInstance().removeConnectWiFiListener(connectWiFiListener);
        stopQRLanSearch();
    }

    /**
     * Passes WiFi credentials from the native layer straight through to the listener.
     */
    private IConnectWiFiListener connectWiFiListener = new IConnectWiFiListener() {
        @Override
        public void onConnectWiFi(String wifiName, String wifiPassword) {
            if (listener != null) {
                listener.onConnectWiFi(wifiName, wifiPassword);
            }
        }
    };

    //设备被添加 (有回调 代表设备值得确认过了 三个状态绑定成功，绑定失败，设备被绑定)
    // Bind result of the device: bound successfully, already bound, bound by someone else, or failed
    private IBindDeviceListener bindDeviceListener = new IBindDeviceListener() {
        // Results with an empty bind code are ignored and leave this listener registered. Any
        // other result removes it and ends the LAN search before the outcome is mapped to a
        // listener callback by error code.
        @Override
        public void onBindDeviceResult(String bindCode, String ownerId, String deviceId, int errorCode) {
            ZJLog.i(TAG, "onBindDeviceResult bindCode:" + bindCode + ",errorCode:" + errorCode + ",ownerId:" + ownerId + ",deviceId:" + deviceId);
            if (TextUtils.isEmpty(bindCode))
                return;

            //移除监听
            // Remove Listener
            NativeInternal.getInstance().removeBindDeviceListener(this);
            //停止搜索
            //stop search
            stopQRLanSearch();

            //绑定成功
            //successfully bind to
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {

                // A success after another path has already reported returns here, before the
                // timeout is cancelled.
                if (listener != null) {
                    if (!callSuccessFlag) {
                        callSuccessFlag = true;
                        listener.onActiveSuccess(deviceId);
                    } else
                        return;
                }
            } else if (errorCode == ErrorEnum.ERR_EXIST.intValue()) {
                //已经添加过了。
                //Already added.
                if (listener != null)
                    listener.onAddedBySelf(deviceId, ownerId);
            } else if (errorCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                //已经被其他人添加了
                //Has been added by someone else
                if (listener != null)
                    listener.onAddedByOther(deviceId, ownerId);
            } else {
                if (listener != null)
                    listener.onError(errorCode);
            }
            // Reached for every outcome except a repeated success, so the timeout cannot also fire
            // after a result.
            handler.removeMessages(1);
        }
    };

    // 添加本地发现的二维码设备
    // Add a QR code device discovered locally
    private void addDeviceToGroup(String groupId, final String deviceId) {
        // Success cancels the timeout and reports at most once. An error is forwarded but leaves
        // the timeout armed.
        ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice(deviceId, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.e(TAG, "addDeviceToGroup error:" + errorCode);
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }

            @Override
            public void onSuccess() {
                ZJLog.e(TAG, "addDeviceToGroup onSuccess");
                handler.removeMessages(1);
                if (listener != null) {
                    if (!callSuccessFlag) {
                        callSuccessFlag = true;
                        listener.onActiveSuccess(deviceId);
                    } else
                        return;
                }
            }
        });
    }

    /**
     * Broadcasts with another magic number are ignored. A match removes this listener and stops
     * the search before the result is handled, so a result value other than 0, 1 or 2 ends the
     * search with no callback.
     */
    private IQRDeviceListener qrDeviceListener = new IQRDeviceListener() {
        @Override
        public void onSearchQRDevice(int magicNum, final String deviceId, String productId, int result) {
            ZJLog.i(TAG, "onGetQrDevice deviceId:" + deviceId + ",magicNum:" + magicNum + ",errCode:" + result);
            //不一致 终端广播的
            //Ignore broadcasts whose magic number does not match this QR code
            if (mQRMagic != magicNum) {
                return;
            }
            //移除监听
            //Remove Listener
            NativeInternal.getInstance().removeQRDeviceListener(this);
            //停止搜索
            //stop search
            stopQRLanSearch();
            //0. Success 1. Already added by the current user 2. Added by another user
            switch (result) {
                case 0: {//成功
                    // With no group id, an unnamed group is created first and the device is added
                    // to the group id returned by that call.
                    if (TextUtils.isEmpty(mGroupId)) {
                        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("", null, new ICreateGroupCallback() {
                            @Override
                            public void onError(int errorCode) {
                                ZJLog.e(TAG, "addDeviceToGroup create group error:" + errorCode);
                                if (listener != null) {
                                    listener.onError(errorCode);
                                }
                            }

                            @Override
                            public void onSuccess(String groupId, String groupName) {
                                addDeviceToGroup(groupId, deviceId);
                            }
                        });
                    } else {
                        addDeviceToGroup(mGroupId, deviceId);
                    }
                    break;
                }
                // The owner reported is the current user's id; case 2 passes an empty owner id.
                case 1: {//Added by the current user
                        if (listener != null)
                            listener.onAddedBySelf(deviceId, ZJViewerSdk.getInstance().getUserInstance().getUserId());
                    break;
                }
                case 2: {//Added by another user
                        if (listener != null)
                            listener.onAddedByOther(deviceId, "");
                    break;
                }
            }
        }
    };

    /**
     * Handles only message 1, the activation timeout. It reports TIME_OUT and stops the LAN
     * search, but leaves the other listeners registered until stopConfig.
     */
    private static class MyHandler extends Handler {
        private ZJQRActivatorImpl activator;

        public MyHandler(Looper looper, ZJQRActivatorImpl activator) {
            super(looper);
            WeakReference<ZJQRActivatorImpl> weakReference = new WeakReference<>(activator);
            this.activator = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Without a listener the timeout does nothing, not even stopping the search.
                    if (activator.listener != null) {
                        ZJLog.e(activator.TAG, "qr config time out");
                        activator.listener.onError(ErrorEnum.TIME_OUT.intValue());
                        activator.stopQRLanSearch();
                    }
                    break;
            }
        }
    }

    //监听设备组状态
    // Listen for device group status
    private IGroupStatusListener groupStatusListener = new IGroupStatusListener() {
        // Finds devices that joined since construction by removing the snapshot from the group's
        // current list; removeAll relies on GroupDeviceBean equality. Example: snapshot [A, B] and
        // current [A, B, C] leave [C], and C's id is reported. A current list of [A, B] leaves
        // nothing, so listening continues.
        @Override
        public void onGroupStatusChange() {
            if (TextUtils.isEmpty(mGroupId)) {
                ZJLog.e(TAG, "mGroupId is null");
                return;
            }
            List<GroupBean> groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
            ZJLog.i(TAG, "onGroupStatusChange groupList size:" + groupList.size());
            for (GroupBean groupBean : groupList) {
                if (groupBean.getGroupId().equals(mGroupId)) {
                    List<GroupDeviceBean> newDeviceList = groupBean.getDeviceList();
                    if (newDeviceList == null || newDeviceList.size() == 0) {
                        ZJLog.i(TAG, "onGroupStatusChange newDeviceList is null");
                        return;
                    }
                    if (lastDeviceList != null && lastDeviceList.size() > 0) {
                        newDeviceList.removeAll(lastDeviceList);
                    }
                    ZJLog.i(TAG, "onGroupStatusChange newDeviceList remove last3 size:" + newDeviceList);
                    if (newDeviceList.size() > 0) {
                        // Every registration is dropped before reporting, so no later signal can
                        // reach this activator.
                        NativeInternal.getInstance().removeBindDeviceListener(bindDeviceListener);
                        ZJViewerSdk.getInstance().unregisterGroupStatusListener(groupStatusListener);
                        NativeInternal.getInstance().removeConnectWiFiListener(connectWiFiListener);
                        stopQRLanSearch();
                        if (listener != null) {
                            if (!callSuccessFlag) {
                                callSuccessFlag = true;
                                listener.onActiveSuccess(newDeviceList.get(0).getDeviceId());
                                // The timeout is cancelled only inside the first-success branch.
                                handler.removeMessages(1);
                            } else
                                return;
                        }
                    }
                    // Only the group matching mGroupId is examined; the method returns after it
                    // whether or not a new device was found.
                    return;
                }
            }
        }
    };
}
