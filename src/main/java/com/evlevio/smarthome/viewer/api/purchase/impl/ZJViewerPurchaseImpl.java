/*
 * Wraps the package-purchase HTTP endpoints for one device: free-package lookup and claiming,
 * package-name lookup, free-claim counting, code redemption, and a two-step paid order flow. init
 * must run first, because the context and device id it stores feed most request builders. Each
 * public method builds a URL or request bean, enqueues it through the shared Retrofit service, and
 * maps the reply onto the caller's callback. A server code of 1000 is success, any other code goes
 * to onError, and HTTP or transport failures report ErrorEnum.ERR. subNewOrder saves the new order
 * number and platform that verifyOrder later sends, so verification only works after a successful
 * order creation on this instance.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl;

import android.content.Context;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.torrelia.care.network.bean.PayInfoBean;
import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetFreePackageCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPurchaseFreeCountCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IPurchaseFreePackageCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.ISubOrderCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IVerifyOrderCallback;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.FreePackageRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetFreePackageCountRespbean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetPackageNameRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PaidReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PaidRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PurchaseFreePackageReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.PurchaseFreePackageRespBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.RedeemCodeReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.SubReqBean;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.SubRespBean;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.PayTypeEnum;
import com.evlevio.smarthome.viewer.internal.util.ZJConstants;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-instance state, so separate instances do not share a device id or pending order.
 */
public class ZJViewerPurchaseImpl implements IZJViewerPurchase {
    /**
     * Set by init. The request builders that read shared preferences dereference it, so calling
     * them before init throws NullPointerException.
     */
    private Context mContext;
    private String mDeviceId;
    private String curOrderNo; // 创建订单成功服务器返回的订单号
    /**
     * Payment platform of the most recent order submitted through subNewOrder, saved before the
     * request is sent. verifyOrder reads it later.
     */
    private String platform;


    /**
     * Turns a string server code into an int for onError. Null or non-numeric text falls back to
     * ErrorEnum.ERR, so for example "abc" becomes the generic error value and "1002" becomes 1002.
     */
    private int codeStrToInt(String code) {
        try {
            return Integer.parseInt(code);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return ErrorEnum.ERR.intValue();
    }


    @Override
    public void getFreePackage(String code, IGetFreePackageCallback callback) {
        // The code is appended to the query string exactly as given, without URL encoding.
        Call<FreePackageRespBean> call = RetrofitManager.getInstance().getHttpService().getFreePackage(ZJConstants.GET_FREEGOODS_URL+"?code="+code);
        call.enqueue(new Callback<FreePackageRespBean>() {
            @Override
            public void onResponse(Call<FreePackageRespBean> call, Response<FreePackageRespBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    FreePackageRespBean res = response.body();
                    // This endpoint returns its code as a string, so success is a string match
                    // with "1000". A null code goes to the error branch and then to ErrorEnum.ERR
                    // through codeStrToInt.
                    if("1000".equals(res.getCode())) {
                        PayTypeEnum[] payTypes = null;
                        try {
                            // Parses the comma-separated pay field into PayTypeEnum values. For
                            // "1,,2" the array has length 3, and slot 1 stays null because empty
                            // tokens are skipped.
                            String[] temps = res.getPay().split(",");
                            payTypes = new PayTypeEnum[temps.length];
                            for(int i=0; i< temps.length; i++)
                                if(!TextUtils.isEmpty(temps[i]))
                                    payTypes[i] = PayTypeEnum.valueOfInt(Integer.parseInt(temps[i]));
                        }catch (Exception e) {
                            // A null pay field or a non-numeric token is swallowed here. payTypes
                            // is then null, or only filled up to the failing token, and the data
                            // is still delivered.
                            e.printStackTrace();
                        }
                        callback.onGetFreePackage(res.getData(), payTypes);
                    }
                    else {
                        callback.onError(codeStrToInt(res.getCode()), res.getDesc());
                    }
                }
                else {
                    // Covers non-2xx HTTP statuses and empty bodies. The server's own code and
                    // description are not available in this case.
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<FreePackageRespBean> call, Throwable t) {
                // Transport-level failure such as no network or a timeout. The exception message
                // may be null.
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });
    }

    @Override
    public void getPackageName(int[] poids, IGetPackageNameCallback callback) {
        // Arrays.toString gives "[3, 7]", and stripping the brackets leaves "3, 7", so the ids are
        // separated by a comma and a space. A null array yields "null".
        String poid = Arrays.toString(poids).replace("[","").replace("]","");
        // The current language value is appended so the server can return localized names.
        Call<GetPackageNameRespBean> call = RetrofitManager.getInstance().getHttpService().getPackageName(ZJConstants.GET_FREEGOODS_NAME_URL+"?poids="+poid+"&lang="+ZJUtil.getCurLanguage());
        call.enqueue(new Callback<GetPackageNameRespBean>() {
            @Override
            public void onResponse(Call<GetPackageNameRespBean> call, Response<GetPackageNameRespBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    GetPackageNameRespBean res = response.body();
                    if("1000".equals(res.getCode())) {
                        callback.onGetPackageName(res.getData());
                    }
                    else {
                        callback.onError(codeStrToInt(res.getCode()), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<GetPackageNameRespBean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });
    }

    /**
     * Must be called before any request method. It only stores references and makes no network
     * call.
     */
    @Override
    public void init(Context context, String deviceId) {
        this.mContext = context;
        this.mDeviceId = deviceId;
    }

    @Override
    public void purchaseFreePackage(String poid, IPurchaseFreePackageCallback callback) {
        final String app_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("company_id", "");
        final String company_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("app_id", "");
        // The request carries both ids from shared preferences, the device, the package id, the
        // current user id and the language as a string.
        PurchaseFreePackageReqBean reqBean = new PurchaseFreePackageReqBean();
        reqBean.setCompany_id(app_id);
        reqBean.setApp_id(company_id);
        reqBean.setDid(mDeviceId);
        reqBean.setPoid(poid);
        reqBean.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        reqBean.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));

        Call<PurchaseFreePackageRespBean> call = RetrofitManager.getInstance().getHttpService().purchaseFreePackage(ZJConstants.PURCHASE_FREEGOODS_URL, reqBean);
        call.enqueue(new Callback<PurchaseFreePackageRespBean>() {
            @Override
            public void onResponse(Call<PurchaseFreePackageRespBean> call, Response<PurchaseFreePackageRespBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    PurchaseFreePackageRespBean res = response.body();
                    if("1000".equals(res.getCode())) {
                        // Assumes data is present whenever the code is 1000. A missing data object
                        // throws inside the callback.
                        callback.onPurchaseSuccess(res.getData().getOts(), res.getData().getEts(), res.getData().getName());
                    }
                    else {
                        callback.onError(codeStrToInt(res.getCode()), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<PurchaseFreePackageRespBean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });
    }

    @Override
    public void purchaseFreePackageCount(IGetPurchaseFreeCountCallback callback) {
        String url = ZJConstants.GET_FREEGOODS_COUNT_URL;
        // The user id and device id are concatenated into the query without encoding.
        url += "?uid="+ZJViewerSdk.getInstance().getUserInstance().getUserId()+"&did="+mDeviceId;
        Call<GetFreePackageCountRespbean> call = RetrofitManager.getInstance().getHttpService().purchaseFreePackageCount(url);
        call.enqueue(new Callback<GetFreePackageCountRespbean>() {
            @Override
            public void onResponse(Call<GetFreePackageCountRespbean> call, Response<GetFreePackageCountRespbean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    GetFreePackageCountRespbean res = response.body();
                    if("1000".equals(res.getCode())) {
                        try {
                            // The count arrives as a string. Only a non-empty value is parsed and
                            // delivered, for example "3" gives onGetCount(3).
                            if (!TextUtils.isEmpty(res.getData().getCount())) {
                                int c = Integer.parseInt(res.getData().getCount());
                                callback.onGetCount(c);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            // A count that fails to parse, such as "3a", or missing data is
                            // reported as -1 instead of as an error.
                            callback.onGetCount(-1);
                        }
                    }
                    else {
                        callback.onError(codeStrToInt(res.getCode()), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<GetFreePackageCountRespbean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });
    }

    @Override
    public void redeemServiceByCode(String code, String verifyCode, IRedeemCodeCallback callback) {
        // An empty or null verify code selects the coupon endpoint, and any other value selects
        // the card endpoint. The same request bean is sent to either one.
        String url;
        if(TextUtils.isEmpty(verifyCode))
            url = ZJConstants.PAYFORCOUPON_URL;
        else
            url = ZJConstants.PAYFORCARD_URL;

        final String app_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("company_id", "");
        final String company_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("app_id", "");
        RedeemCodeReq req = new RedeemCodeReq();
        req.setDid(mDeviceId);
        req.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        req.setApp_id(app_id);
        req.setCompany_id(company_id);
        req.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));
        req.setCoupon(code);
        // The verify code is set even when empty, so the coupon request carries it as-is.
        req.setVerifycode(verifyCode);

        Call<RedeemCodeBean> call = RetrofitManager.getInstance().getHttpService().buyServiceByCard(url, req);
        call.enqueue(new Callback<RedeemCodeBean>() {
            @Override
            public void onResponse(Call<RedeemCodeBean> call, Response<RedeemCodeBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    RedeemCodeBean res = response.body();
                    // Unlike the free-package calls, this bean's code is an int, so it is compared
                    // numerically and passed straight to onError.
                    if(res.getCode() == 1000) {
                        callback.onRedeemSuccess(res);
                    }
                    else {
                        callback.onError(res.getCode(), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }

            }

            @Override
            public void onFailure(Call<RedeemCodeBean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });

    }


    @Override
    public void subNewOrder(PayInfoBean bean, ISubOrderCallback callback) {
        // Rejects a null bean synchronously, before any state changes or a request is sent.
        if(bean == null) {
            callback.onError(ErrorEnum.ERR.intValue(), "payInfoBean is null");
            return;
        }
        final String app_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("company_id", "");
        final String company_id = mContext.getSharedPreferences("sdk_info",Context.MODE_PRIVATE).getString("app_id", "");
        // Stored before the request is sent, so a later failed submission still replaces the
        // platform of an earlier order. curOrderNo changes only on success.
        platform = bean.getPlatform();
        SubReqBean reqBean = new SubReqBean();
        reqBean.setDid(mDeviceId);
        reqBean.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        // The package id is a string on the bean but an int in the request. A non-numeric value
        // throws NumberFormatException here, on the caller's thread.
        reqBean.setPoid(Integer.parseInt(bean.getPoid()));
        reqBean.setApp_id(app_id);
        reqBean.setCompany_id(company_id);
        reqBean.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));
        reqBean.setPlatform(bean.getPlatform());
        // Sends the device's current country with the price and currency symbol taken from the
        // bean.
        reqBean.setActualCountryCode(ZJUtil.getCurCountry());
        reqBean.setActualAmount(bean.getPrice());
        reqBean.setActualCurrency(bean.getCurrency_symbol());
        // Only the "paypal" platform gets the MWEB trade type and a show URL. Other platforms
        // leave both unset.
        if(bean.getPlatform().equals("paypal")) {
            reqBean.setTrade_type("MWEB");
            reqBean.setShow_url(bean.getShow_url());
        }

        Call<SubRespBean> call = RetrofitManager.getInstance().getHttpService().createOrder(ZJConstants.SUBORDER_URL, reqBean);
        call.enqueue(new Callback<SubRespBean>() {
            @Override
            public void onResponse(Call<SubRespBean> call, Response<SubRespBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    SubRespBean res = response.body();
                    if(res.getCode() == 1000) {
                        // Saves the order number for verifyOrder. A later successful submission
                        // overwrites it, so only the newest order can be verified.
                        curOrderNo = res.getData().getOrderno();
                        callback.onSubSuccess(res.getData());
                    }
                    else {
                        callback.onError(res.getCode(), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<SubRespBean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
                t.printStackTrace();
            }
        });
    }

    @Override
    public void verifyOrder(String paypalOrderNo, IVerifyOrderCallback callback) {
        // Guards against verifying before any order was created successfully on this instance. It
        // reports an error without making a network call.
        if(TextUtils.isEmpty(curOrderNo)) {
            callback.onError(ErrorEnum.ERR.intValue(), "order is not exist");
            return;
        }
        // Pairs the server order number from subNewOrder with the external payment order number
        // and the saved platform.
        PaidReqBean bean = new PaidReqBean(curOrderNo, paypalOrderNo, platform);
        Call<PaidRespBean> call = RetrofitManager.getInstance().getHttpService().verifyOrder(ZJConstants.PAIDORDER_URL, bean);
        call.enqueue(new Callback<PaidRespBean>() {
            @Override
            public void onResponse(Call<PaidRespBean> call, Response<PaidRespBean> response) {
                if(response.isSuccessful() && response.body() != null) {
                    PaidRespBean res = response.body();
                    // A successful verification passes no data back. curOrderNo is left unchanged
                    // afterwards.
                    if(res.getCode() == 1000) {
                        callback.onVerifySuccess();
                    }
                    else {
                        callback.onError(res.getCode(), res.getDesc());
                    }
                }
                else {
                    callback.onError(ErrorEnum.ERR.intValue(), "request failed");
                }
            }

            @Override
            public void onFailure(Call<PaidRespBean> call, Throwable t) {
                callback.onError(ErrorEnum.ERR.intValue(), t.getMessage());
            }
        });
    }
}
