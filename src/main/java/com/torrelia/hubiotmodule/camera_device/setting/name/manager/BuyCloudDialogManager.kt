/*
 * Builds and shows the bottom-sheet and popup dialogs for buying cloud packages and submits the
 * chosen package as an order through a PaymentManager created from the constructor's activity. A
 * pay type string ("google", "paypal", "weixin" or "alipay") is picked from each package's pay
 * entries by choosePayType, or read from the tag of the button the user taps. Each purchase path
 * ends in submitOrder, which also stores the pay type in a field that later exclusive-dialog
 * confirmations reuse. The package list and the price text and spans are fields kept on the
 * instance and reused across calls. On a successful order the bought package is stored in
 * currentPackage before the caller's callback runs.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.manager

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PayPackageAdapter
import com.evlevio.smarthome.viewer.callback.IResultValueCallback
import com.hm.base.BaseApplication
import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.carepro.resourcesmodule.ScreenUtils
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.framwork.tools.DensityUtils
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.view.ColorDividerItemDecoration
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.pay.PaymentManager
import callback.ExclusivePackageCallback
import callback.FailureCallback
import callback.FirstBuyCallback
import callback.PayMethodCallback
import ui.listener.SuccessErrorCallback as SuborderCallback

/**
 * The constructor's deviceId is used by showExclusiveDialog and submitPayOrder; the first-buy
 * dialogs take their own deviceId argument instead.
 */
class BuyCloudDialogManager(activity: Activity, private var deviceId: String?) {
    /**
     * Written only inside successful order callbacks, so it stays null until some order has
     * succeeded.
     */
    var currentPackage: PayInfoBean? = null
    private var googlePayUsed = false
    private var alipayUsed = false
    private var weixinUsed = false
    private var paypalUsed = false
    /**
     * Empty until the first submitOrder call stores the pay type used. While empty,
     * showExclusiveDialog chooses a pay type per package; afterwards it reuses this value.
     */
    private var payType = ""

    fun getPayType(): String = payType
    /**
     * Kept across showExclusiveDialog calls; it is refilled only when a non-null response arrives.
     */
    private val packageList = ArrayList<PayInfoBean>()

    private var paymentManager: PaymentManager? = PaymentManager(activity)
    /**
     * One builder reused for every bindPriceText call; it is cleared before each use, so only the
     * latest text remains.
     */
    private var priceText: SpannableStringBuilder? = SpannableStringBuilder()
    /**
     * 32sp converted to whole pixels with the application's display metrics at construction time.
     */
    private var priceSizeSpan: AbsoluteSizeSpan? = AbsoluteSizeSpan(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            32f,
            BaseApplication.getInstance().resources.displayMetrics
        ).toInt()
    )

    private var priceStyleSpan: StyleSpan? = StyleSpan(android.graphics.Typeface.BOLD)

    /**
     * Common exit for every purchase path. It records payType before handing the order to the
     * payment manager, so the field keeps the last type tried, whether or not that order succeeds.
     */
    fun submitOrder(
        deviceId: String,
        payType: String,
        cloudPackage: PayInfoBean,
        callback: SuborderCallback<SuborderRespData>
    ) {
        this.payType = payType
        paymentManager?.createOrder(deviceId, payType, cloudPackage, callback)
    }

    /**
     * Passes the package list to the payment manager's Google Play price loading; the result
     * reaches the caller only through the callback.
     */
    fun loadPackageList(
        list: List<PayInfoBean>?,
        callback: IResultValueCallback<List<PayInfoBean>>
    ) {
        paymentManager?.loadingGooglePlayPrice(list, callback)
    }

    /**
     * 根据云套餐选择支付方式
     */
    fun choosePayType(bean: PayInfoBean?): String? {
        // Entries are checked in their stored order and the first one valid for this build wins.
        // Google Play build: ["1","3"] skips "1" and returns "paypal". Other builds: ["4","2"]
        // marks google as used, does not return, then returns "weixin".
        val type = bean?.pay
        if (!type.isNullOrEmpty()) {
            for (s in type) {
                when (s) {
                    "4" -> {
                        googlePayUsed = true
                        if (BaseApplication.isGooglePlayVersion()) {
                            return "google"
                        }
                    }

                    "3" -> {
                        paypalUsed = true
                        if (BaseApplication.isGooglePlayVersion()) {
                            return "paypal"
                        }
                    }

                    "2" -> if (!BaseApplication.isGooglePlayVersion()) {
                        weixinUsed = true
                        return "weixin"
                    }

                    "1" -> if (!BaseApplication.isGooglePlayVersion()) {
                        alipayUsed = true
                        return "alipay"
                    }

                    else -> {}
                }
            }
        }
        // Reached for a null or empty list and when no entry fits the build, so ["1","2"] on the
        // Google Play build still yields "alipay". Because every return is a literal, this method
        // never returns null.
        return "alipay"
    }

    /**
     * 显示独家云套餐选择弹窗
     *
     * @param activity         上下文
     * @param resp             独家套餐响应
     * @param callback         支付结果回调
     */
    fun showExclusiveDialog(
        activity: Activity,
        resp: AddDeviceConfigPackageResp?,
        callback: ExclusivePackageCallback
    ) {

        val exclusivePackageAdapter: PayPackageAdapter
        //加载弹窗布局
        val dialogViewRef = activity.layoutInflater.inflate(R.layout.dialog_new_device_exclusive_layout, null as ViewGroup?)

        // 1. 关闭按钮
        val closeDialogIv = dialogViewRef.findViewById<View>(R.id.close_dialog_iv )

        // 2. 套餐列表，根布局最大高度=屏幕高度-56dp
        val cloudPackageListRv =
            dialogViewRef.findViewById<RecyclerView>(R.id.cloud_package_list_rv)

        val firmPaymentButton =
            dialogViewRef.findViewById<AppCompatButton>(R.id.firm_payment_button)

        val rootLayout = dialogViewRef.findViewById<ConstraintLayout>(R.id.root_layout)
        val maxHeight =
            ScreenUtils.instance.getScreenHeightPx(activity) - DensityUtils.dpToPx(
                activity, 56f
            )

        rootLayout.maxHeight = maxHeight

        cloudPackageListRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // ====================== 初始化数据 ======================
        if (resp != null) {
            // The list is replaced instead of appended to, so packages from an earlier response do
            // not pile up.
            packageList.clear()
            packageList.addAll(resp.commodityItem)
            //移除首个套餐
            if (packageList.isNotEmpty()) {
                packageList.removeAt(0)
            }
        }


        // ====================== 初始化适配器 ======================
        exclusivePackageAdapter = PayPackageAdapter(packageList)

        // With four or more packages the list gets a fixed dp_290 height; with three or fewer it
        // keeps the height set in the layout.
        if (packageList.size > 3) {
            val layoutParams: ViewGroup.LayoutParams = cloudPackageListRv.layoutParams
            layoutParams.height =
                BaseApplication.getInstance().resources.getDimension(R.dimen.dp_290).toInt()
            cloudPackageListRv.layoutParams = layoutParams
        }

        cloudPackageListRv.adapter =exclusivePackageAdapter

        // 添加自定义分割线
        cloudPackageListRv.addItemDecoration(
            ColorDividerItemDecoration(
                activity,
                0,
                BaseApplication.getInstance().resources.getDimension(R.dimen.dp_16).toInt(),
                ContextCompat.getColor(activity, R.color.color_FFFFFF)
            )
        )




        // ====================== 创建弹窗 ======================
        val dialog = DialogHelper.getInstance()

        // Closing the sheet still reports whatever row the adapter has selected, which may be
        // null, through onSelect before the dialog is dismissed.
        closeDialogIv.setOnClickListener {
            val dismissCurrentPackage = exclusivePackageAdapter.selectedBean
            callback.onSelect(dismissCurrentPackage)
            dialog.dismiss()
        }

        dialog.showBottomSheet(activity, dialogViewRef)

        // ====================== 确认购买按钮点击事件 ======================
        firmPaymentButton.setOnClickListener {
            val selectBean = exclusivePackageAdapter.selectedBean
            if (selectBean != null) {
                val currentPayType: String?
                if (TextUtils.isEmpty(payType)) {
                    currentPayType = if (BaseApplication.isGooglePlayVersion()) {
                        //谷歌版本谷歌优先
                        if (selectBean.pay?.contains("4") == true) {
                            "google"
                        } else {
                            choosePayType(selectBean)
                        }
                    } else {
                        choosePayType(selectBean)
                    }
                } else {
                    currentPayType = payType

                }
                val currentFirmPay: String = currentPayType ?: ""
                //提交订单
                submitOrder(deviceId!!,currentFirmPay,selectBean,object : SuborderCallback<SuborderRespData> {
                        override fun onSuccess(data: SuborderRespData?) {
                            // The adapter's selection is read again when the order result arrives,
                            // not the selectBean captured at the click.
                            currentPackage = exclusivePackageAdapter.selectedBean
                            callback.onPaySuccess(data)
                        }

                        override fun onError(errorCode: Int) {
                            callback.onPayError( errorCode,selectBean)
                        }
                    })
            }

            // The sheet closes on every confirm tap, whether or not a row was selected and before
            // the order result comes back.
            dialog.dismiss()

        }
    }

    /**
     * 显示自定义支付弹窗（按套餐动态显示支付方式按钮，最多2个）
     *
     * @param activity      上下文
     * @param callback      支付结果回调
     */
    fun showPayMethodDialog(
        activity: Activity,
        bean: PayInfoBean?,
        callback: PayMethodCallback
    ) {

        //加载弹窗布局
        val dialogViewRef =
            activity.layoutInflater.inflate(R.layout.alarmt_payment_failure_layout, null as ViewGroup?)
        val closeDialogIv = dialogViewRef.findViewById<View>(R.id.close_dialog_iv)
        val payButton = dialogViewRef.findViewById<View>(R.id.pay_button)
        val payTypeIconIv = dialogViewRef.findViewById<AppCompatImageView>(R.id.pay_type_icon_iv)
        val paymentMethodTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.payment_method_tv)
        val pay2Button = dialogViewRef.findViewById<View>(R.id.pay2_button)
        val pay2TypeIconIv = dialogViewRef.findViewById<AppCompatImageView>(R.id.pay2_type_icon_iv)
        val payment2MethodTv =
            dialogViewRef.findViewById<AppCompatTextView>(R.id.payment2_method_tv)

        // ====================== 动态显示支付方式按钮 ======================
        if (BaseApplication.isGooglePlayVersion()) {  //谷歌版
            if (bean?.pay?.contains("4") == true) {
                //谷歌支付按钮
                payTypeIconIv.setImageResource(R.drawable.google_pay_icon)
                paymentMethodTv.setText(R.string.google_pay)
                payButton.setBackgroundResource(R.drawable.round_radius_2485fc_button_bg)
                // The tag stores the pay type string that the click handler passes to
                // submitPayOrder, so the handler does not need to know which build it runs on.
                payButton.tag = "google"
            } else {
                payButton.visibility = View.GONE
            }
            if (bean?.pay?.contains("3") == true) {
                //paypal支付按钮
                pay2TypeIconIv.setImageResource(R.drawable.paypal_pay_icon)
                payment2MethodTv.setText(R.string.paypal_pay)
                pay2Button.setBackgroundResource(R.drawable.round_radius_003087_button_bg)
                pay2Button.tag = "paypal"
            } else {
                pay2Button.visibility = View.GONE
            }
        } else {  //国内版
            if (bean?.pay?.contains("1") == true) {
                //支付宝支付按钮
                payTypeIconIv.setImageResource(R.drawable.alipay_icon)
                paymentMethodTv.setText(R.string.alipay_payment)
                payButton.setBackgroundResource(R.drawable.round_radius_2485fc_button_bg)
                payButton.tag = "alipay"
            } else {
                payButton.visibility = View.GONE
            }
            if (bean?.pay?.contains("2") == true) {
                //微信支付按钮
                pay2TypeIconIv.setImageResource(R.mipmap.wx_icon)
                payment2MethodTv.setText(R.string.weixin_payment)
                pay2Button.setBackgroundResource(R.drawable.round_radius_39cd43_button_bg)
                pay2Button.tag = "weixin"
            } else {
                pay2Button.visibility = View.GONE
            }
        }

        // ====================== 创建弹窗 ======================
        val dialog = DialogHelper.getInstance()

        // The dialog is shown before the listeners are attached; taps can only arrive after this
        // method returns, so the order makes no difference.
        dialog.showCustomView(activity, dialogViewRef)

        closeDialogIv.setOnClickListener {
            callback.onClose(bean)
            dialog.dismiss()
        }

        // 点击第一个支付按钮
        payButton.setOnClickListener {
            // The dialog is dismissed right after the order is submitted, so the outcome arrives
            // through PayMethodCallback after the dialog has closed.
            submitPayOrder(payButton.tag as String, bean, callback)
            dialog.dismiss()

        }

        // 点击第二个支付按钮
        pay2Button.setOnClickListener {
            submitPayOrder(pay2Button.tag as String, bean, callback)
            dialog.dismiss()
        }
    }

    private fun formatCycleSuffix(bean: PayInfoBean): String {
        // Only number 12 with the unit "MONTH" in any letter case gives the year suffix. For
        // example, 12/"month" gives "/" plus calender_y, while 6/"month" or 12/"day" gives "/"
        // plus calender_m.
        return if (bean.number == 12 && bean.unit
                .uppercase() == "MONTH"
        ) {
            "/" + BaseApplication.getInstance().getString(R.string.calender_y)
        } else "/" + BaseApplication.getInstance().getString(R.string.calender_m)

    }


    /**
     * Writes the symbol, the price and an optional cycle suffix into the shared builder and makes
     * only the price part large and bold.
     */
    private fun bindPriceText(bean: PayInfoBean, cloudPackagePriceTv: AppCompatTextView) {
        priceText?.clear()

        val symbol = bean.currency_symbol
        val price = bean.show_price

        var serviceCycle = ""
        // showServiceCycle 1 gives the month/year suffix from formatCycleSuffix, 2 gives "/" plus
        // serviceCycleName, and any other value adds no suffix.
        when (bean.showServiceCycle) {
            1 -> serviceCycle = formatCycleSuffix(bean)
            2 -> serviceCycle = "/" + bean.serviceCycleName
        }

        val fullText = "$symbol$price$serviceCycle"
        priceText?.append(fullText)

        // The span covers only the price digits. For symbol "$" and price "9.99" with a yearly
        // cycle, the text is "$9.99/" plus the year string and the span runs from index 1 to 5,
        // leaving the symbol and suffix at normal size.
        val priceStart = symbol.length
        val priceEnd = priceStart + price.length
        priceText?.setSpan(
            priceSizeSpan,
            priceStart,
            priceEnd,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        priceText?.setSpan(
            priceStyleSpan,
            priceStart,
            priceEnd,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cloudPackagePriceTv.text = priceText
    }

    fun resetPayResult(resultCode: Int) {
        // Writes -10000 into the application-wide payResultCode, then forwards resultCode to the
        // payment manager's onWeixinResult.
        BaseApplication.payResultCode = -10000
        paymentManager?.onWeixinResult(resultCode)
    }

    fun startListening() {
        // Delegates to the payment manager's resetPayResult.
        paymentManager?.resetPayResult()
    }

    fun stopListening() {
        // Delegates to the payment manager's onPaypalResume.
        paymentManager?.onPaypalResume()
    }

    /**
     * Sets the flag for a known pay type; alipay and weixin count only on non-Google-Play builds,
     * and unknown strings are ignored.
     */
    fun markPayTypeUsed(payType: String) {
        when (payType) {
            "google" -> googlePayUsed = true
            "alipay" -> if (!BaseApplication.isGooglePlayVersion()) alipayUsed = true
            "weixin" -> if (!BaseApplication.isGooglePlayVersion()) weixinUsed = true
            "paypal" -> paypalUsed = true
        }
    }

    fun showFirstBuyAlbumDialog(
        activity: Activity,
        deviceId: String?,
        bean: PayInfoBean?,
        callback: FirstBuyCallback
    ) {
       // Returns without calling the callback when there is no package or the device id is null or
       // empty.
       if (bean == null ||  TextUtils.isEmpty(deviceId)) {
            return
        }

        val payType = choosePayType(bean)
        // On non-Google-Play builds where the package resolves to WeChat, the order is submitted
        // at once and no dialog is shown; the callback still receives the result.
        if (!BaseApplication.isGooglePlayVersion() && payType == "weixin") {
            submitOrder(deviceId ?: "", payType, bean, object:SuborderCallback<SuborderRespData>{
                override fun onSuccess(data: SuborderRespData?) {
                    currentPackage = bean
                    callback.onPaySuccess(data)
                }

                override fun onError(errorCode: Int) {
                   callback.onPayError(errorCode)
                }

            })
            return
        }

        //加载弹窗布局
        val dialogViewRef =
            activity.layoutInflater.inflate(R.layout.alert_first_buy_album_layout, null as ViewGroup?)
        val closeDialogIv = dialogViewRef.findViewById<View>(R.id.close_dialog_iv)
        val payTypeIcon = dialogViewRef.findViewById<AppCompatImageView>(R.id.pay_type_icon)
        val cloudPackageNameTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.cloud_package_name_tv)
        val cloudPackagePriceUnitTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.cloud_package_price_unit)
        val cloudPackagePriceTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.cloud_package_price)
        val payButton = dialogViewRef.findViewById<View>(R.id.pay_button)
        val payTypeTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.pay_type_tv)

        cloudPackageNameTv.text = bean.name
        cloudPackagePriceUnitTv.text = bean.currency_symbol
        cloudPackagePriceTv.text = bean.show_price

        // 2. 创建弹窗
        val dialog = DialogHelper.getInstance()
        // Both cancelling the dialog and tapping the close icon report onClose with the same
        // package.
        dialog.showWithCancelListener(activity, dialogViewRef) {
            callback.onClose(bean)
        }

        closeDialogIv.setOnClickListener {
            dialog.dismiss()
            callback.onClose(bean)
        }

        // Unlike showPayMethodDialog, the dialog stays open until the order callback arrives, then
        // closes before the caller is told. payType cannot be null because choosePayType always
        // returns a string.
        payButton.setOnClickListener {
            submitOrder(deviceId ?: "", payType!!, bean, object : SuborderCallback<SuborderRespData> {
                override fun onSuccess(data: SuborderRespData?) {
                    currentPackage = bean
                    dialog.dismiss()
                    callback.onPaySuccess(data)
                }

                override fun onError(errorCode: Int) {
                    dialog.dismiss()
                    callback.onPayError(errorCode)
                }
            })
        }

    }

    fun showFirstBuyCloudDialog(
        activity: Activity,
        deviceId: String?,
        bean: PayInfoBean?,
        callback: FirstBuyCallback
    ) {
        //1. 参数校验
        if (bean == null ||  TextUtils.isEmpty(deviceId)) {
            return
        }
        // Uses the same WeChat shortcut and null checks as showFirstBuyAlbumDialog; only the
        // dialog content differs.
        val payType = choosePayType(bean)
        if (!BaseApplication.isGooglePlayVersion() && payType == "weixin") {
            submitOrder(deviceId ?: "", payType, bean, object : SuborderCallback<SuborderRespData> {
                override fun onSuccess(data: SuborderRespData?) {
                    currentPackage = bean
                    callback.onPaySuccess(data)
                }

                override fun onError(errorCode: Int) {
                    callback.onPayError(errorCode)
                }
            })
            return
        }
        //加载弹窗布局
        val dialogViewRef =
            activity.layoutInflater.inflate(R.layout.alert_first_buy_cloud_layout, null as ViewGroup?)
        val closeDialogIv = dialogViewRef.findViewById<View>(R.id.close_dialog_iv)
        val payTypeIcon = dialogViewRef.findViewById<AppCompatImageView>(R.id.pay_type_icon)
        val cloudPackageNameTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.cloud_package_name_tv)
        val cloudPackagePriceTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.cloud_package_price)
        val payButton = dialogViewRef.findViewById<View>(R.id.pay_button)
        val payTypeTv = dialogViewRef.findViewById<AppCompatTextView>(R.id.pay_type_tv)

        // The icon and label show the pay type that the pay button will submit; any type other
        // than weixin, paypal or google is shown as Alipay.
        when (payType) {
            "weixin" -> {
                payTypeIcon.setImageResource(R.mipmap.wx_icon)
                payTypeTv.setText(R.string.weixin_payment)
            }
            "paypal" -> {
                payTypeIcon.setImageResource(R.drawable.paypal_pay_icon)
                payTypeTv.setText(R.string.paypal_pay)
            }
            "google" ->{
                payTypeIcon.setImageResource(R.drawable.google_pay_icon)
                payTypeTv.setText(R.string.google_pay)
            }
            else -> {
                payTypeIcon.setImageResource(R.drawable.alipay_icon)
                payTypeTv.setText(R.string.alipay_payment)
            }
        }

        cloudPackageNameTv.text = bean.name
        // Unlike the album dialog, which shows the raw price, this one uses the styled price with
        // a cycle suffix.
        bindPriceText(bean, cloudPackagePriceTv)

        // 2. 创建弹窗
        val dialog = DialogHelper.getInstance()
        dialog.showWithCancelListener(activity, dialogViewRef) {
            callback.onClose(bean)
        }

        closeDialogIv.setOnClickListener {
            dialog.dismiss()
            callback.onClose(bean)
        }

        payButton.setOnClickListener {
            // The order uses the pay type chosen before the dialog opened; the dialog stays up
            // until the result arrives.
            submitOrder(deviceId ?: "", payType!!, bean, object : SuborderCallback<SuborderRespData> {
                override fun onSuccess(data: SuborderRespData?) {
                    currentPackage = bean
                    dialog.dismiss()
                    callback.onPaySuccess(data)
                }

                override fun onError(errorCode: Int) {
                    dialog.dismiss()
                    callback.onPayError( errorCode)
                }

            })
        }

    }

    fun showPaymentFailureDialog(
        activity: Activity,
        payInfoBean: PayInfoBean,
        callback: FailureCallback
    ) {
        //加载弹窗布局
        val dialogViewRef =
            activity.layoutInflater.inflate(
                R.layout.dialog_payment_failure_layout, null as ViewGroup?
            )
        val closeDialogIv = dialogViewRef.findViewById<View>(R.id.close_dialog_iv)
        val continuePayButton =
            dialogViewRef.findViewById<AppCompatButton>(R.id.continue_pay_button)
        val seeOtherOffersButton =
            dialogViewRef.findViewById<AppCompatButton>(R.id.see_other_offers_button)

        // ====================== 创建弹窗 ======================
        val dialog = DialogHelper.getInstance()

        dialog.showCustomView(activity, dialogViewRef)

        // The close icon dismisses the dialog before notifying the caller, while the two buttons
        // notify first and dismiss afterwards.
        closeDialogIv.setOnClickListener {
            dialog.dismiss()
            callback.onClose(payInfoBean)
        }

        // The continue and see-offers actions carry no package. Only the close icon reports
        // payInfoBean.
        continuePayButton.setOnClickListener {
            callback.onContinuePay()
            dialog.dismiss()
        }

        seeOtherOffersButton.setOnClickListener {
            callback.onSeeOffers()
            dialog.dismiss()
        }

    }

    // ====================== 内部支付方法 ======================
    private fun submitPayOrder(
        payType: String,
        bean: PayInfoBean?,
        callback: PayMethodCallback
    ) {
       // Shared by both pay buttons of showPayMethodDialog; it uses the constructor's deviceId,
       // and on success the tapped package becomes currentPackage before the callback runs.
       submitOrder(deviceId!!, payType, bean!!, object : SuborderCallback<SuborderRespData> {
            override fun onSuccess(data: SuborderRespData?) {
                currentPackage = bean
                callback.onPaySuccess(data)
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }
        })
    }


}
