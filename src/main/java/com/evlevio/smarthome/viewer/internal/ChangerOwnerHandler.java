/*
 * Moves a shared device into a destination group and reports when the change is done. The
 * constructor snapshots the group's current devices. changeDeviceOwner sends the ownership request
 * over Retrofit and, when the server answers with code 1000, registers a group status listener and
 * posts a 5 second timeout on the main looper. The listener compares the group's device list with
 * the snapshot and reports success once a device not in the snapshot appears. The timeout reports
 * success anyway when it fires first. Both paths unregister the listener.
 */
package com.evlevio.smarthome.viewer.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.purchase.impl.RetrofitManager;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerResp;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangerOwnerHandler {

    private final String TAG = ChangerOwnerHandler.class.getSimpleName();

    /**
     * Id of the group receiving the device; used both for the snapshot and to match later status
     * updates.
     */
    private String dstGroupId;

    /**
     * Set by changeDeviceOwner and read by the group listener and the timeout; the HTTP callbacks
     * use the method's own parameter instead.
     */
    private IResultCallback callback;

    /**
     * Devices in the destination group before the transfer; starts empty and is replaced only when
     * the group already holds at least one device.
     */
    private List<GroupDeviceBean> lastDeviceList;


    public ChangerOwnerHandler(String dstGroupId) {
        lastDeviceList = new ArrayList<>();
        this.dstGroupId = dstGroupId;
        // The snapshot is taken here, before any transfer request, because new devices are later
        // found by removing this list from the group's list.
        getLastDeviceList();
    }

    private Handler handler;

    {
        // Instance initializer, run before the constructor body, so every instance has a handler
        // on the main looper for the timeout.
        handler = new MyHandler(Looper.getMainLooper());
    }

    private void getLastDeviceList() {
        List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
        if (groupList == null || groupList.size() == 0) {
            return;
        }
        for (GroupBean groupBean : groupList) {
            // Only the first group whose id matches is read.
            if (groupBean.getGroupId().equals(this.dstGroupId)) {
                List<GroupDeviceBean> deviceList = groupBean.getDeviceList();
                if (deviceList != null && deviceList.size() > 0) {
                    lastDeviceList = deviceList;
                }
                break;
            }
        }
    }

    /**
     * 转移设备
     */
    public void changeDeviceOwner(String shareUrl, String utoken, IResultCallback callback) {
        this.callback = callback;
        // Cuts off the flag parameter and the one character before it, e.g. "s?x=1&flag=20" splits
        // to "s?x=1&" and then becomes "s?x=1".
        if (shareUrl.contains("flag=")) {
            shareUrl = shareUrl.split("flag=")[0];
            shareUrl = shareUrl.substring(0, shareUrl.length() - 1);
        }
        ChangeOwnerReq req = new ChangeOwnerReq();
        req.setGid(this.dstGroupId);
        req.setUtoken(utoken);

        // The cleaned share link is the request address; the body carries the destination group id
        // and the utoken.
        RetrofitManager.getInstance().getHttpService().changeDeviceOwner(shareUrl, req).enqueue(new Callback<ChangeOwnerResp>() {
            @Override
            public void onResponse(Call<ChangeOwnerResp> call, Response<ChangeOwnerResp> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ChangeOwnerResp resp = response.body();
                    // 1000 is the only success code; any other server code goes to the callback
                    // unchanged.
                    if (resp.getCode() != 1000) {
                        if (callback != null)
                            callback.onError(resp.getCode());
                        return;
                    }
                    // Success is judged from group status changes, not from this response, so the
                    // listener is registered only after the server accepts.
                    NativeInternal.getInstance().addGroupStatusListener(groupStatusListener);
                    // After 5000 ms the timeout reports success even if no new device was seen.
                    handler.postDelayed(timeoutRunnable, 5 * 1000);
                } else {
                    if (callback != null)
                        callback.onError(ErrorEnum.ERR.intValue());
                    return;
                }
            }

            @Override
            public void onFailure(Call<ChangeOwnerResp> call, Throwable t) {
                if (callback != null)
                    callback.onError(ErrorEnum.ERR.intValue());
            }
        });
    }

    private IGroupStatusListener groupStatusListener = new IGroupStatusListener() {
        @Override
        public void onGroupStatusChange() {
            //判断新增设备列表
            if (TextUtils.isEmpty(dstGroupId)) {
                ZJLog.e(TAG, "mGroupId is null");
                return;
            }
            List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
            ZJLog.i(TAG,"onGroupStatusChange groupList size:"+groupList.size());
            for (GroupBean groupBean : groupList) {
                if (groupBean.getGroupId().equals(dstGroupId)) {
                    List<GroupDeviceBean> newDeviceList = groupBean.getDeviceList();
                    if (newDeviceList == null || newDeviceList.size() == 0) {
                        ZJLog.i(TAG,"onGroupStatusChange newDeviceList is null");
                        break;
                    }

                    if (lastDeviceList != null && lastDeviceList.size() > 0)
                        newDeviceList.removeAll(lastDeviceList);
                    ZJLog.i(TAG,"onGroupStatusChange newDeviceList remove last1 size:"+newDeviceList);
                    // If nothing new arrived, the listener stays registered and waits for the next
                    // change or for the timeout.
                    if (newDeviceList.size() > 0) {
                        //移除监听
                        NativeInternal.getInstance().removeGroupStatusListener(this);
                        if (callback != null) {
                            // Removing the timeout here keeps it from reporting a second success
                            // after this one.
                            handler.removeCallbacks(timeoutRunnable);
                            callback.onSuccess();
                        }
                    }
                    break;
                }
            }
        }
    };

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ZJLog.i(TAG, "timeout callback success:");
            //移除监听
            NativeInternal.getInstance().removeGroupStatusListener(groupStatusListener);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    /**
     * A static nested class, so it holds no reference to the outer handler object; it forwards
     * messages to Handler and is used here only for postDelayed.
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
}
