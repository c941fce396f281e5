/*
 * Declares the purchase, sharing and ownership HTTP endpoints as a Retrofit interface, and
 * RetrofitManager builds its implementation. Every method except getGoodsName takes its full
 * request target through @Url, so callers choose the address on each call. A relative value is
 * resolved against the client's base URL. POST bodies are turned into JSON by the Gson converter
 * the client registers. Each method returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl;

import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ChangeOwnerResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.DeviceShareQRResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.FreePackageRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetFreePackageCountRespbean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetGoodsNameResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetPackageNameRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.OwnerChangeQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.OwnerChangeQRResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PaidReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PaidRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PurchaseFreePackageReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PurchaseFreePackageRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.RedeemCodeReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.SubReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.SubRespBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Http请求接口
 */

public interface HttpService {

    @POST
    Call<SubRespBean> createOrder(@Url String url, @Body SubReqBean subReqBean);

    @POST
    Call<PaidRespBean> verifyOrder(@Url String url, @Body PaidReqBean paidReqBean);

    @POST
    Call<RedeemCodeBean> buyServiceByCard(@Url String url, @Body RedeemCodeReq redeemCodeReq);

    /**
     * The GET endpoints here carry no body, so any parameters must already be in the URL that is
     * passed in.
     */
    @GET
    Call<GetPackageNameRespBean> getPackageName(@Url String url);

    @POST
    Call<DeviceShareQRResp> createDeviceShareQR(@Url String url,@Body DeviceShareQRReq deviceShareQRReq);

    @POST
    Call<ChangeOwnerResp> changeDeviceOwner(@Url String url,@Body ChangeOwnerReq changeOwnerReq);

    @POST
    Call<OwnerChangeQRResp> createOwnerChangeQR(@Url String url,@Body OwnerChangeQRReq ownerChangeQRReq);

    @GET
    Call<GetFreePackageCountRespbean> purchaseFreePackageCount(@Url String url);

    @GET
    Call<FreePackageRespBean> getFreePackage(@Url String url);

    @POST
    Call<ShareToGroupResp> shareToGroup(@Url String url, @Body ShareToGroupReq shareToGroupReq);

    @POST
    Call<PurchaseFreePackageRespBean> purchaseFreePackage(@Url String url, @Body PurchaseFreePackageReqBean purchaseFreePackageReqBean);

    /**
     * This is the only fixed path. Its leading slash makes it resolve from the host root of the
     * base URL, dropping any path the base URL has, and each map entry becomes a query parameter.
     */
    @GET("/store/getGoodsName")
    Call<GetGoodsNameResp> getGoodsName(@QueryMap Map<String, String> params);


}
