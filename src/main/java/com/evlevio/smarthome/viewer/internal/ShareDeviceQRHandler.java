/*
 * Creates and redeems device-share QR links over Retrofit. createDeviceShareQR asks the share
 * service for a link that brings a user into a group. It takes the href of the entry whose rel is
 * "self", appends flag=20 and returns that link. shareDeviceByQR removes the flag again and posts
 * the current user id to the link. Both methods report a server code other than 1000 as that code,
 * and any HTTP or network failure as ErrorEnum.ERR.
 */
package com.evlevio.smarthome.viewer.internal;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;
import com.evlevio.smarthome.viewer.api.purchase.impl.RetrofitManager;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.util.ZJConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareDeviceQRHandler {

    private final String TAG = ShareDeviceQRHandler.class.getSimpleName();

    /**
     * 创建分享二维码
     */
    public void createDeviceShareQR(String gid, String gtoken, IDeviceShareQRCallback callback) {
        DeviceShareQRReq req = new DeviceShareQRReq();
        // BringBean is an inner class of DeviceShareQRReq, so it must be created through a request
        // instance.
        DeviceShareQRReq.BringBean bringBean = req.new BringBean();
        bringBean.setGid(gid);
        bringBean.setGtoken(gtoken);
        req.setBring(bringBean);
        // The company id comes from ZJViewerSdkImpl; type and mode are fixed strings sent on every
        // request.
        req.setCompany_id(ZJViewerSdkImpl.getCompanyID());
        req.setType("bring");
        req.setMode("term");

        RetrofitManager.getInstance().getHttpService().createDeviceShareQR(ZJConstants.DEVICE_SHARE_QR_URL, req).enqueue(new Callback<DeviceShareQRResp>() {
            @Override
            public void onResponse(Call<DeviceShareQRResp> call, Response<DeviceShareQRResp> response) {
                if (response.isSuccessful() && response.body() != null) {
                    DeviceShareQRResp resp = response.body();
                    // 1000 marks success; other codes reach the callback as they are.
                    if (resp.getCode() != 1000) {
                        if (callback != null)
                            callback.onError(resp.getCode());
                        return;
                    }

                    List<DeviceShareQRResp.DataBean.BringBean> bringList = resp.getData().getBring();
                    // Only the first entry with rel "self" is used; if no entry matches, neither
                    // onSuccess nor onError is called.
                    for (DeviceShareQRResp.DataBean.BringBean bring : bringList) {
                        if (bring.getRel().equals("self")) {
                            String oldShareUrl = bring.getHref();
                            String newShareUrl;
                            // The flag is added as an extra or as the first query parameter, e.g.
                            // "s?a=1" gives "s?a=1&flag=20" and "s" gives "s?flag=20".
                            if (oldShareUrl.contains("?")) {
                                newShareUrl = oldShareUrl + "&flag=20";
                            } else {
                                newShareUrl = oldShareUrl + "?flag=20";
                            }
                            ZJLog.i(TAG, "shareUrl:" + newShareUrl);
                            if (callback != null)
                                callback.onSuccess(newShareUrl);
                            break;
                        }
                    }
                } else {
                    if (callback != null)
                        callback.onError(ErrorEnum.ERR.intValue());
                }
            }

            @Override
            public void onFailure(Call<DeviceShareQRResp> call, Throwable t) {
                if (callback != null)
                    callback.onError(ErrorEnum.ERR.intValue());
            }
        });


    }

    public void shareDeviceByQR(String shareUrl, IResultCallback callback) {

        //去掉参数
        if (shareUrl.contains("?flag=20")) {
            shareUrl = shareUrl.replace("?flag=20", "");
        } else if (shareUrl.contains("&flag=20")) {
            shareUrl = shareUrl.replace("&flag=20", "");
        }


        // The cleaned link is the request address, and the body carries the current user's id from
        // the SDK's user instance.
        RetrofitManager.getInstance().getHttpService().shareToGroup(shareUrl, new ShareToGroupReq(ZJViewerSdk.getInstance().getUserInstance().getUserId())).enqueue(new Callback<ShareToGroupResp>() {
            @Override
            public void onResponse(Call<ShareToGroupResp> call, Response<ShareToGroupResp> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ShareToGroupResp resp = response.body();
                    if (resp.getCode() != 1000) {
                        if (callback != null)
                            callback.onError(resp.getCode());
                        return;
                    }

                    if (callback != null)
                        callback.onSuccess();
                } else {
                    if (callback != null)
                        callback.onError(ErrorEnum.ERR.intValue());
                }
            }

            @Override
            public void onFailure(Call<ShareToGroupResp> call, Throwable t) {
                // Network or conversion failures map to the generic ErrorEnum.ERR code.
                if (callback != null)
                    callback.onError(ErrorEnum.ERR.intValue());
            }
        });
    }
}
