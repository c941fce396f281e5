/*
 * Drives purchases and other requests that come from a cloud-service web page shown in a WebView.
 * JsBridge calls arrive through the JsBridgeCallback methods, and answers go back to the page
 * through JsBridgeResponder under the function ids saved from those calls. A cash purchase runs
 * through buyCloudServiceByMoney, preRequestNewOrder and requestNewOrder, which creates a suborder
 * on the server; startPay then hands it to the alipay, weixin, google or paypal flow, and a
 * confirmed payment ends in verifyOrder and checkOrder, which report it to the server and show the
 * outcome through showOrderToast. The steps share state in fields such as orderInfo, curOrderNo,
 * lastOrderNo, payPalFlag and isCall. setCloudBase must run before initWebView or any purchase,
 * because it supplies the context, handler, WebView and payment managers.
 */
package com.torrelia.care.viewer.cloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hm.base.BaseApplication;
import com.torrelia.care.network.bean.CardPayInfo;
import com.torrelia.care.network.bean.PayInfoBean;
import com.torrelia.care.network.bean.PayforCardReq;
import com.torrelia.care.network.bean.PayforCardResp;
import com.torrelia.care.network.bean.UserLoginInfo;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.pay.alipay.AlipayPayManager;
import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.care.pay.weixin.WeixinPayManager;
import com.torrelia.care.viewer.JsBridge.JsBridgeManager;
import com.torrelia.care.viewer.JsBridge.JsBridgeResponder;
import com.torrelia.care.viewer.JsBridge.JsWebChromeClient;
import com.torrelia.care.viewer.JsBridge.bean.CloudDeviceWebBeanKt;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.alibc.StorageDirectory;
import com.torrelia.care.viewer.login.BindPhoneNumberActivity;
import com.torrelia.care.viewer.user.AIAlbumActivity;
import com.torrelia.care.viewer.webview.GPRSWebViewActivity;
import com.torrelia.framwork.bean.cloud.PaidOrderReq;
import com.torrelia.framwork.bean.cloud.PaidOrderResp;
import com.torrelia.framwork.bean.cloud.PayResult;
import com.torrelia.framwork.bean.cloud.SuborderReqBean;
import com.torrelia.framwork.bean.cloud.SuborderRespBean;
import com.torrelia.framwork.bean.cloud.UserOrderBean;
import com.torrelia.framwork.manager.CloudServiceManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.manager.RetrofitFactory;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.network.bean.CloudServiceByOrderReq;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.ClickThrottle;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.LogSender;
import com.torrelia.framwork.utiles.ScreenUtil;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.pay.modle.GooglePayManager;
import com.torrelia.pay.modle.GooglePlayInfo;

import org.jetbrains.annotations.NotNull;

import ui.listener.DeviceReadyCallback;
import ui.listener.DialogActionListener;

import api.CloudOrderApi;

import util.holder.EventMessage;

import app.pay.GooglePayCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.JsBridgeCallback;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.androidannotations.annotations.Background;

import app.constants2.WebUrls;

import userconfig.UserConfigManager;

@EBean
public class CloudBase implements JsWebChromeClient.ProgressListener, JsBridgeCallback {
    /**
     * Set once in the constructor to the simple class name and used as the tag for most log lines.
     */
    private final String TAG;
    /**
     * Compared with PayInfoBean.getPlatform() in the startPay switch and preRequestNewOrder, and
     * with the platForm argument in checkOrder.
     */
    private final String PAYPLATFORM_PAYPAL = "paypal", PAYPLATFORM_ALIPAY = "alipay", PAYPLATFORM_GOOGLE = "google", PAYPLATFORM_WEIXIN = "weixin";
    /**
     * PAY_SUCCESS is the suborder response code that lets startPay go on to a payment platform.
     */
    private final int PAY_SUCCESS = 1000, PAY_FAILED = -1;
    public static final int BUY_TYPE_CLOUD = 1000;//购买套餐
    public static final int BUY_TYPE_SMS = 1001;//购买短信套餐
    public static final int BUY_TYPE_BLOCK_AD = 1002;//去广告
    /**
     * Set only in startPay when the suborder code is PAY_SUCCESS, and reset to null by
     * requestNewOrder before each new request; the platform result paths read isAdBuy from it, and
     * wxPayResult also reads its noncestr.
     */
    private SuborderRespData orderInfo;
    private Context context;
    private AlipayPayManager alipay;
    protected String deviceId;
    private WeixinPayManager weixinPay;
    /**
     * Order number of the latest accepted suborder; it is passed to alipay verification and the
     * Google purchase flow, and is sent to the page in showOrderToast.
     */
    private String curOrderNo;
    private ProgressDialogCallback progressDialogCallback;
    /**
     * Owner's handler. This class posts what codes to it: 0 for load progress, 1 after a paid
     * order, 2 when a paypal payment is not complete, -1 on a page load error, 10 and 11 when a
     * page finishes, 8080 for order pages, and others for bridge calls.
     */
    private Handler viewHandler;
    // js通知停留在云服务页时长
    private long stayStartTime, stayDuration;
    /**
     * Outcome of the last showOrderToast call that was not blocked by isCall.
     */
    private boolean payResult;
    /**
     * Guard for showOrderToast: it stays true for 2000 ms after a result is shown, so any second
     * result in that window is dropped.
     */
    private boolean isCall;
    /**
     * Scheduled task that resets isCall; destory disposes it if it is still pending.
     */
    private Disposable isCallDisposable;

    // paypal支付标志位
    private boolean payPalFlag;
    /**
     * Chosen by the owner in setCloudBase; requestNewOrder also treats a per-call isSms flag or a
     * payInfo buyType of "ad" as the SMS or ad case.
     */
    private int buyType;// BUY_TYPE_CLOUD、BUY_TYPE_SMS 或 BUY_TYPE_BLOCK_AD
    /**
     * Rebuilt by getCurrentRequestList with the keys "inapp" and "subs"; a key is present only
     * when its product list is not empty.
     */
    private Map<String, List<String>> mMap;
    private int GET_PRICE_TIMEOUT = 10000;
    /**
     * Created in the constructor on the thread's Looper; its callback removes the pending price
     * timeout and forwards Google price and order results.
     */
    private Handler googlePayHandler;
    private GooglePayManager googlePayManager;
    private Handler aliPayHandler;
    private WebView cloud_webview;
    private String webUrl;
    //买卡的回调号
    private String cardFunId;
    //余额购买的回调号
    private String moneyPayFunId;
    //余额购买的WebSrc回调号
    private String webPayFunId;
    //获取价格的回调号
    private String obtainPriceFunId;
    private int msgNum;
    private String currency;
    private String price;
    boolean isFaild = false;
    /**
     * Order number that checkOrder last reported, used to skip a second report of the same order
     * for the life of this bean.
     */
    private String lastOrderNo;

    /**
     * 发送日志反馈的dialog
     */
    private DialogHelper goToFeedBackDialog;
    /**
     * Last payment info parsed by buyCloudServiceByMoney; its did is filled from deviceId once the
     * device is ready.
     */
    private PayInfoBean mPayInfoBean;
    private boolean isPurchasing;
    // 获取的GooglePlay列表
    private List<GooglePlayInfo> googlePlayInfoList;
    //超时标志位
    private boolean isTimeout;


    /**
     * Both handlers use the no-Looper Handler constructor, so the bean has to be built on a thread
     * that has a Looper, normally the main thread.
     */
    public CloudBase() {
        TAG = CloudBase.class.getSimpleName();
        googlePayHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ZJLog.writeLogToFile(TAG, "googlePayHandler message:" + msg.what);
                // Any message cancels a pending getPriceTimeout, so a timeout reply cannot follow
                // a price reply that has already been sent.
                googlePayHandler.removeCallbacks(getPriceTimeout);
                switch (msg.what) {
                    // On failure the page still gets an answer: the list parsed from its own JSON,
                    // without store prices.
                    case -1:// 获取google价格失败
                        if (!isTimeout) {
                            JsBridgeResponder.getInstance().sendGooglePlayProducts(cloud_webview, googlePlayInfoList, obtainPriceFunId);
                        }
                        break;
                    case 1:// 获取google价格成功
                        List<GooglePlayInfo> list = (List<GooglePlayInfo>) msg.obj;
                        if (!isTimeout) {
                            JsBridgeResponder.getInstance().sendGooglePlayProducts(cloud_webview, list, obtainPriceFunId);
                        }
                        break;
                    // msg.obj must be a PaidOrderReq; the order is verified on the google
                    // platform, and orderInfo must already be set by startPay for isAdBuy to be
                    // read.
                    case 2:
                        PaidOrderReq respOrder = (PaidOrderReq) msg.obj;
                        verifyOrder(respOrder.getOrderno(), respOrder.getPayedid(), PAYPLATFORM_GOOGLE, orderInfo.isAdBuy());
                        break;
                    case 3:
                        dismissProgressDialog();
                        break;
                    case 4:
                        dismissProgressDialog();
                        break;
                    default:
                        break;
                }
                // Returning false lets Handler.handleMessage run after the callback as well.
                return false;
            }
        });

        aliPayHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        String paySuccessJson = (String) msg.obj;
                        PayResult payResult = new PayResult();
                        payResult.parseResult(paySuccessJson);
                        ZJLog.writeLogToFile(TAG, "cloud alipay result=" + payResult.toString());
                        // Only resultStatus "9000" counts as paid; it is verified with the parsed
                        // result string as the payed id. Any other status, for example "6001", is
                        // mapped by getErrorMsg to a message resource and reported as a failure.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            verifyOrder(curOrderNo, payResult.getResult(), PAYPLATFORM_ALIPAY, orderInfo.isAdBuy());
                        } else {
                            dismissProgressDialog();
                            showOrderToast(false, getErrorMsg(payResult.getResultStatus()));
                        }
                        break;
                }
                return false;
            }

        });
        // The showOrderToast guard starts open, so the first result is always shown.
        isCall = false;
    }


    public interface ProgressDialogCallback {
        /**
         * 展示加载进度条
         */
        public void onShowProgressDialog();

        /**
         * 关闭加载进度条
         */
        public void onDismissProgressDialog();
    }

    /**
     * 设置回调
     */
    public void setCallback() {
        JsBridgeManager.getInstance().setCallback(this);
    }


    /**
     * 初始化页面及支付相关参数
     */
    public void setCloudBase(Context context, String deviceId, Handler viewHandler, String url, int buyType, WebView cloud_webview, final ProgressDialogCallback progressDialogCallback) {
        // Later code uses this.context as a strong reference until the bean is dropped.
        this.context = new WeakReference<Context>(context).get();
        this.deviceId = deviceId;
        this.viewHandler = viewHandler;
        this.webUrl = url;
        this.buyType = buyType;
        this.cloud_webview = cloud_webview;
        this.progressDialogCallback = progressDialogCallback;
        // The context must be an Activity here, because AlipayPayManager receives a cast; any
        // other Context type throws ClassCastException. aliPayHandler is passed in so that pay
        // results come back to its what 2 case.
        alipay = new AlipayPayManager((Activity) this.context, aliPayHandler);
        weixinPay = new WeixinPayManager(this.context);
        ZJLog.i(TAG, "webUrl is " + url);


        // Must follow the context assignment, because the GooglePayManager is built with
        // this.context.
        initGooglePay();
    }

    private void initGooglePay() {
        // Maps the billing callbacks onto this class: updated purchases go to confirmPurchase,
        // onConnected is handled as a cancelled purchase, and errors show a short toast.
        googlePayManager = new GooglePayManager(context, new GooglePayCallback() {
            @Override
            public void onPurchasesUpdated(@NotNull List<Purchase> purchases, @NonNull String orderNo) {
                // Each purchase in the list is confirmed under the same order number; checkOrder
                // reports that order number only once through lastOrderNo.
                if (purchases.size() > 0) {
                    ZJLog.d("GooglePayManage", "onPaySuccess purchases.size = " + purchases.size());
                    for (Purchase purchase : purchases) {
                        confirmPurchase(purchase, orderNo);
                    }
                }
            }

            @Override
            public void onConnected() {
                // Logs onUserCancel and reports a failed payment with the default failure message.
                ZJLog.d("GooglePayManage", "onUserCancel");
                showOrderToast(false, 0);
            }

            @Override
            public void onError(int responseCode, @NonNull String verifyErr) {
                ToastUtils.showShortBottom(verifyErr);
            }

            @Override
            public void onBillingStatus(int responseCode) {
                ZJLog.d("GooglePayManage", "responseCode = " + responseCode);
            }
        });
    }


    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }

    @Background
    void requestNewOrder(final PayInfoBean payInfo, final boolean isWebscr, final boolean isSms) {
        // Clears the shared payment result code before a new order; wxPayResult clears it the same
        // way.
        BaseApplication.getInstance().payResultCode = -10000;
        if (TextUtils.isEmpty(payInfo.getDid())) {
            payInfo.setDid(deviceId);
        }

        // A paypal order whose show_url contains "sms" counts as an SMS purchase, for example a
        // show_url that ends in "/sms/buy".
        boolean paypalSms = TextUtils.equals(payInfo.getPlatform(), PAYPLATFORM_PAYPAL) && !TextUtils.isEmpty(payInfo.getShow_url()) && payInfo.getShow_url().contains("sms");
        boolean smsBuy = buyType == BUY_TYPE_SMS || isSms;
        boolean adBuy = buyType == BUY_TYPE_BLOCK_AD || TextUtils.equals(payInfo.getBuyType(), "ad");
        // SMS purchases need a bound phone number; without one the bind prompt is shown and no
        // order is created.
        if ((paypalSms || smsBuy) && !isPhoneNumber()) {
            notBindPhoneNumber();
            return;
        }
        // The device check runs only for plain cloud purchases without a phone number (iccid). For
        // a did such as "a,b", checkDeviceState requires both devices to be usable.
        if (TextUtils.isEmpty(payInfo.getPhoneNo()) && !paypalSms && !smsBuy && !adBuy && !checkDeviceState(TextUtils.isEmpty(payInfo.getDid()) ? deviceId : payInfo.getDid())) {
            return;
        }
        String price = payInfo.getPrice();
        String currency = payInfo.getCurrency_symbol();
        // For google the amount and currency sent to the server come from the store's product
        // details instead of the page. When the product is not found, both are sent as empty
        // strings.
        if (TextUtils.equals(payInfo.getPlatform(), PAYPLATFORM_GOOGLE) && googlePayManager != null) {
            ProductDetails skuDetails = googlePayManager.findProductByGoogleKey(payInfo.getGoogle_key());
            if (skuDetails != null) {
                GooglePlayInfo googlePlayInfo = googlePayManager.toGooglePlayInfo(skuDetails);
                price = TextUtils.isEmpty(googlePlayInfo.getPrice()) ? "" : googlePlayInfo.getPrice();
                currency = TextUtils.isEmpty(googlePlayInfo.getCurrency_symbol()) ? "" : googlePlayInfo.getCurrency_symbol();
            } else {
                price = "";
                currency = "";
            }
        }
        SuborderReqBean subOrderReq = createSuborderReq(payInfo.getDid(), payInfo.getPlatform(), payInfo.getPoid(), payInfo.getFrequency(), payInfo.getFrequency_interval(), payInfo.getShow_price(), payInfo.getSubscription(), price, currency);
        // Web checkout orders use trade type MWEB and carry the page's show_url.
        if (isWebscr) {
            subOrderReq.setTrade_type("MWEB");
            subOrderReq.setShow_url(payInfo.getShow_url());
        }
        if (subOrderReq != null) {
            subOrderReq.setIccid(payInfo.getPhoneNo());
            // These fields keep the page's price and currency symbol, not the store's values;
            // showOrderToast later reads currency for its payment event.
            this.price = payInfo.getPrice();
            this.currency = payInfo.getCurrency_symbol();
            showProgressDialog();
            // Cleared so that no result path can use the previous order before startPay stores the
            // new one.
            orderInfo = null;
            ZJLog.i(TAG, "subOrderReq = " + new Gson().toJson(subOrderReq));
            RetrofitManager2.getInstance().getApiService().postSuborder(WebUrls.orderSuborderUrl, subOrderReq).enqueue(new Callback<SuborderRespBean>() {
                @Override
                public void onResponse(Call<SuborderRespBean> call, Response<SuborderRespBean> response) {

                    if (response.isSuccessful()) {
                        SuborderRespBean suborderRespBean = response.body();
                        ZJLog.i(TAG, "createOrderSuccess resp = " + new Gson().toJson(suborderRespBean));
                        if (suborderRespBean != null && suborderRespBean.getData() != null) {
                            // The ad-purchase flag is kept on the response data, so verifyOrder
                            // can later tell the server path whether to refresh ads.
                            suborderRespBean.getData().setAdBuy(adBuy);
                        }
                        // Called even when the body is null; startPay treats a null body or null
                        // data as a failed order.
                        startPay(suborderRespBean, payInfo, "");
                    } else {
                        createOrderFail();
                    }

                }

                @Override
                public void onFailure(Call<SuborderRespBean> call, Throwable t) {
                    createOrderFail();
                    t.printStackTrace();
                }
            });
        }
    }

    private SuborderReqBean createSuborderReq(String did, String platform, String poid, String frequency, int frequencyInterval, String showPrice, int subscription, String actualAmount, String actualCurrency) {
        // Fills the request from the logged-in user's id and token, the current language and
        // country, and the app version, then adds the order fields passed in.
        SuborderReqBean subOrderReq = new SuborderReqBean();
        subOrderReq.setDid(did);
        subOrderReq.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        subOrderReq.setPoid(poid);
        subOrderReq.setApp_id("YOUR_APP_ID");
        subOrderReq.setCompany_id("YOUR_COMPANY_ID");
        subOrderReq.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));
        subOrderReq.setPlatform(platform);
        subOrderReq.setFrequency(frequency);
        subOrderReq.setFrequency_interval(frequencyInterval);
        subOrderReq.setShow_price(showPrice);
        subOrderReq.setSubscription(subscription);
        subOrderReq.setAppver(BaseApplication.appVersionName());
        subOrderReq.setUtoken(ZJViewerSdk.getInstance().getUserInstance().getUserToken());
        subOrderReq.setActualAmount(actualAmount);
        subOrderReq.setActualCurrency(actualCurrency);
        subOrderReq.setActualCountryCode(ZJUtil.getCurCountry());
        return subOrderReq;
    }

    /**
     * 创建订单结果
     */
    private void startPay(SuborderRespBean suborderRespBean, PayInfoBean payInfo, String functionId) {
        // A repeat-purchase code is reported to the page under moneyPayFunId with that code, and
        // no payment starts.
        if (suborderRespBean != null && suborderRespBean.getCode() == ErrorEnum.REPEAT_PURCHASE.intValue()) {
            dismissProgressDialog();
            JsBridgeResponder.getInstance().sendFailureWithCode(cloud_webview, moneyPayFunId, suborderRespBean.getDesc(), ErrorEnum.REPEAT_PURCHASE.intValue());
            return;
        }
        if (suborderRespBean == null || suborderRespBean.getData() == null) {
            createOrderFail();
            return;
        }

        // Only code PAY_SUCCESS (1000) starts a payment. orderInfo and curOrderNo are set before
        // dispatch, because the platform callbacks read them later.
        if (suborderRespBean.getCode() == PAY_SUCCESS) {
            orderInfo = suborderRespBean.getData();
            curOrderNo = orderInfo.getOrderno();
            // A platform string outside the four constants matches no case, so nothing starts and
            // only the progress dialog is dismissed.
            switch (payInfo.getPlatform()) {
                case PAYPLATFORM_ALIPAY:
                    PageTracker.payPlatformEvent(context, "\u652f\u4ed8\u5b9d");
                    startAliPay(orderInfo.getPackageValue(), suborderRespBean.getData().getSubscriptionType());
                    break;
                case PAYPLATFORM_WEIXIN:
                    PageTracker.payPlatformEvent(context, "\u5fae\u4fe1");
                    startWeiXinPay(orderInfo);
                    break;
                case PAYPLATFORM_GOOGLE:
                    PageTracker.payPlatformEvent(context, "\u8c37\u6b4c\u652f\u4ed8");
                    if (googlePayManager != null) {
                        googlePayManager.launchPurchaseFlow(context, curOrderNo, payInfo.getGoogle_key());
                    } else {
                        showToast(context.getString(R.string.create_orderid_fail));
                    }
                    break;
                case PAYPLATFORM_PAYPAL:
                    PageTracker.payPlatformEvent(context, "Paypal");
                    startPayPal(orderInfo, functionId);
                    break;
            }
        } else if (suborderRespBean.getCode() == ErrorEnum.REPEAT_PURCHASE.intValue()) {
            JsBridgeResponder.getInstance().sendFailureWithCode(cloud_webview, moneyPayFunId, suborderRespBean.getDesc(), 2205);
        } else {
            // Any other code is shown in the toast, for example "…,error:2001".
            showToast(context.getString(R.string.create_orderid_fail) + ",error:" + suborderRespBean.getCode());
        }
        // Dismissed after dispatch; checkOrder shows its own progress once a payment result
        // arrives.
        dismissProgressDialog();

    }


    /**
     * 支付宝支付接口
     */
    public void startAliPay(String orderInfo, String subType) {
        // alipay.pay receives the order string from the suborder and its subscription type; the
        // result comes back through aliPayHandler.
        ZJLog.i("CloudBase", "startAliPay= subOrderType" + subType);
        alipay.pay(orderInfo, subType);
    }

    public void wxPayResult(int result) {
        // Called by the owner with the WeChat pay result code, where 0 means success.
        ZJLog.writeLogToFile(TAG, "wxPayResult:" + result);
        BaseApplication.payResultCode = -10000;
        if (result == 0) { // 成功
            // A success without a stored order (for example after requestNewOrder cleared it) is
            // reported as a failure. With an order, the suborder's noncestr is used as the payed
            // id.
            if (orderInfo != null) {
                verifyOrder(curOrderNo, orderInfo.getNoncestr(), PAYPLATFORM_WEIXIN, orderInfo.isAdBuy());
            } else {
                dismissProgressDialog();
                showOrderToast(false, 0);
            }
        } else {
            dismissProgressDialog();
            showOrderToast(false, 0);
        }
    }

    /**
     * 将GooglePlay获取到的商品信息回调给H5
     *
     * @param json
     */
    public void loadingGooglePlayPrice(String json) {
        // Empty JSON or a missing GooglePayManager returns without any reply to the page.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (googlePayManager == null) {
            return;
        }
        // Rebuilds mMap and googlePlayInfoList from the page's JSON before the store is queried.
        getCurrentRequestList(json);
        List<String> inappList = mMap.get("inapp");
        List<String> subList = mMap.get("subs");
        // Replies are posted on googlePayHandler's thread. A null or empty store result falls back
        // to the page's own list, so the page gets an answer either way.
        googlePayManager.setResultCallback(list -> {
            if (list != null && list.size() > 0) {
                googlePayHandler.post(() -> JsBridgeResponder.getInstance().sendGooglePlayProducts(cloud_webview, list, obtainPriceFunId));
            } else {
                googlePayHandler.post(() -> JsBridgeResponder.getInstance().sendGooglePlayProducts(cloud_webview, googlePlayInfoList, obtainPriceFunId));
            }
        });
        // Runs once the billing connection is ready, with one query per product type that has
        // keys.
        Runnable runnable = () -> {
            if (inappList != null && inappList.size() > 0) {
                googlePayManager.queryProductDetails("inapp", inappList);
            }
            if (subList != null && subList.size() > 0) {
                googlePayManager.queryProductDetails("subs", subList);
            }
        };
        googlePayManager.startConnection(runnable);
    }

    private Map<String, List<String>> getCurrentRequestList(String json) {
        // Clears the old map and then replaces it, so entries from a previous request never carry
        // over.
        if (mMap != null && mMap.size() > 0) {
            mMap.clear();
        }
        // Example: for JSON with two items whose subscription equals getValueZero() and one equal
        // to getValueOne(), the map gets "inapp" with two keys and "subs" with one.
        List<String> inappList = getSkuList(GooglePayManager.getValueZero(), json);
        List<String> subList = getSkuList(GooglePayManager.getValueOne(), json);
        mMap = new HashMap<>();
        if (inappList.size() > 0) {
            mMap.put("inapp", inappList);
        }
        if (subList.size() > 0) {
            mMap.put("subs", subList);
        }
        return mMap;
    }

    private List<String> getSkuList(String skuType, String json) {
        // Parses the whole JSON again on every call and overwrites googlePlayInfoList, so the list
        // always reflects the latest request.
        googlePlayInfoList = JsonSerializer.<GooglePlayInfo>deSerialize(json, new TypeToken<ArrayList<GooglePlayInfo>>() {
        }.getType());
        List<String> skuList = new ArrayList<>();
        for (GooglePlayInfo p : googlePlayInfoList) {
            if (StringUtils.isNotBlank(p.getGoogle_key())) {
                // Keeps the google_key of items whose subscription string equals the requested
                // type; items with a blank key are skipped.
                if (skuType.equals(p.getSubscription()) && !TextUtils.isEmpty(p.getGoogle_key())) {
                    skuList.add(p.getGoogle_key());
                }
            }
        }
        return skuList;
    }

    /**
     * 后台记录用户支付成功
     */
    @Background
    void verifyOrder(final String orderno, final String payedid, final String platForm, final boolean isAdBuy) {
        // Runs in the background; the device is woken first, and the server report happens only
        // once it is ready.
        DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId, new DeviceReadyCallback() {
            @Override
            public void onReady() {
                // Logs whether this order number equals the one already reported.
                ZJLog.d(TAG, String.valueOf(orderno.equals(lastOrderNo)));
                ZJLog.writeLogToFile(TAG, "isAdBuy:" + isAdBuy + "//orderno:" + orderno + " platForm = " + platForm);
                checkOrder(orderno, payedid, platForm, isAdBuy);
            }
        });
    }

    private void checkOrder(final String orderno, final String payedid, final String platForm, final boolean isAdBuy) {
        ZJLog.writeLogToFile("checkOrder", "orderno\uff1a" + orderno + ",payedId:" + payedid + ",platform:" + platForm);
        // A repeated order number returns at once, so the server is told about each paid order
        // only once per bean, even when several callbacks report it.
        if (TextUtils.equals(orderno, lastOrderNo)) {
            return;
        }
        lastOrderNo = orderno;
        showProgressDialog();
        // The order is stored locally with LitePal before the request and deleted only on success,
        // so a record remains whenever verification fails.
        new UserOrderBean(orderno, payedid, platForm).save();
        PaidOrderReq paidOrderReq = new PaidOrderReq(orderno, payedid, platForm);
        RetrofitManager2.getInstance().getApiService().postPaidOrder(WebUrls.paidOrderUrl, paidOrderReq).enqueue(new Callback<PaidOrderResp>() {
            @Override
            public void onResponse(Call<PaidOrderResp> call, Response<PaidOrderResp> response) {
                ZJLog.writeLogToFile(TAG, "response = " + response.isSuccessful());
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    PaidOrderResp resp = response.body();
                    ZJLog.d(TAG, "paidOrder resp = " + resp);

                    if (resp != null && resp.getCode() == 1000) {
                        // Google orders also need data == 1 in a 1000 response; otherwise they are
                        // treated as failed and the log feedback dialog is offered.
                        if (TextUtils.equals(platForm, PAYPLATFORM_GOOGLE) && resp.getData() != 1) {
                            showOrderToast(false, 0);
                            showSendLogAndEmailDialog();
                            return;
                        }
                        // Stores the current date and time under the device id in the file_common
                        // preferences after a paid order.
                        EasySpHelper.getInstance(context, "file_common").putString(deviceId, DateUtil2.getCurrentDateTime());
                        //购买云套餐成功，清除本地记录
                        LitePal.deleteAll(UserOrderBean.class, "orderno = ?", orderno);
                        //去广告
                        if (isAdBuy) {
                            ZJLog.writeLogToFile(TAG, "response = " + response.isSuccessful() + "//isAdBuy:" + isAdBuy);
                            //记录去广告的时间
                            EasySpHelper.getInstance(context, "file_common").putLong("ad_buy_time", System.currentTimeMillis());
                            HmAdManager.INSTANCE.updateAd(BaseApplication.getInstance(), "", true);
                        }
                        showOrderToast(true, 0);
                        return;
                    }
                }
                // Reached for an HTTP error, a null body or a code other than 1000; google orders
                // also get the feedback dialog.
                showOrderToast(false, 0);
                if (TextUtils.equals(platForm, PAYPLATFORM_GOOGLE)) {
                    showSendLogAndEmailDialog();
                }
            }

            @Override
            public void onFailure(Call<PaidOrderResp> call, Throwable t) {
                dismissProgressDialog();
                showOrderToast(false, 0);
                if (TextUtils.equals(platForm, PAYPLATFORM_GOOGLE)) {
                    showSendLogAndEmailDialog();
                }
                ZJLog.d(TAG, "t = " + t.getMessage());
            }
        });
    }

    private void showSendLogAndEmailDialog() {
        // The dialog is built once per bean and only when the context is an Activity; later calls
        // only show it again if it is hidden.
        if (goToFeedBackDialog == null && context instanceof Activity) {
            goToFeedBackDialog = DialogHelper.getInstance();
            goToFeedBackDialog.showDefaultLayout(((Activity) context), new DialogActionListener() {
                @Override
                public void onConfirm() {
                    showProgressDialog();
                    try {
                        // Config files are zipped first, then the log directory is zipped and
                        // sent.
                        String logPath = PathUtils.getStoragePath(BaseApplication.getInstance()) + "/log";
                        LogSender zipConfig = LogSender.getInstance(logPath + "/config/");
                        zipConfig.zipConfig("", logPath + "/log");
                        zipConfig.release();

                        LogSender logSender = LogSender.getInstance(logPath);
                        // Zipping and sending run on an RxJava io worker. dismissProgressDialog is
                        // @UiThread, so calling it from there is passed to the UI thread by the
                        // generated bean.
                        Schedulers.io().createWorker()
                                .schedule(() -> {
                                    zipAndSend(logSender);

                                });

                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                    // The dialog closes at once while the zip and email work goes on in the
                    // background.
                    goToFeedBackDialog.dismiss();
                }

                private void zipAndSend(LogSender logSender) {
                    logSender.zipLogs("LOG_ZIP_PASSWORD");
                    logSender.sendEmail();
                    dismissProgressDialog();
                    logSender.release();
                }

                @Override
                public void onCancel() {
                    goToFeedBackDialog.dismiss();
                }
            });
            goToFeedBackDialog.setTitleText(BaseApplication.getInstance().getString(R.string.alert_title));
            goToFeedBackDialog.setContentText(String.format(BaseApplication.getInstance().getString(R.string.go_to_feedback_desc), BaseApplication.getInstance().getString(R.string.service_email)));
            goToFeedBackDialog.setLeftButtonText(BaseApplication.getInstance().getString(R.string.cancel_btn));
            goToFeedBackDialog.setRightButtonText(BaseApplication.getInstance().getString(R.string.go_to_feedback_btn_txt));
            goToFeedBackDialog.setLeftButtonColor(R.color.color_666666);
            goToFeedBackDialog.setRightButtonColor(R.color.theme_color);
            // Only the two buttons close the dialog.
            goToFeedBackDialog.setCancelableAll(false);
        } else if (goToFeedBackDialog != null && !goToFeedBackDialog.isDialogShowing()) {
            goToFeedBackDialog.showHiddenDialogs();
        }
    }

    @UiThread
    void startWeiXinPay(SuborderRespData data) {
        // pay returns false when it cannot start, and the user is told that the WeChat client is
        // not installed.
        if (weixinPay.pay(data)) {
        } else {
            showToast(R.string.wxclient_is_not_installed_tips);
        }
    }

    /**
     * 显示支付结果
     *
     * @param isSuccess
     * @param tipMessage
     */
    @UiThread
    void showOrderToast(boolean isSuccess, int tipMessage) {
        // Drops repeated results within 2000 ms of the last shown one, for example when a WeChat
        // result and a server result arrive together.
        if (isCall) {
            return;
        }
        isCall = true;
        String showprice = null;
        // The key file records a first purchase; its absence picks the first flag value reported
        // in the payment event.
        if (StorageDirectory.getInstance(context).isKeyMissing()) {
            showprice = "\u662f";
        } else {
            showprice = "\u5426";
        }
        if (isSuccess) {
            payResult = true;
            // The currency stored by requestNewOrder is used, with a fixed symbol when none is
            // set.
            PageTracker.payResultEvent(context, "\u6210\u529f", showprice, this.currency != null ? this.currency : "\uffe5");
            JsBridgeResponder.getInstance().sendBuyCloudServiceCallback(cloud_webview, curOrderNo, moneyPayFunId);
            // Creating the key file makes later isKeyMissing checks false, which onFirstPurchase
            // reports to the page.
            StorageDirectory.getInstance(context).createKeyFile();
            viewHandler.sendEmptyMessage(1);
            showToast(R.string.order_paid_success);
        } else {
            PageTracker.payResultEvent(context, "\u5931\u8d25", showprice, this.currency != null ? this.currency : "\uffe5");
            JsBridgeResponder.getInstance().sendErrorPayCallback(cloud_webview, moneyPayFunId, curOrderNo);
            payResult = false;
            // A tipMessage of 0 shows the generic failure text; getErrorMsg results give the
            // alipay-specific texts.
            showToast(tipMessage == 0 ? R.string.order_paid_fail : tipMessage);

        }
        // Any shown result clears payPalFlag, so a new google or paypal order is allowed again.
        setPayFlag();
        isCallDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> isCall = false, 2000L, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取支付宝错误信息
     */
    private int getErrorMsg(String errorOrderId) {
        // Maps alipay result statuses to message resources, for example "6002" to
        // alipay_code_net_error; unknown statuses give 0, which showOrderToast turns into the
        // generic failure text.
        if (TextUtils.equals(errorOrderId, "8000")) {
            return R.string.alipay_code_in_progress;
        } else if (TextUtils.equals(errorOrderId, "4000")) {
            return R.string.alipay_code_fail;
        } else if (TextUtils.equals(errorOrderId, "6001")) {
            return R.string.alipay_code_user_canceled;
        } else if (TextUtils.equals(errorOrderId, "6002")) {
            return R.string.alipay_code_net_error;
        } else {
            return 0;
        }
    }

    /**
     * paypal支付:创建订单成功，通知H5付款
     *
     * @param data
     * @param functionId
     */
    @UiThread
    void startPayPal(SuborderRespData data, String functionId) {
        // While payPalFlag is true, preRequestNewOrder refuses new google and paypal orders. The
        // page receives the suborder data under functionId, or under webPayFunId when functionId
        // is empty, as it is from requestNewOrder.
        payPalFlag = true;
        openDialogMessage(R.string.alert_title, R.string.cloud_paypal_paying);
        dismissProgressDialog();
        ZJLog.i(TAG, "paypal curOrderNo=======" + curOrderNo);
        JsBridgeResponder.getInstance().sendSuborderData(cloud_webview, TextUtils.isEmpty(functionId) ? webPayFunId : functionId, data);

    }

    /**
     * paypal支付通知
     *
     * @param paypalStatus
     */
    void paidSuccessForPayPal(String paypalStatus) {
        // The page's pending web payment call is answered before the status is checked, so it is
        // always closed.
        ZJLog.i(TAG, "paypal result===" + paypalStatus);
        JsBridgeResponder.getInstance().sendEmptySuccess(cloud_webview, webPayFunId);
        payPalFlag = false;
        try {
            // Only the exact text "success" counts as paid; like checkOrder, it stores the
            // purchase time for the device.
            if (paypalStatus.equals("success")) {
                EasySpHelper.getInstance(context, "file_common").putString(deviceId, DateUtil2.getCurrentDateTime());
                showOrderToast(true, 0);
            } else {
                // 支付状态未完成
                dismissProgressDialog();
                showOrderToast(false, 0);
                // Tells the owner with what 2 that the paypal payment did not complete.
                viewHandler.sendEmptyMessage(2);
            }
        } catch (Exception e) {

            dismissProgressDialog();
        }
    }

    //创建orderID失败
    private void createOrderFail() {
        ZJLog.i(TAG, "createOrderFail");
        dismissProgressDialog();
        showToast(R.string.create_orderid_fail);
    }

    /**
     * 是否绑定手机号码
     *
     * @return
     */
    private boolean isPhoneNumber() {
        // A purchase needing SMS counts the phone as bound when the owner account's mobile is not
        // empty.
        return !TextUtils.isEmpty(ZJViewerSdk.getInstance().getUserInstance().getOwnerAccountInfo().getMobile());
    }

    /**
     * 没有绑定手机号码，提示绑定
     */
    private void notBindPhoneNumber() {
        // The custom layout is set after show(), and the width is set to three quarters of the
        // screen, for example 810 px on a 1080 px wide screen.
        View view = LayoutInflater.from(context).inflate(R.layout.bind_phone_number_new_dialog, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        alertDialog.show();
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> alertDialog.dismiss());
        view.findViewById(R.id.to_binding).setOnClickListener(view12 -> {
            Intent intent = new Intent(context, BindPhoneNumberActivity.class);
            context.startActivity(intent);
            alertDialog.dismiss();
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(view);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtil.getScreenWidth() * 3 / 4;
            window.setAttributes(layoutParams);
        }
    }

    @UiThread
    public void showToast(int resId) {
        // Always dismisses progress. Resource id 0 shows nothing, and toasts are suppressed when
        // the owner's handler is a GPRSWebViewActivity.WebViewHandler.
        dismissProgressDialog();
        if (resId != 0 && !(viewHandler instanceof GPRSWebViewActivity.WebViewHandler)) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    @UiThread
    void showProgressDialog() {
        if (progressDialogCallback != null) {
            progressDialogCallback.onShowProgressDialog();
        }
    }

    @UiThread
    void dismissProgressDialog() {
        if (progressDialogCallback != null) {
            progressDialogCallback.onDismissProgressDialog();
        }

    }

    public void destory() {
        try {
            // A null context means setCloudBase never ran, so there is nothing to release.
            if (context == null) {
                return;
            }
            if (googlePayManager != null) {
                googlePayManager.disconnect();
            }
            payPalFlag = false;
            // Resets the shared bridge, so JS calls no longer reach this instance.
            JsBridgeManager.getInstance().reset();
            if (isCallDisposable != null && !isCallDisposable.isDisposed()) {
                isCallDisposable.dispose();
            }
        } catch (IllegalArgumentException e) {
            ZJLog.d("CloudBase", "destory exception = " + e.getMessage());
        }

    }

    @UiThread
    public void showToast(String msg) {
        dismissProgressDialog();
        // Blank messages are skipped, with the same GPRS page suppression as the int overload.
        if (StringUtils.isNotBlank(msg) && !(viewHandler instanceof GPRSWebViewActivity.WebViewHandler)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * prompt
     *
     * @param title
     * @param content
     */
    public void openDialogMessage(int title, int content) {
        AlertDialog.Builder mydialog = new AlertDialog.Builder(context);
        mydialog.setTitle(title);
        mydialog.setMessage(content);
        mydialog.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The shown dialog is closed by AlertDialog's own dismissal on a button click.
                mydialog.create().dismiss();
            }
        });
        mydialog.show();
    }


    @Override
    public void onLoadingProgress(int newProgress) {
        // Only the latest progress value stays queued, for example 45 in arg1 replacing an
        // unhandled 30.
        if (viewHandler != null) {
            viewHandler.removeMessages(0);
            viewHandler.sendMessage(viewHandler.obtainMessage(0, newProgress, 0));
        }
    }

    /////////////////////////////JsBridge相关方法///////////start////////////////////////////////////////////////////////////////


    @Override
    public void getCurrentDeviceInfo(String functionId, String data) {
        // Replies with cloud-service data for this bean's device only.
        String cloudDevicesJson = CloudServiceManager.getInstance().getCloudDevicesJson(deviceId);
        JsBridgeResponder.getInstance().sendSuccessText(cloud_webview, functionId, cloudDevicesJson);
    }

    @Override
    public void getDeviceList(String functionId, String data) {
        // A null device id asks CloudServiceManager for all devices.
        String deviceListJson = CloudServiceManager.getInstance().getCloudDevicesJson(null);
        JsBridgeResponder.getInstance().sendSuccessValue(cloud_webview, functionId, deviceListJson);
    }

    @Override
    public void get4GDeviceListInfo(String functionId, String data) {
        String deviceListJson = DeviceManager.getInstance().getGprsDeviceJson();
        // Also stores this call's id as obtainPriceFunId, which the Google price replies are sent
        // under.
        this.obtainPriceFunId = functionId;
        JsBridgeResponder.getInstance().sendSuccessPayload(cloud_webview, functionId, deviceListJson);
    }

    @Override
    public void getChannelInfo(String functionId, String data) {
        JsBridgeResponder.getInstance().sendChannelInfo(cloud_webview, functionId);
    }

    @Override
    public void extraParam(String actionType, String param) {
        // Forwards the raw parameter to the owner as what 14.
        Message m = new Message();
        m.obj = param;
        m.what = 14;
        viewHandler.sendMessage(m);
    }

    /**
     * 返回到云服务列表页面中
     */

    @Override
    public void backCloud(String data1, String data2) {
        // Closes the page only when it is hosted in a CloudBuyActivity; other hosts ignore the
        // call.
        if (context instanceof CloudBuyActivity) {
            ((CloudBuyActivity) context).finish();
        }
    }

    @Override
    public void jumpToAlbum(String actionType, String param) {
        // 去AI相册
        ZJLog.d("jumpToAlbum", "jsonInfo = " + param);
        try {
            // The param must be JSON with a "DID" field; parse errors or a missing field are only
            // logged.
            JSONObject jsonObject = new JSONObject(param);
            Intent intent = new Intent(context, AIAlbumActivity.class);
            intent.putExtra("deviceId", jsonObject.getString("DID"));
            context.startActivity(intent);
        } catch (Exception e) {
            ZJLog.d("skipToOhterPages", "error jsonInfo = " + param);
        }
    }


    @Override
    public void skipToOhterPages(String actionType, String param) {
        ZJLog.d("skipToOhterPages", "jsonInfo = " + param);
        try {
            // Needs a "url" field; any parse error is logged and no page opens.
            JSONObject jsonObject = new JSONObject(param);
            Intent intent = new Intent(context, OtherWebPageActivity.class);
            intent.putExtra("web_url", jsonObject.getString("url"));
            context.startActivity(intent);
        } catch (Exception e) {
            ZJLog.d("skipToOhterPages", "error jsonInfo = " + param);
        }
    }

    @Override
    public void checkMotionDetection(String functionId, String jsonInfo) {
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            // An advert value of "1" only refreshes ads. Otherwise motion and human detection are
            // switched on for the given did wherever the device supports them.
            if ("1".equals(jsonObject.getString("advert"))) {
                ZJLog.writeLogToFile("checkMotionDetection", "jsonInfo =" + jsonInfo);
                HmAdManager.INSTANCE.updateAd(BaseApplication.getInstance(), "", true);
            } else {
                DeviceDetectEntity detectEntity = DeviceDetectEntity.getInstance(jsonObject.getString("did"));
                // 是否需要打开移动侦测或人形侦测
                boolean needSave = false;
                // needSave becomes true if any supported detection was off. Example: motion
                // supported and already on, human supported and off, gives needSave true, and both
                // end up on.
                if (detectEntity.isSupportMotion()) {
                    if (!detectEntity.isMotionOpen()) {
                        needSave = true;
                    }
                    detectEntity.setMotionOpen(true);
                }
                if (detectEntity.isSupportHuman()) {
                    if (!needSave) {
                        needSave = !detectEntity.isHumanOpen();
                    }
                    detectEntity.setHumanOpen(true);
                }
                if (needSave) {
                    showProgressDialog();
                    detectEntity.saveAlarmParam(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            // Tells subscribers through EventBus that alarm settings changed, then
                            // shows a notice only while the Activity is alive.
                            EventBus.getDefault().post(new EventMessage<>(2077));
                            dismissProgressDialog();
                            DialogHelper dialogHelper = DialogHelper.getInstance();
                            if (context instanceof Activity
                                    && !((Activity) context).isFinishing()
                                    && !((Activity) context).isDestroyed()) {
                                View view = LayoutInflater.from(context).inflate(R.layout.event_alarm_open_dialog, null, false);
                                view.findViewById(R.id.understand).setOnClickListener(view1 -> dialogHelper.dismiss());
                                dialogHelper.createCenterDialog(context, view, R.style.dialogNoBg, true, null);
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            dismissProgressDialog();
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void loginResult(String callbackMethod, String param) {
        // Passes the login parameter to the owner as what 2081.
        ZJLog.writeLogToFile(TAG, "loginResult:functionId= =" + " " + callbackMethod + "\uff0cjsonInfo = " + param);
        Message message = new Message();
        message.obj = param;
        message.what = 2081;
        viewHandler.sendMessage(message);
    }

    @Override
    public void onObtainAppStorePrice(String functionId, String jsonInfo) {
        // The id is stored first so that every later price reply, success or fallback, is sent
        // under it.
        this.obtainPriceFunId = functionId;
        loadingGooglePlayPrice(jsonInfo);
    }

    /**
     * When it runs, it blocks any later handler price replies and sends the page's own list
     * instead; googlePayHandler removes it whenever a message arrives.
     */
    Runnable getPriceTimeout = new Runnable() {
        @Override
        public void run() {
            isTimeout = true;
            JsBridgeResponder.getInstance().sendGooglePlayProducts(cloud_webview, googlePlayInfoList, obtainPriceFunId);
        }
    };

    @Override
    public void onFirstPurchase(String functionId) {
        // Reports true to the page while the first-purchase key file is missing.
        boolean keyMissing = StorageDirectory.getInstance(context).isKeyMissing();
        Log.e(TAG, "onFirstPurchase: " + keyMissing);
        JsBridgeResponder.getInstance().sendSuccessStatus(cloud_webview, functionId, keyMissing);
    }

    @Override
    public void onGetDeviceInfo(String functionId, String data) {
        // No reply is sent when this bean has no device id. An empty device name is replaced by
        // the default name.
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
            String deviceName = deviceBean.getDeviceName();
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = context.getString(R.string.default_new_device_name);
            }
            JsBridgeResponder.getInstance().sendDeviceInfo(cloud_webview, functionId, deviceId, deviceName, String.valueOf(deviceBean.getOsType()), String.valueOf(deviceBean.getSdkVersion()));
        }
    }

    // 跳转外部浏览器中去 支付宝 微信支付宝支付
    @Override
    public void onBuyCloudServiceWebscr(String webscr_url, String payInfoJson) {
        // Opens a web checkout. The id is kept as webPayFunId for the paypal and web-payment
        // replies, and clicks closer together than ClickThrottle's gap only show a warning.
        this.webPayFunId = webscr_url;
        isPurchasing = true;
        if (ClickThrottle.isGapExceeded()) {
            buyCloudServiceByMoney(payInfoJson, true, false);
        } else {
            if (context != null) {
                KdToast.showToastCenter(context,
                        BaseApplication.getInstance().getString(R.string.click_too_often_warn));
            }
        }
    }

    @Override
    public void buyCloudServiceByMoney(String functionId, String payInfoJson) {

    }

    /**
     * True once a cash or web purchase has been requested on this bean.
     */
    public boolean getPurchasing() {
        return isPurchasing;
    }

    @Override
    public void onBuyCloudServiceByMoney(String functionId, String payInfoJson) {
        // Cash purchase: the id is kept as moneyPayFunId for result and repeat-purchase replies,
        // with the same click throttle.
        this.moneyPayFunId = functionId;
        isPurchasing = true;
        if (ClickThrottle.isGapExceeded()) {
            buyCloudServiceByMoney(payInfoJson, false, false);
        } else {
            if (context != null) {
                KdToast.showToastCenter(context,
                        BaseApplication.getInstance().getString(R.string.click_too_often_warn));
            }
        }
    }

    @Override
    public void onBuySMSServiceByMoney(String functionId, String payInfoJson) {
        // SMS purchases check the phone binding before any order work starts; this path has no
        // click throttle.
        if (!isPhoneNumber()) {
            notBindPhoneNumber();
        } else {
            this.moneyPayFunId = functionId;
            buyCloudServiceByMoney(payInfoJson, false, true);
        }
    }

    public void buyCloudServiceByCloudCard(String couponNo, String verifyCode, String did) {
        // Coupon purchases go straight to the server without a suborder. Only a successful
        // response with a body is sent to the page, serialized as JSON under cardFunId.
        showProgressDialog();
        PayforCardReq payforCardReq = new PayforCardReq();
        payforCardReq.setDid(did);
        payforCardReq.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        payforCardReq.setApp_id("YOUR_APP_ID");
        payforCardReq.setCompany_id("YOUR_COMPANY_ID");
        payforCardReq.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));
        payforCardReq.setCoupon(couponNo);
        payforCardReq.setVerifycode(verifyCode);
        RetrofitManager2.getInstance().getApiService().postPayforCard(WebUrls.payForCardUrl, payforCardReq).enqueue(new Callback<PayforCardResp>() {
            @Override
            public void onResponse(Call<PayforCardResp> call, Response<PayforCardResp> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    PayforCardResp payforCardResp = response.body();
                    if (payforCardResp == null) {
                        return;
                    }
                    //返回给前端买卡结果
                    JsBridgeResponder.getInstance().sendBuyCloudByCloudCard(cloud_webview, JsonSerializer.toJson(payforCardResp), cardFunId);
                    return;
                }

            }

            @Override
            public void onFailure(Call<PayforCardResp> call, Throwable t) {
                dismissProgressDialog();
                // A network failure shows a toast; the page is not told.
                showToast(R.string.warnning_request_failed);
            }
        });
    }


    // 云卡购买套餐
    @Override
    public void onBuyCloudServiceByCloudCard(String functionId, String data) {
        // The id must be stored before the request, since the response callback reads cardFunId.
        this.cardFunId = functionId;
        CardPayInfo cardPayInfo = JsonSerializer.fromJson(data, CardPayInfo.class);
        if (cardPayInfo != null) {
            // The card's device must pass checkDeviceState, and the click throttle applies, before
            // the request is sent.
            if (checkDeviceState(cardPayInfo.getDid())) {
                if (ClickThrottle.isGapExceeded()) {
                    buyCloudServiceByCloudCard(cardPayInfo.getCoupon(), cardPayInfo.getVerifycode(), cardPayInfo.getDid());
                } else {
                    if (context != null) {
                        KdToast.showToastCenter(context,
                                BaseApplication.getInstance().getString(R.string.click_too_often_warn));
                    }
                }
            }
        }
    }

    //更具订单号创建购买套餐
    @Override
    public void buyCloudServiceByOrderNo(final String functionId, final String jsonInfo) {
        ZJLog.i("buyCloudServiceByOrderNo", "functionId = " + functionId + "jsonInfo = " + jsonInfo);
        try {
            // The whole setup runs inside a try, so a parse error or a null request only prints a
            // stack trace.
            progressDialogCallback.onShowProgressDialog();
            final String uid = ZJViewerSdk.getInstance().getUserInstance().getUserId();

            // The same JSON is parsed twice: once as the server request, and once as the
            // PayInfoBean whose platform startPay dispatches on.
            final CloudServiceByOrderReq cloudServiceByOrderReq = JsonSerializer.fromJson(jsonInfo, CloudServiceByOrderReq.class);
            cloudServiceByOrderReq.setUid(uid);
            final PayInfoBean payInfo = JsonSerializer.fromJson(jsonInfo, PayInfoBean.class);
            // The request runs on the io scheduler, and results come back on the main thread.
            RetrofitFactory.getInstance().buildRetrofitForType("BaseUrl").create(CloudOrderApi.class)
                    .createSuborderByOrderNo(cloudServiceByOrderReq).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SuborderRespBean>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(SuborderRespBean value) {
                            progressDialogCallback.onDismissProgressDialog();

                            // Uses this call's id for the result replies, so showOrderToast and
                            // repeat-purchase messages reach the page that asked.
                            moneyPayFunId = functionId;
                            ZJLog.i("buyCloudServiceByOrderNo", "success functionId = " + functionId + "jsonInfo = " + cloudServiceByOrderReq);
                            startPay(value, payInfo, functionId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                progressDialogCallback.onDismissProgressDialog();
                                ZJLog.i("buyCloudServiceByOrderNo", "failed functionId = " + functionId + "jsonInfo = " + cloudServiceByOrderReq + " e = " + e);
                                // On failure, the page's failure function is called directly with
                                // the function id and the order number, which is quoted as a JS
                                // string.
                                cloud_webview.evaluateJavascript("torrelia.failure(" + toJsArgument(functionId) + ", " + JSONObject.quote(cloudServiceByOrderReq.getOrderno()) + ");", null);
                            } catch (Exception e1) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static String toJsArgument(String value) {
        // Numeric ids are passed as JS numbers and anything else as a quoted string, for example
        // "42" gives 42 and cb_7 gives "cb_7".
        if (value != null) {
            try {
                Long.parseLong(value);
                return value;
            } catch (NumberFormatException ignored) {
            }
        }
        return JSONObject.quote(value);
    }

    @Override
    public void getCloudDevice(String functionId, String data) {
        // Sends the cloud-device JSON built by CloudDeviceWebBeanKt to the page.
        String cloudDeviceJson = CloudDeviceWebBeanKt.getCLoudDevicesJson();
        JsBridgeResponder.getInstance().sendSuccessMessage(cloud_webview, functionId, cloudDeviceJson);
    }

    /**
     * 准备购买云服务
     */

    public void buyCloudServiceByMoney(final String payInfoJson, final boolean isWebscr, final boolean isSms) {
        ZJLog.i(TAG, "cloud payinfo===" + payInfoJson);
        // Invalid JSON that deserializes to null stops the purchase without any message.
        final PayInfoBean payInfo = JsonSerializer.fromJson(payInfoJson, PayInfoBean.class);
        if (payInfo != null) {
            mPayInfoBean = payInfo;
            // The order is created only after the device is awake; an empty did in the JSON is
            // replaced by deviceId at that point.
            DeviceManager.getInstance().awakeDeviceIfNeeded(payInfo.getDid(), new DeviceReadyCallback() {
                @Override
                public void onReady() {
                    if (TextUtils.isEmpty(mPayInfoBean.getDid())) {
                        mPayInfoBean.setDid(deviceId);
                    }

                    preRequestNewOrder(payInfo, isWebscr, isSms);
                }
            });

        }
    }

    private void preRequestNewOrder(PayInfoBean payInfo, boolean isWebscr, boolean isSms) {
        // While a paypal payment is pending, new google or paypal orders only show the paying
        // notice; alipay and weixin orders still go ahead.
        if (payPalFlag && (payInfo.getPlatform().equals(PAYPLATFORM_GOOGLE) || payInfo.getPlatform().equals(PAYPLATFORM_PAYPAL))) {
            openDialogMessage(R.string.alert_title, R.string.cloud_paypal_paying);
            return;
        }
        requestNewOrder(payInfo, isWebscr, isSms);
    }


    boolean checkDeviceState(String did) {
        boolean isCanUse = false;
        // A comma-separated did needs every listed device to pass canBuyIt, for example "a,b"
        // fails if b is offline. One failure shows the offline purchase tip.
        if (did.contains(",")) {
            isCanUse = true;
            for (String id : did.split(",")) {
                if (!canBuyIt(id)) {
                    isCanUse = false;
                }
            }
        } else {
            if (canBuyIt(did)) {
                isCanUse = true;
            }
        }
        if (!isCanUse) {
            showToast(R.string.purchase_cloudservice_tips_when_offline);
        }

        return isCanUse;
    }

    /**
     * 检测该设备是否可用
     *
     * @param did
     * @return
     */
    private boolean canBuyIt(String did) {
        // A device can be bought for if it is a 4G device, is currently usable, or is a picture
        // doorbell, checked in that order.
        if (DeviceManager.getInstance().isSupport4G2(did)) {
            return true;
        }
        if (DeviceManager.getInstance().isDeviceUsable(did)) {
            return true;
        }
        DeviceBean deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(did).getDeviceInfo();
        if (DeviceTypeEnum.PICTURE_DOORBELL == deviceBean.getDeviceType()) {
            return true;
        }
        return false;
    }


    public String getCurrency() {
        // Returns the page's currency symbol from the last order request, not the store's.
        return currency;
    }

    /**
     * google订阅成功，返回服务器验证
     *
     * @param purchase
     * @param orderNo
     */
    private void confirmPurchase(final Purchase purchase, final String orderNo) {
        ZJLog.i("GooglePayManage", "confirmPurchase purchase = " + purchase.toString() + " orderNo = " + orderNo);
        // The Google purchase token is sent as the payed id, with the ad flag taken from the order
        // stored by startPay.
        verifyOrder(orderNo, purchase.getPurchaseToken(), PAYPLATFORM_GOOGLE, orderInfo.isAdBuy());
    }


    public void reSetFaildFlag(final boolean isFaild) {
        // Same effect as setIsFild: onPageFinished reads the flag to choose message 10 or 11.
        this.isFaild = isFaild;
    }

    /**
     * Requires setCloudBase first, because it uses cloud_webview, webUrl, context and viewHandler.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(TextView node) {
        WebSettings setting = cloud_webview.getSettings();
        setting.setJavaScriptEnabled(true);
        // Pages are always loaded from the network, with JavaScript and DOM storage on for the
        // bridge pages.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setDomStorageEnabled(true);

        setting.setBuiltInZoomControls(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);

        setting.setAllowFileAccess(true);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        setting.setBlockNetworkImage(false);
        // The chrome client reports progress back to onLoadingProgress through the
        // ProgressListener interface.
        final JsWebChromeClient chromeClient = new JsWebChromeClient(this);
        if (node != null) {
            chromeClient.bindTitleView(node);
        }
        JsBridgeManager.getInstance().setCallback(this);
        cloud_webview.setSaveEnabled(false);
        cloud_webview.setWebChromeClient(chromeClient);
        cloud_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (viewHandler != null) {
                    // After a load error flagged by the owner, the handler gets what 10; otherwise
                    // it gets 11 and the page also receives the social login data.
                    if (isFaild) {
                        viewHandler.sendMessage(viewHandler.obtainMessage(10, url));
                    } else {
                        viewHandler.sendMessage(viewHandler.obtainMessage(11, url));
                        JsBridgeResponder.getInstance().sendSocialLogin(view, url);
                    }
                }
                // Marks when the page finished loading, as the start of the stay time.
                stayStartTime = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dismissProgressDialog();
                // A load error clears the flag and sends what -1 so the owner can show its error
                // state.
                isFaild = false;
                if (viewHandler != null) {
                    viewHandler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler, final SslError error) {
                // The user decides whether the page load goes on after a certificate error:
                // continue calls proceed and cancel calls cancel.
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("ssl cert invalid");
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sslErrorHandler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sslErrorHandler.cancel();
                    }
                });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ZJLog.d("shouldOverrideUrlLoading", "url = " + url);
                if (!TextUtils.isEmpty(url)) {
                    // WeChat and alipay payment links open in their own apps through ACTION_VIEW;
                    // returning true keeps the WebView from loading them.
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        context.startActivity(intent);
                        return true;
                    }
                    // Order-info and device-list pages notify the owner with 8080 but still load
                    // in the WebView.
                    if (url.contains("wap/careProcloud/orderInfo.html") || url.contains("/wap/careProcloud/devIdList.html")) {
                        if (viewHandler != null) {
                            viewHandler.sendEmptyMessage(8080);
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        cloud_webview.loadUrl(webUrl);
    }

    public void setIsFild(boolean isFild) {
        isFaild = isFild;
    }

    public void setPayFlag() {
        // Clears the paypal pending state, letting google and paypal orders start again.
        payPalFlag = false;
    }

    @Override
    public void rewardVideoAdvert(String callbackId, String callbackParam) {
        // Sends the owner what 2075 with the callback id in the bundle under "functionId".
        ZJLog.d("rewardVideoAdvert", "jsonInfo = " + callbackParam);
        Message msg = new Message();
        msg.what = 2075;
        Bundle bundle = new Bundle();
        bundle.putString("functionId", callbackId);
        msg.setData(bundle);
        viewHandler.sendMessage(msg);
    }

    @Override
    public void sendProduct(String callbackId, String callbackParam) {
        // Sends the owner what 2076 with the callback id and the raw data in the bundle.
        Message msg = new Message();
        msg.what = 2076;
        Bundle bundle = new Bundle();
        bundle.putString("functionId", callbackId);
        bundle.putString("data", callbackParam);
        msg.setData(bundle);
        viewHandler.sendMessage(msg);
    }

    @Override
    public void startVoiceAssistant(String callbackId, String url, String shopName) {
        Message msg = new Message();
        // shopName "GoogleHome" sends what 11, anything else sends 12, and the url then opens in
        // an outside viewer.
        if ("GoogleHome".equals(shopName)) {
            msg.what = 11;
        } else {
            msg.what = 12;
        }
        viewHandler.sendMessage(msg);

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        context.startActivity(intent);
    }

    @Override
    public void toFlowDetails(String url, String data) {
        // GPRS pages handle the flow details directly; a CloudBuyActivity receives them as what 11
        // with the data as obj.
        if (context instanceof GPRSWebViewActivity) {
            ((GPRSWebViewActivity) context).toFlowDetails(data);
        } else if (context instanceof CloudBuyActivity) {
            Message m = new Message();
            m.obj = data;
            m.what = 11;
            viewHandler.sendMessage(m);
        }
    }

    @Override
    public void clickSuccess(String url) {
        // Notifies the owner with what 10000; the url is not used.
        viewHandler.sendEmptyMessage(10000);
    }

    @Override
    public void onGetSMSNum(String s) {
        // Shows the bind prompt when no phone is bound but still queries the SMS package. The page
        // gets the second count on success and 0 on error, under callback id s.
        if (!isPhoneNumber()) {
            notBindPhoneNumber();
        }
        ZJViewerSdk.getInstance().getChargeInstance().getSMSPackage(new IGetSMSPackageCallback() {
            @Override
            public void onSuccess(int i, int i1) {
                JsBridgeResponder.getInstance().sendNumberSuccess(cloud_webview, i1, s);
            }


            @Override
            public void onError(int i) {
                JsBridgeResponder.getInstance().sendNumberSuccess(cloud_webview, 0, s);
            }
        });
    }

    @Override
    public void canGoBack(int num) {
        // Only a GPRS page host receives the back-step count.
        if (context != null) {
            if (context instanceof GPRSWebViewActivity) {
                ((GPRSWebViewActivity) context).canGoBack(num);
            }
        }
    }

    @Override
    public void onBuyBackMain(String url) {
        // Tells the owner with what 1032 to go back to the main page.
        viewHandler.sendEmptyMessage(1032);
    }

    @Override
    public void onGetUserLoginInfo(String actionType) {
        // The user icon is sent only for third-party logins; otherwise face is an empty string.
        boolean isLoginByThirdUser = EasySpHelper.getInstance(context).getBoolean("isLoginByThird", false);
        UserLoginInfo userLoginInfo = new UserLoginInfo();
        userLoginInfo.setCompany_id("YOUR_COMPANY_ID");
        userLoginInfo.setApp_id("YOUR_APP_ID");
        userLoginInfo.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        userLoginInfo.setAppVersion(PathUtils.getVersionName(context));
        userLoginInfo.setName(UserConfigManager.getInstance(context).getUserName());
        userLoginInfo.setFace(isLoginByThirdUser ? EasySpHelper.getInstance(context).getString("userIcon") : "");
        userLoginInfo.setLanguage(ZJUtil.getCurLanguage());
        userLoginInfo.setUToken(ZJViewerSdk.getInstance().getUserInstance().getUserToken());
        userLoginInfo.setProType(0);
        JsBridgeResponder.getInstance().sendUserLoginInfo(cloud_webview, actionType, userLoginInfo);
    }

    @Override
    public void onNoticePaypalStatus(String s, String s1) {
        try {
            // Only JSON carrying a "status" field reaches paidSuccessForPayPal; parse errors are
            // printed and the page is not answered.
            JSONObject object = new JSONObject(s1);
            if (object.has("status")) {
                paidSuccessForPayPal(object.getString("status"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
