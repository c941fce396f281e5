/*
 * Takes a purchase from order creation through payment to server confirmation, for Alipay, WeChat,
 * Google Play and PayPal. createOrder posts a suborder request. handleSuborderResponse then saves
 * the returned data and order number and starts the chosen platform's payment. Each platform's
 * result (the handler message, the Play purchase listener, onWeixinResult) goes through
 * verifyAdOrder into checkOrder, which reports the paid order and calls the stored callback.
 * callback, suborderData, orderNo, platform and deviceId are shared state set per order, so a new
 * createOrder replaces them. loadingGooglePlayPrice separately fills Play prices into pay items
 * and sets googleReady, which Google purchases require.
 */
package com.torrelia.hubiotmodule.pay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultValueCallback
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.torrelia.care.pay.alipay.AlipayPayManager
import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.care.pay.weixin.WeixinPayManager
import com.torrelia.custommodule.model.AppInfoModel1
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.cloud.PaidOrderReq
import com.torrelia.framwork.bean.cloud.PaidOrderResp
import com.torrelia.framwork.bean.cloud.PayResult
import com.torrelia.framwork.bean.cloud.SuborderReqBean
import com.torrelia.framwork.bean.cloud.SuborderRespBean
import com.torrelia.framwork.bean.cloud.UserOrderBean
import com.torrelia.framwork.manager.RetrofitFactory
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.LogSender
import com.torrelia.framwork.utiles.StringUtils
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.pay.modle.GooglePayManager
import com.torrelia.pay.modle.GooglePlayInfo
import app.util.LogUtil
import pagefunction.PageFunctionHelper
import ui.listener.DialogActionListener
import app.pay.GooglePayCallback
import app.pay.GooglePlayInfoListener
import app.constants2.WebUrls
import api.CloudOrderApi
import ui.listener.SuccessErrorCallback as PayCallback
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import org.litepal.LitePal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * 订单相关管理
 */

class PaymentManager(activity: Activity) {

    /**
     * Created in init by initGoogleBilling; every use goes through a safe call.
     */
    private var googleBilling: GooglePayManager? = null
    private var activity: Activity? = activity
    /**
     * Runs on the main thread and handles only messages with what == 2, whose obj it casts to a
     * String result. Returning false means the message is not marked as consumed.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 2) {
            val result = msg.obj as String
            val payResult = PayResult()
            payResult.parseResult(result)
            LogUtil.instance.info("PaymentManager", "cloud alipay result=$payResult")
            // Only a resultStatus of "9000" counts as paid. It then verifies the orderNo saved by
            // handleSuborderResponse and relies on suborderData having been set there.
            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                verifyAdOrder(orderNo, payResult.result, PLATFORM_ALIPAY, suborderData!!.isAdBuy)
            } else {
                callback?.onError(-1)
                ToastUtils.showShortRes(BaseApplication.getInstance(), R.string.order_paid_fail)
            }
        }
        false
    }
    /**
     * The handler is passed in so the Alipay manager can deliver its result string back here.
     */
    private var alipayManager: AlipayPayManager? = AlipayPayManager(activity, handler)
    private var weixinManager: WeixinPayManager? = WeixinPayManager(activity)
    private var loadingDialog: DialogHelper? = DialogHelper.getInstance()
    private var payInfo: PayInfoBean? = null
    /**
     * Set by createOrder and later called by the verification, Play listener, WeChat and PayPal
     * paths.
     */
    private var callback: PayCallback<SuborderRespData>? = null  // 创建订单回调
    private var suborderData: SuborderRespData? = null
    /**
     * Set to true by GooglePriceCallback once Play returns at least one product;
     * handleSuborderResponse starts no Google purchase while it is false.
     */
    var googleReady: Boolean = false  // google内购是否准备完成
    private var feedbackDialog: DialogHelper? = null
    /**
     * Updated before the paid-order request is sent, so the same order number is not reported
     * again by this instance even if that request fails.
     */
    private var lastOrderNo = ""//last checked orderno, prevents checking it twice

    //created product ids cache by type
    private var productIdsByType: LinkedHashMap<String, List<String>> =
        LinkedHashMap()
    /**
     * Set to true when the PayPal page is opened; onPaypalResume reads it.
     */
    private var paypalOpened = false

    private var deviceId: String = ""
    /**
     * Order number from the last successful suborder response, used when Alipay, Google and WeChat
     * results are verified.
     */
    private var orderNo: String = ""
    /**
     * Chosen by createOrder and read by handleSuborderResponse to pick the payment path.
     */
    private var platform: String = PLATFORM_ALIPAY

    /**
     * Billing is set up at construction, so the Google manager exists before createOrder or
     * loadingGooglePlayPrice runs.
     */
    init {
        initGoogleBilling(activity)
    }

    /**
     * Platform names are sent in both order requests and compared in handleSuborderResponse and
     * checkOrder.
     */
    companion object {
        const val PLATFORM_ALIPAY = "alipay"
        const val PLATFORM_WEIXIN = "weixin"
        const val PLATFORM_GOOGLE = "google"
        const val PLATFORM_PAYPAL = "paypal"
    }

    /**
     * Server code for success in suborder responses.
     */
    private val SUCCESS_CODE = 1000

    /**
     * Every platform's payment result passes through here; it logs the values and forwards them
     * unchanged to checkOrder.
     */
    private fun verifyAdOrder(orderNo: String, purchaseToken: String, platform: String,isAdBuy: Boolean) {
        LogUtil.instance.info("PaymentManager", "isAdBuy:$isAdBuy//orderno:$orderNo platform:$platform")
        checkOrder(orderNo, purchaseToken, platform,isAdBuy)
    }

    /**
     * Builds the suborder body from the given values plus the user id and token from the viewer
     * SDK, the app and company ids, the language, the country and the app version. The frequency
     * fields are always empty or 0.
     */
    private fun buildSuborderReq(
        deviceId: String?,
        platform: String?,
        poid: String?,
        showPrice: String?,
        subscription: Int,
        actualAmount: String? = "",
        actualCurrency: String? = ""
    ): SuborderReqBean {
        val appInfoModel: AppInfoModel1 = PageFunctionHelper.getAppInfo(BaseApplication.getInstance())
        // Google Play builds use the foreign app id and all others the domestic one; the id is
        // null if that section of the app info is missing.
        val app_id: String? = if (BaseApplication.isGooglePlayVersion()) {
            appInfoModel.android?.foreign?.getTORRELIA_APPID()
        } else {
            appInfoModel.android?.domestic?.getTORRELIA_APPID()
        }
        val company_id: String = appInfoModel.getTORRELIA_COMPANYID()
        val subOrderReq = SuborderReqBean()
        subOrderReq.did = deviceId
        subOrderReq.uid = ZJViewerSdk.getInstance().userInstance.userId
        subOrderReq.poid = poid
        subOrderReq.app_id = app_id
        subOrderReq.company_id = company_id
        subOrderReq.language = ZJUtil.getCurLanguage().toString()
        subOrderReq.platform = platform
        subOrderReq.frequency = ""
        subOrderReq.frequency_interval = 0
        subOrderReq.show_price = showPrice
        subOrderReq.subscription = subscription
        subOrderReq.appver = BaseApplication.appVersionName()
        subOrderReq.utoken = ZJViewerSdk.getInstance().userInstance.userToken
        subOrderReq.actualAmount = actualAmount
        subOrderReq.actualCountryCode = ZJUtil.getCurCountry()
        subOrderReq.actualCurrency = actualCurrency
        return subOrderReq
    }

    /**
     * Sorts items that have a google_key by their subscription value: 0 goes under "inapp", 1
     * under "subs", and anything else is dropped. For example, a(0), b(1), c(2) and an item with
     * an empty key give {"inapp":[a], "subs":[b]}. The returned map is the shared field itself.
     */
    private fun buildProductMap(payList: List<PayInfoBean>): Map<String, List<String>> {
        if (productIdsByType.size > 0) productIdsByType.clear()
        val inAppAndProduct: MutableList<String> = ArrayList()
        val subsProduct: MutableList<String> = ArrayList()
        for (itemPayInfo in payList) {
            if (
                StringUtils.isNotEmpty(itemPayInfo.google_key)
                && GooglePayManager.valueZero == itemPayInfo.subscription.toString()
            ){
                if (!TextUtils.isEmpty(itemPayInfo.google_key)) {
                    inAppAndProduct.add(itemPayInfo.google_key)
                }
            } else if (
                StringUtils.isNotEmpty(itemPayInfo.google_key)
                && GooglePayManager.valueOne == itemPayInfo.subscription.toString()
                && !TextUtils.isEmpty(itemPayInfo.google_key)
            ) {
                subsProduct.add(itemPayInfo.google_key)
            }
        }
        // A key is added only when its list has ids, so either key may be absent.
        if (inAppAndProduct.size > 0) productIdsByType["inapp"] =
            inAppAndProduct

        if (subsProduct.size > 0) productIdsByType["subs"] =
            subsProduct
        return productIdsByType
    }

    /**
     * Saves its arguments for the later steps and posts the suborder asynchronously. A code of
     * 1000 leads to handleSuborderResponse. Any other outcome calls onError with the server code,
     * the HTTP code, or 2201 if the request fails.
     */
    fun createOrder(deviceId: String, platform: String, payInfoBean: PayInfoBean, callback: PayCallback<SuborderRespData>) {
        this.deviceId = deviceId
        this.platform = platform
        this.callback = callback
        this.payInfo = payInfoBean

        // build subscribe order request
        var actualAmount = payInfoBean.price
        var actualCurrency = payInfoBean.currency_symbol
        // For Google, the amount and currency come from cached Play product details for the item's
        // google_key instead of the item itself. If no details are found, both are sent as empty
        // strings.
        if (platform == PLATFORM_GOOGLE) {
            val productDetails =
                googleBilling?.findProductByGoogleKey(payInfoBean.google_key)
            val googlePlayInfo =
                if (productDetails != null)
                    googleBilling?.toGooglePlayInfo(productDetails)
                else null
            actualAmount = googlePlayInfo?.price ?: ""
            actualCurrency = googlePlayInfo?.currency_symbol ?: ""
        }
        // Dismissed in both Retrofit callbacks and again by handleSuborderResponse.
        loadingDialog?.showLoading(activity)
        val subOrderReq = buildSuborderReq(
            deviceId,
            platform,
            payInfoBean.poid,
            payInfoBean.show_price,
            payInfoBean.subscription,
            actualAmount, actualCurrency
        )
        // the user token is masked before the request is logged
        val subOrderReqJson = Gson().toJson(subOrderReq)
        val userToken = subOrderReq.utoken
        ZJLog.i("PaymentManager", "subOrderReq = " +
                if (userToken.isNullOrEmpty()) subOrderReqJson else subOrderReqJson.replace(userToken, "***"))
        // A new Retrofit service is built for each call against the HTTPS base URL.
        var call: Call<SuborderRespBean>? = RetrofitFactory.getInstance().
        buildRetrofitForUrl(WebUrls.getHttpsUrl())
            .create(
            CloudOrderApi::class.java
        ).postSuborder(WebUrls.orderSuborderUrl, subOrderReq)
        call?.enqueue(object : Callback<SuborderRespBean> {
            override fun onResponse(
                call: Call<SuborderRespBean>,
                response: Response<SuborderRespBean>) {
                loadingDialog?.dismissLoading()
                if (response.isSuccessful) {
                    val resp = response.body()
                    if (resp != null) {
                        ZJLog.i("PaymentManager", "createOrderSuccess resp = " + Gson().toJson(resp))
                        when (resp.code) {
                            1000 -> {
                                // For Alipay, a response with subscriptionType "1" reports success
                                // as soon as the order exists, before the Alipay payment is
                                // started below.
                                if(resp.data.subscriptionType == "1" && platform == PLATFORM_ALIPAY){
                                    callback.onSuccess(resp.data)
                                }
                                handleSuborderResponse(resp, payInfoBean, purchaseToken = "")
                            }
                            else -> callback.onError(resp.code)
                        }
                    } else callback.onError(response.code())
                } else callback.onError(response.code())
            }

            // 2201 lets the caller tell a failed request apart from server and HTTP error codes.
            override fun onFailure(call: Call<SuborderRespBean>, t: Throwable) {
                callback.onError(2201)
                loadingDialog?.dismissLoading()
                t.printStackTrace()
            }
        })
    }

    /**
     * Report the paid order to the server;
     * a repeat of the last checked order number is ignored
     */
    private fun checkOrder(orderno: String, payedId: String, platform: String, isAdBuy: Boolean) {
        LogUtil.instance.info("checkOrder", "orderno：$orderno,payedId:$payedId,platform:$platform")
        // Calling twice with the same order number does nothing the second time, including the
        // loading dialog and the callback.
        if (TextUtils.equals(orderno, lastOrderNo)) {
            return
        }
        lastOrderNo = orderno
        loadingDialog?.showLoading(activity)
        val userOrderBean = UserOrderBean(orderno, payedId, platform)
        // The order is stored locally with LitePal before the request and deleted only after a
        // confirmed success, so unconfirmed orders stay in the store.
        userOrderBean.save()
        val paidOrderReq = PaidOrderReq(orderno, payedId, platform)
        val call: Call<PaidOrderResp>? =
            RetrofitFactory.getInstance().buildRetrofitForUrl(WebUrls.getHttpsUrl())
                .create(CloudOrderApi::class.java)
                .postPaidOrder(WebUrls.paidOrderUrl,paidOrderReq)
        call?.enqueue(object : Callback<PaidOrderResp> {

            override fun onResponse(
                call: Call<PaidOrderResp>,
                response: Response<PaidOrderResp>) {
                LogUtil.instance.info("GooglePayManage", "response = " + response.isSuccessful)
                loadingDialog?.dismissLoading()
                if (response.isSuccessful) {
                    val resp = response.body()
                    ZJLog.d("GooglePayManage", "paidOrder resp = $resp")
                    if (resp != null && resp.code == 1000) {
                        // Google payments also need data == 1 from the server. Otherwise the
                        // payment counts as failed and the feedback dialog is offered.
                        if(TextUtils.equals(platform, PLATFORM_GOOGLE) && resp.data != 1){
                            callback?.onError(-1)
                            showFeedbackDialog()
                        }else{
                            // Saves the current date-time under the deviceId from the last
                            // createOrder in the "file_common" preferences.
                            EasySpHelper.getInstance(
                                BaseApplication.getInstance(),
                                "file_common"
                            ).putString(deviceId, DateUtil2.getCurrentDateTime())
                            LitePal.deleteAll(
                                UserOrderBean::class.java,
                                "orderno = ?",
                                orderno
                            )
                            // Ad purchases also save the current time in milliseconds under
                            // "ad_buy_time".
                            if(isAdBuy){
                                ZJLog.writeLogToFile("PaymentManager","response = " + response.isSuccessful + "//isAdBuy:" + isAdBuy)
                                EasySpHelper.getInstance(
                                    BaseApplication.getInstance(),
                                    "file_common"
                                ).putLong("ad_buy_time", System.currentTimeMillis())
                            }
                            // Depends on handleSuborderResponse having stored suborderData for
                            // this order.
                            callback?.onSuccess(suborderData!!)
                        }
                    } else {
                        callback?.onError(-1)
                    }
                } else {
                    callback?.onError(-1)
                }
            }

            // A request failure is reported as -1, the same code as a rejected order, and also
            // shows a failure toast.
            override fun onFailure(call: Call<PaidOrderResp>, t: Throwable) {
                callback?.onError(-1)
                loadingDialog?.dismissLoading()
                ToastUtils.showShortRes(BaseApplication.getInstance(), R.string.order_paid_fail)
                LogUtil.instance.error("GooglePayManage", "t = " + t.message)
            }
        })
    }



    // 初始化google内购服务
    private fun initGoogleBilling(activity: Activity) {
        // The listener sends Play purchases into the same checkOrder path as the other platforms.
        googleBilling = GooglePayManager(activity, object : GooglePayCallback {
            override fun onPurchasesUpdated(
                purchases: List<Purchase>, orderNo: String?
            ) {
                LogUtil.instance.info("GooglePayManage", "onPaySuccess purchases.size = ${purchases.size}")
                // Each purchase is verified with its raw JSON as the paid id, all under the one
                // orderNo. Because checkOrder skips a repeated order number, only the first
                // purchase in a list that shares an orderNo reaches the server.
                for (purchase in purchases) {
                    LogUtil.instance.info("GooglePayManage", "confirmPurchase purchase = $purchase")
                    val originalJson = purchase.originalJson
                    verifyAdOrder(orderNo ?: "", originalJson, PLATFORM_GOOGLE, isAdBuy = false)
                }
            }

            override fun onConnected() {
                LogUtil.instance.info("GooglePayManage", "onUserCancel")
                callback?.onError(-1)
            }

            // Billing errors only show a toast; the order callback is not called.
            override fun onError(code: Int, message: String?) {
                ToastUtils.showShortBottom(message)
            }

            override fun onBillingStatus(responseCode: Int) {
                LogUtil.instance.info("GooglePayManage", "responseCode = $responseCode")
            }
        })
    }


    /**
     * Sets the app-wide result code to -10000 and drops the cached product ids, so the next price
     * load rebuilds them.
     */
    fun resetPayResult() {
        BaseApplication.payResultCode = -10000
        productIdsByType.clear()
    }

    // 根据创建订单返回的信息处理下一步支付
    private fun handleSuborderResponse(resp: SuborderRespBean?, payInfo: PayInfoBean, purchaseToken: String) {
        // A repeat-purchase code calls onError with that code and returns before the response data
        // is looked at.
        if (resp != null && resp.code == ErrorEnum.REPEAT_PURCHASE.intValue()) { // 重复购买
            callback?.onError(ErrorEnum.REPEAT_PURCHASE.intValue())
            loadingDialog?.dismissLoading()
            return
        }
        // A null response or null data calls onError with -2.
        if (resp != null && resp.data != null) {
            if (resp.code == SUCCESS_CODE) {
                // Saved here because checkOrder and the platform result methods read suborderData
                // and orderNo later.
                suborderData = resp.data
                orderNo = suborderData?.orderno ?: ""

                when (platform) {
                    PLATFORM_ALIPAY -> { //支付宝
                        alipayManager?.pay(suborderData?.packageValue, resp.data.subscriptionType)
                    }
                    PLATFORM_GOOGLE -> {
                        // A purchase starts only when billing exists, an activity is held and
                        // prices have loaded. Before prices load, the callback gets -1; otherwise
                        // a toast is shown.
                        if (googleBilling != null && activity != null && googleReady) {
                            googleBilling?.launchPurchaseFlow(activity!!, orderNo, payInfo.google_key)
                        } else if(!googleReady){
                            callback?.onError(-1)
                        } else {
                            ToastUtils.showShortRes(
                                BaseApplication.getInstance(),
                                R.string.create_orderid_fail
                            )
                        }
                    }
                    PLATFORM_PAYPAL -> {
                        // The PayPal page is an activity looked up by class name and given
                        // packageValue as its web_url. Class.forName throws if that class is not
                        // found.
                        val intent = Intent(activity, Class.forName("com.torrelia.care.viewer.cloud.CloudBuyActivity"))
                        intent.putExtra("web_url", suborderData?.packageValue)
                        // Set before the page opens, so onPaypalResume reports -1 when the user
                        // comes back.
                        paypalOpened = true
                        activity?.startActivity(intent)
                    }
                    PLATFORM_WEIXIN -> {
                        // If pay returns false, the WeChat-not-installed toast is shown and the
                        // callback is not called.
                        if (!weixinManager!!.pay(suborderData)) {
                            ToastUtils.showShortRes(
                                BaseApplication.getInstance(),
                                R.string.wxclient_is_not_installed_tips
                            )
                        }
                    }
                    else -> {

                    }
                }
            } else if (resp.code == ErrorEnum.REPEAT_PURCHASE.intValue()) {
                callback?.onError(2205)
            } else {
                // The toast text ends with the server code, for example ",error:5003".
                val msg: String =
                    BaseApplication.getInstance()
                        .getString(R.string.create_orderid_fail) + ",error:" + resp.code
                ToastUtils.showShortText(BaseApplication.getInstance(), msg)
                callback?.onError(-1)
            }
            // Dismissed after every branch of a response that has data.
            loadingDialog?.dismissLoading()
        } else {
            callback?.onError(-2)
            loadingDialog?.dismissLoading()
        }
    }

    /**
     * 订单用户支付失败
     */
    private fun showFeedbackDialog() {
        if (feedbackDialog == null && activity != null) {
            feedbackDialog = DialogHelper.getInstance()
            // Confirming zips the config and log folders and sends them by email on a background
            // thread.
            feedbackDialog?.showDefaultLayout(activity!!, object : DialogActionListener {
                override fun onConfirm() {
                    loadingDialog?.showLoading(activity)
                    try {
                        // 生成日志并发送
                        val logPath = PathUtils.getBaseDir(BaseApplication.getInstance()) + "/log"
                        // 初始化LogSender
                        val configSender = LogSender.getInstance("$logPath/config/")
                        configSender.zipConfig("", "$logPath/log")
                        configSender.release()
                        val sender = LogSender.getInstance(logPath)

                        // Runs on the RxJava io scheduler, so the zip and email work stays off the
                        // main thread, and the loading dialog is dismissed from there.
                        Schedulers.io().scheduleDirect {

                            sender.zipLogs("<LOG_ZIP_PASSWORD>")
                            sender.sendEmail()
                            loadingDialog?.dismissLoading()
                            sender.release()
                        }
                    } catch (e: Exception) {
                        loadingDialog?.dismissLoading()
                        e.printStackTrace()
                    }
                    // The feedback dialog closes at once, without waiting for the background send
                    // to finish.
                    feedbackDialog!!.dismissLoading()
                }

                override fun onCancel() {
                    feedbackDialog!!.dismissLoading()
                }
            })
            feedbackDialog?.setTitleText(BaseApplication.getInstance().getString(R.string.alert_title))
            feedbackDialog?.setContentText(
                String.format(
                    BaseApplication.getInstance().getString(R.string.go_to_feedback_desc),
                    BaseApplication.getInstance().getString(R.string.service_email)
                )
            )
            feedbackDialog?.setLeftButtonText(BaseApplication.getInstance().getString(R.string.cancel_btn))
            feedbackDialog?.setRightButtonText(BaseApplication.getInstance().getString(R.string.go_to_feedback_btn_txt))
            feedbackDialog?.setLeftButtonColor(R.color.color_666666)
            feedbackDialog?.setRightButtonColor(R.color.theme_color)
            feedbackDialog?.setCancelableAll(false)
        } else {
            if (feedbackDialog != null && !feedbackDialog!!.isDialogShowing()) {
                feedbackDialog?.showHiddenDialogs()
            }
        }
    }

    /**
     * A null or empty list returns an empty list at once. Otherwise the Play ids are grouped, a
     * GooglePriceCallback is registered to receive the details, and the queries run once billing
     * is connected.
     */
    fun loadingGooglePlayPrice(payInfoList: List<PayInfoBean>?, callback: IResultValueCallback<List<PayInfoBean>>) {
        if (payInfoList.isNullOrEmpty()) {
            callback.onResult(arrayListOf())
        } else {
            if (!productIdsByType.isEmpty()) {
                productIdsByType.clear()
            }
            buildProductMap(payInfoList)
            // The lists are read now, so the runnable uses these groups even if the map is changed
            // before it runs.
            val inApp = productIdsByType["inapp"]
            val subs = productIdsByType["subs"]
            googleBilling?.setResultCallback(GooglePriceCallback(payInfoList, this, callback))
            val runnable = Runnable {
                if (!inApp.isNullOrEmpty()) googleBilling?.queryProductDetails(
                    "inapp",
                    inApp
                )
                if (!subs.isNullOrEmpty()) googleBilling?.queryProductDetails(
                    "subs",
                    subs
                )
            }
            // The queries inside the runnable run only when startConnection runs it.
            googleBilling?.startConnection(runnable)
        }
    }
    /**
     * A resultCode of 0 counts as paid and is verified with the order's noncestr as the paid id.
     * Any other code shows a failure toast without calling the callback.
     */
    fun onWeixinResult(resultCode: Int) {
        LogUtil.instance.info("PaymentManager", "weixin resultCode==$resultCode")
        if (resultCode == 0) {
            if (suborderData != null) {
                verifyAdOrder(orderNo, suborderData?.noncestr ?: "", PLATFORM_WEIXIN, suborderData!!.isAdBuy)
            } else {
                loadingDialog?.dismissLoading()
                ToastUtils.showShortRes(BaseApplication.getInstance(), R.string.order_paid_fail)
            }
        } else {
            loadingDialog?.dismissLoading()
            ToastUtils.showShortRes(BaseApplication.getInstance(), R.string.order_paid_fail)
        }
    }


    /**
     * Receives Play product info and copies price, currency and subscription into the matching pay
     * items, then returns the list.
     */
    class GooglePriceCallback(
        private val payInfoList: List<PayInfoBean>,
        private val manager: PaymentManager,
        private val callback: IResultValueCallback<List<PayInfoBean>>
    ) : GooglePlayInfoListener {
        override fun onInfoLoaded(infoList: ArrayList<GooglePlayInfo>?) {
            // The work runs in a coroutine on the IO dispatcher, so callback.onResult is called
            // off the main thread.
            val scope = CoroutineScope(IO)
            scope.launch {
                // Any non-empty result marks Google as ready for purchases.
                if (!infoList.isNullOrEmpty()) manager.googleReady = true

                if (infoList != null) {
                    for (info in infoList) {
                        val findInfo = PayInfoBean()
                        findInfo.google_key = info.google_key ?: ""
                        // indexOf finds the first item equal to a bean that carries only this
                        // google_key. Info with no matching item is skipped.
                        val indexOfPayInfo = payInfoList.indexOf(findInfo)
                        if (indexOfPayInfo != -1) {
                            val payInfo = payInfoList[indexOfPayInfo]
                            // The price becomes the last number, with at most two decimals, found
                            // in Play's price text. For example, "$4.99" gives "4.99" and
                            // "HK$38.00" gives "38.00".
                            val price = Pattern.compile("\\d+(?:\\.\\d{1,2})?")
                            val priceMatcher = price.matcher(info.price ?: "")
                            while (priceMatcher.find()) {
                                payInfo.price = (priceMatcher.group())
                            }
                            payInfo.currency_symbol = (info.currency_symbol ?: "")
                            // The subscription type is overwritten with the value reported by
                            // Play, when Play reported one.
                            info.subscription?.let { payInfo.subscription = it.toInt() }
                        }
                    }
                }
                // Returns the same list, changed in place, even when nothing matched.
                callback.onResult(payInfoList)
            }
        }
    }

    /**
     * Once the PayPal page has been opened, each call reports -1 to the stored callback.
     */
    fun onPaypalResume() {
        if (paypalOpened) callback?.onError(-1)
    }

}
