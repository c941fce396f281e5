/*
 * Wraps a Play Billing client for product queries and purchases. startConnection must succeed
 * before queryProductDetails will run; each product query adds to the cached ProductDetails and
 * hands price rows to the GooglePlayInfoListener set through setResultCallback. launchPurchaseFlow
 * looks up a cached product, opens the billing dialog and stores the caller's order number. The
 * client's purchase listener then sends the outcome to onPurchasesUpdated. That method consumes
 * one-time items or acknowledges auto-renewing ones on the IO dispatcher, then reports to the
 * GooglePayCallback on the main dispatcher. The purchasing flag and currentOrderNo carry state
 * from launch to result, and the flag blocks a second launch while one is open.
 */
package com.torrelia.pay.modle

import android.app.Activity
import android.content.Context

import app.pay.GooglePayCallback
import app.pay.GooglePlayInfoListener

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.pay.R

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GooglePayManager(context: Context, listener: GooglePayCallback) {

    /**
     * Every purchase result from the billing dialog enters this class through this listener, which
     * forwards it to the private onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            this.onPurchasesUpdated(billingResult, purchases)
        }.enablePendingPurchases().build()

    /**
     * Receives price rows from product queries, plus null on a failed setup; it is separate from
     * purchaseListener, which receives purchase results.
     */
    private var callback: GooglePlayInfoListener? = null

    /**
     * Set to true just before the billing dialog opens. It is cleared when the launch fails or at
     * the end of onPurchasesUpdated, and while it is set launchPurchaseFlow only shows a toast.
     */
    private var purchasing = false
    /**
     * Only a successful setup sets this to true, and a service disconnect clears it;
     * queryProductDetails returns silently while it is false.
     */
    private var connected = false


    // ProductDetails 商品详情信息，从 Google Play 返回的商品详情
    // 包括商品的名称、描述、价格和支持的货币等信息。
    private var productDetailsList: MutableList<ProductDetails>?= mutableListOf()
    // SKU 商品详情列表
    private var skuDetailsList: MutableList<SkuDetails>? = mutableListOf()

    private val logTag = "GooglePayManage"

    /**
     * Holds the caller's order number only after launchBillingFlow returns OK, and is reset to
     * empty after the OK result has been reported.
     */
    private var currentOrderNo: String = ""

    /**
     * Caps automatic reconnects. Nothing restores the count, so an instance retries at most three
     * times over its whole life.
     */
    private var retryCount = 3

    /**
     * Receives purchase outcomes, errors and cancellations; it is the constructor's listener.
     */
    private var purchaseListener: GooglePayCallback? = null

    init {
        purchaseListener = listener
    }

    /**
     * 处理从 Google Play 返回的商品详情响应，并将这些数据构建为一个 GooglePlayInfo 列表，然后通过回调接口 callback 将这个列表传递给调用者。
     */
    private fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // Appends to the cache rather than replacing it, so repeated queries pile up entries until
        // the next successful startConnection clears the list.
        this.productDetailsList?.addAll(productDetailsList)
        val infoList: ArrayList<GooglePlayInfo> = ArrayList()
        ZJLog.writeLogToFile(
            logTag,
            "size = ${productDetailsList.count()}   billingResult = message:${billingResult.debugMessage},responseCode=${billingResult.responseCode}"
        )

        // One GooglePlayInfo is built per returned product, in the order Play returned them; an
        // empty list still delivers an empty list to the callback.
        for (i in productDetailsList) {
            // 根据 productType 是 subs 还是其他，获取价格和货币符号。
            var priceS = i.oneTimePurchaseOfferDetails?.formattedPrice
            var currencySymbol = i.oneTimePurchaseOfferDetails?.priceCurrencyCode    // 商品的价格货币符号(CNY)
            val productId = i.productId //商品的 Google Play 唯一标识

            val productType = i.productType
            // For subscriptions, the loops overwrite the price on every pricing phase, so the last
            // phase of the last offer wins; phases "Free" then "$4.99" give "$4.99".
            if (productType == "subs") {
                i.subscriptionOfferDetails?.forEach {
                    //Subscription New
                    it.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                        //本地化价格格式字符串
                        priceS = pricingPhase.formattedPrice

                        // 发行商的货币代码。
                        currencySymbol = pricingPhase.priceCurrencyCode
                    }
                }
            }

            val senmodel = GooglePlayInfo()
            senmodel.google_key = productId      // Google商品ID
            senmodel.currency_symbol = currencySymbol //货币符号
            // A missing price becomes an empty string, but currency_symbol may stay null.
            senmodel.price = priceS ?: ""    // 商品的本地化价格
            infoList.add(senmodel)
        }


        callback?.onInfoLoaded(infoList)
    }



    /**
     * 在购买商品后处理 Google Play 返回的购买结果
     * onPurchasesUpdated 方法是处理支付结果回调的关键部分，它在支付完成后由 Google Play 自动调用。
     *
     *
     * @param billingResult 包含支付操作的状态信息。
     * BillingResponseCode.OK：支付成功。
     * BillingResponseCode.USER_CANCELED：用户取消支付。
     * @param purchases 购买记录列表，包含用户购买的商品信息
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val code = billingResult.responseCode
        val message = billingResult.debugMessage
        ZJLog.d(
            logTag,
            "onPurchasesUpdated: $code $message currOrderNo = $currentOrderNo"
        )

        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                // 用IO线程来处理支付回调
                CoroutineScope(Dispatchers.IO).launch {
                    // Reassigned for each purchase, so it ends up holding the result for the last
                    // purchase in the list; an empty or null list leaves it false.
                    var isSuccess = false
                    if (purchases?.isNotEmpty() == true) {
                        for (purchase in purchases) {
                            // An auto-renewing purchase is only acknowledged and is never
                            // consumed; any other purchase is consumed so that it can be bought
                            // again.
                            if (purchase.isAutoRenewing) {
                                // 重新发起-接收确认消息
                                isSuccess = handleAcknowledgePurchase(purchase)
                            } else {
                                // 支付过程-自动处理确认消息
                                isSuccess = handlePurchase(purchase)
                            }
                        }
                    }

                    // 切换回主线程处理 UI 或通知
                    CoroutineScope(Dispatchers.Main).launch {
                        // An already acknowledged or still pending renewal gives false, so an OK
                        // billing result is then reported through onBillingStatus with the OK
                        // code.
                        if(isSuccess) {
                            ZJLog.i(logTag, "onPurchasesUpdated: 支付成功 currOrderNo = $currentOrderNo")
                            purchaseListener?.onPurchasesUpdated(purchases!!, currentOrderNo)
                        } else {
                            ZJLog.i(logTag, "onPurchasesUpdated: 订单为null，支付失败 currOrderNo = $currentOrderNo")
                            purchaseListener?.onBillingStatus(billingResult.responseCode)
                        }
                        // Cleared on the main dispatcher after the report, so the order number
                        // passed to the listener is still the one stored at launch.
                        currentOrderNo = ""
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                ZJLog.i(logTag, "onPurchasesUpdated: User canceled the purchase")
                // A cancellation is reported through onConnected rather than onError. purchasing
                // is reset right after this when block for every code, including OK, where the
                // reset happens before the IO work ends.
                purchaseListener?.onConnected()
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                ZJLog.i(logTag, "onPurchasesUpdated: The user already owns this item")
                purchaseListener?.onBillingStatus(billingResult.responseCode)
            }
            else -> {
                // Any other code reaches the listener twice: first as a status and then as an
                // error that carries the debug message.
                purchaseListener?.onBillingStatus(billingResult.responseCode)
                purchaseListener?.onError(billingResult.responseCode, message)
            }
        }

        // 重置支付中标记，允许用户再次发起购买
        purchasing = false
    }

    /**
     * 重新发起-接受确认消息
     * @return 是否确认成功
     */
    private suspend fun handleAcknowledgePurchase(purchase: Purchase): Boolean {

        // 确保商品已购买且尚未确认
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {

            // 配置确认参数
            val consumeParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            // 使用 IO 线程执行确认操作
            val result = withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(consumeParams)
            }

            // Returns true only for a purchased, not-yet-acknowledged item whose acknowledgement
            // returns OK; every other case falls through to false.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                return true
            }
        }
        return false
    }

    /**
     * 支付过程-自动处理确认消息
     * @param purchase 购买记录。
     * @return 布尔值，表示购买是否被成功消耗。
     */
    private suspend fun handlePurchase(purchase: Purchase): Boolean {

        // 配置消耗参数，用于消费购买，只有消费购买后，才能再次购买同一商品
        val consumeParams = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken) // 购买令牌
            .build()

        // 使用 IO 线程层执行消耗操作
        val consumeResult = withContext(Dispatchers.IO) {
            // 消耗购买项，返回消耗商品的结果，成功或失败。
            billingClient.consumePurchase(consumeParams)
        }

        ZJLog.d("GooglePayManage", "consumeResult = $consumeResult")
        // Consumes without checking purchaseState and reports success only for an OK response
        // code.
        return consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * 向 Google Play 查询商品详情信息
     */
    fun queryProductDetails(productType: String, productIds: List<String>) {
        // Needs a successful startConnection first; otherwise no query is made and no callback
        // fires.
        if(!connected) {
            return
        }

        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            ZJLog.writeLogToFile(
                logTag,
                "productType = $productType productId = $productId"
            )
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            )
        }

        // Every product in one query shares the single productType passed in, so one-time items
        // and subscriptions need separate calls.
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // 查询 Google Play 商品详细信息
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            onProductDetailsResponse(billingResult, productDetailsList)
        }
    }

    fun findProductByGoogleKey(googleKey: String) : ProductDetails? {
        // Returns the first cached match, while launchPurchaseFlow takes the last one. The two
        // agree unless repeated queries have cached the same product twice.
        productDetailsList?.let {
            for(it_product in it) {
                if(it_product.productId == googleKey) {
                    return it_product
                }
            }
        }

        return null
    }

    /**
     * 设置商品信息查询结果监听
     */
    fun setResultCallback(callback: GooglePlayInfoListener) {
        // Replaces any earlier listener, and only the latest one receives results.
        this.callback = callback
    }

    /**
     * 启动与 Google Play Billing 服务的连接
     *
     * @param onSuccess: 连接成功后的回调函数，通常用于继续后续操作，如查询商品详情。
     */
    fun startConnection(onSuccess: Runnable) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The success action runs only on OK; a failed setup calls neither it nor
                // purchaseListener, and only the info listener gets null.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Clearing the cache here means products must be queried again after each
                    // successful reconnect.
                    connected = true
                    // 清空之前保存的商品详情列表
                    productDetailsList?.clear()
                    // 表示连接成功
                    onSuccess.run()
                } else {
                    // 连接失败，通过回调向监听者传递空数据
                    callback?.onInfoLoaded(null)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Each disconnect starts a fresh connection with the same success action, so that
                // action can run again after a reconnect.
                if (retryCount > 0) {
                    retryCount--
                    startConnection(onSuccess) // 重新调用 startConnection 方法以继续连接尝试。
                }
                connected = false
            }
        })
    }

    /**
     * 用于启动 Google 支付对话框，让用户对指定商品进行支付。
     */
    fun launchPurchaseFlow(context: Context, curOrderNo: String, Google_key: String) {
        // Guards against opening a second billing dialog while one is still tracked.
        if (purchasing) {
            KdToast.showToastCenter(context, BaseApplication.getInstance().getString(R.string.cloud_paypal_paying))
            return
        }

        currentOrderNo = ""

        // The caller must pass an Activity; any other Context makes this cast throw.
        val activity = context as Activity

        // Only products already returned by queryProductDetails can be bought; an unknown key goes
        // to the error branch below.
        val productDetails = productDetailsList?.lastOrNull { it.productId == Google_key }

        productDetails?.let {
            purchasing = true
            val productDetailsParamsList =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                    .let { builder ->
                        val productType = it.productType
                        // A subscription uses the first offer's token, or an empty string when
                        // there are no offers.
                        if (productType == "subs") { //订阅商品
                            val offerToken =
                                it.subscriptionOfferDetails?.get(0)?.offerToken ?: "" //当productType== 'subs'的时候 必须传递

                            builder.setOfferToken(offerToken)
                        }
                        builder.build()
                    }

            // 构建支付参数
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsList))
                .build()

            // 启动 Google Play 支付流程，显示支付界面。
            val biliResult: BillingResult =
                billingClient.launchBillingFlow(activity, billingFlowParams)

            // The order number is stored only when the dialog actually opened, so the result
            // callback can pair it with the purchase.
            if (biliResult.responseCode == BillingClient.BillingResponseCode.OK) {
                this.currentOrderNo = curOrderNo
                ZJLog.i(logTag, "startGooglePay biliResult == OK curOrderNo = $currentOrderNo")
            }
            else {
                // A failed launch frees the guard at once, because no purchase result will follow.
                purchasing = false
            }

            ZJLog.d("GooglePayManage", "billingResult = $biliResult")
        } ?: run {
            // Reported as error code -1 when the key is not in the cache.
            purchaseListener?.onError(-1,"can not query product detail")
        }

    }

    /**
     * 辅助函数 consumePurchase 用于消耗购买的商品，并返回消耗的结果。
     */
    suspend fun consumePurchase(purchase: Purchase): Int {
        return suspendCancellableCoroutine { continuation ->
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // billingClient 使用 consumeAsync 来执行商品的消耗操作，并通过回调返回消耗结果
            billingClient.consumeAsync(consumeParams, object :
                ConsumeResponseListener {
                override fun onConsumeResponse(billingResult: BillingResult, p1: String) {
                    // Resumes with 0 when the consume response code is 0.
                    if (billingResult.responseCode == 0) {
                        continuation.resume(0)
                    }
                }
            })
        }
    }


    /**
     * 断开与 Google Play Billing 服务的连接
     */
    fun disconnect() {
        // Ends the connection only if the client is ready.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * 提取并返回字符串中的数字部分，通常用于从价格字符串中提取纯数字的金额
     */
    fun extractPrice(price: String): String {
        // Takes the first run of digits, with an optional decimal part. For example, "US$4.99"
        // gives "4.99", "1,299.00" gives "1" because the comma ends the match, and a string
        // without digits gives "".
        val pattern = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)?)")
        val matcher = pattern.matcher(price)
        return if (matcher.find()) {
            matcher.group()
        } else {
            ""
        }
    }

    /**
     * 查询用户的订阅购买并逐个消耗
     */
    suspend fun queryInventoryAsync() {
        // Only subscription purchases are fetched, and each one found is then consumed.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs") // 查询订阅类型的购买
            .build()

        val result = billingClient.queryPurchasesAsync(queryPurchasesParams)
        if (result != null) {
            if (result.purchasesList.isNotEmpty()) {
                // Tokens are consumed one after another, with each call waiting on the IO
                // dispatcher before the next one starts.
                for (item in result.purchasesList) {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(item.purchaseToken)
                        .build()

                    val consumeResult = withContext(Dispatchers.IO) {
                        billingClient.consumePurchase(consumeParams)
                    }

                    consumeResult?.billingResult?.responseCode
                }
            }
        }
    }

    /**
     * 将商品详情转换为 GooglePlayInfo
     */
    fun toGooglePlayInfo(detail: ProductDetails): GooglePlayInfo {
        // Applies the same price rules as the product-details response, including "last pricing
        // phase wins" for subscriptions, but builds a single row.
        var priceS = detail.oneTimePurchaseOfferDetails?.formattedPrice
        var currencySymbol = detail.oneTimePurchaseOfferDetails?.priceCurrencyCode
        val productId = detail.productId

        if (detail.productType == "subs") {
            detail.subscriptionOfferDetails?.forEach {
                it.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                    priceS = pricingPhase.formattedPrice
                    currencySymbol = pricingPhase.priceCurrencyCode
                }
            }
        }

        return GooglePlayInfo().apply {
            // Google商品ID
            this.google_key = productId
            // 货币符号
            this.currency_symbol = currencySymbol
            // 商品本地化价格
            this.price = priceS ?: ""
        }
    }

    /**
     * 字符串常量 "1" 和 "0"，通过 @JvmStatic 也可在 Java 中以静态方法访问。
     */
    companion object {
        /**
         * Private constants exposed to Java through the JvmStatic getters below.
         */
        private val VALUE_ONE: String = "1"
        private val VALUE_ZERO: String = "0"

        @JvmStatic
        val valueOne: String
            get() = VALUE_ONE

        @JvmStatic
        val valueZero: String
            get() = VALUE_ZERO
    }

}
