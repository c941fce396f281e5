/*
 * Shows a device's cloud-recording package state as a card. initViewData checks cloud support and
 * stores the device id and info, then initCloudPackageView reads the SDK's charge info for that
 * device. getCloudChargeInfo maps each expire flag to a status code and an empty flag, and
 * getChargeSpanned turns the code into a coloured bracketed label appended to the event and
 * all-day titles. onClick turns button taps into purchase or management URLs for
 * cardViewClickListener, so initViewData must run first for those URLs to carry the device id,
 * channel and version.
 */
package com.torrelia.hubiotmodule.component.settingCloud

import app.analytics.FirebaseEventTracker
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.DeviceCloudCardViewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import app.constants2.WebUrls

/**
 * 云存储套餐卡片信息
 */
class DeviceSettingCloudCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced only when initViewData sees a cloud-capable device; used for the charge lookup, the
     * awake check and both URLs.
     */
    private var deviceId: String? = ""

    /**
     * Null until a supported device is loaded; its sdkVersion feeds both the all-day support check
     * and the URL version.
     */
    private var deviceInfo: DeviceBean? = null

    /**
     * Receives every URL built in onClick; with no listener set, taps do nothing.
     */
    var cardViewClickListener: CardViewClickListener? = null

    /**
     * Inflated during construction; later code reaches the card's views through it with safe
     * calls.
     */
    private var dataBinding: DeviceCloudCardViewBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.device_cloud_card_view_layout, this, false)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private var channelNum: String? = "" // 多通道子通道号

    /**
     * getCloudChargeInfo checks only DAY_CHARGE; any other type, such as EVENT_CHARGE, skips the
     * support gate.
     */
    private val DAY_CHARGE = 1
    private val EVENT_CHARGE = 2

    interface CardViewClickListener {
        fun onAction(url: String)
    }

    /**
     * The binding was inflated with attachToParent false, so its root is added here by hand, and
     * the binding's cardView variable is given this view.
     */
    init {
        dataBinding?.cardView = this
        addView(dataBinding!!.root)
    }

    /**
     * Maps a CloudChargeCardInfo status to a bracketed, coloured label: -1 unsupported, 0 not
     * opened, 1 in use, 2 about to expire, 3 expired, 4 waiting to take effect. Any other code
     * yields an empty string, so the span covers zero characters.
     */
    private fun getChargeSpanned(status: Int): SpannableString {
        val colorId: Int
        val content: String
        when (status) {
            -1 -> {
                content = "（${context.getString(R.string.charge_no_support)}）"
                colorId = ContextCompat.getColor(context, R.color.color_888888)
            }
            0 -> {
                content = "（${context.getString(R.string.have_not_opened)}）"
                colorId = ContextCompat.getColor(context, R.color.color_888888)
            }
            1 -> {
                content = "（${context.getString(R.string.in_use)}）"
                colorId = ContextCompat.getColor(context, R.color.color_00BC09)
            }
            2 -> {
                content = "（${context.getString(R.string.about_to_expire)}）"
                colorId = ContextCompat.getColor(context, R.color.color_F09E1D)
            }
            3 -> {
                content = "（${context.getString(R.string.expired)}）"
                colorId = ContextCompat.getColor(context, R.color.color_F60C0C)
            }
            4 -> {
                content = "（${context.getString(R.string.wait_effect)}）"
                colorId = ContextCompat.getColor(context, R.color.color_84735F)
            }
            else -> {
                content = ""
                colorId = 0
            }
        }
        return SpannableString(content).apply {
            setSpan(ForegroundColorSpan(colorId), 0, this.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Flag order differs from status order, e.g. flag 1 gives status 2 (about to expire) and flag
     * 2 gives status 1 (in use). Only the day path can return the unsupported status -1, and that
     * result and the exception fallback are the only ones marked empty.
     */
    private fun getCloudChargeInfo(chargeType: Int, chargeFlag: Int): CloudChargeCardInfo {
        try {
            if (chargeType == DAY_CHARGE) {
                val supportVersion = deviceInfo?.sdkVersion ?: 0
                // A missing deviceInfo counts as version 0, which is below this constant, so such
                // devices also get the unsupported, empty result.
                if (DeviceManager.getInstance().isAwakeable(deviceId) || supportVersion < 0x01010107)
                    return CloudChargeCardInfo(-1, true)
            }
            // Flag -1 means expired (status 3); unknown flags fall back to status 0, not opened.
            return if (-1 == chargeFlag) {
                CloudChargeCardInfo(3, false)
            } else when (chargeFlag) {
                0 -> CloudChargeCardInfo(0, false)
                1 -> CloudChargeCardInfo(2, false)
                2 -> CloudChargeCardInfo(1, false)
                3 -> CloudChargeCardInfo(4, false)
                else -> CloudChargeCardInfo(0, false)
            }
        } catch (e: Exception) {
            // Any exception thrown above is logged and becomes status 0 with the empty flag set,
            // which can switch the card to contentLayout.
            ZJLog.d("DeviceSettingCloudCardView", "dateFormat exception : " + e.message)
            return CloudChargeCardInfo(isEmpty = true)
        }
    }

    private fun initCloudPackageView(isSubNVRDevice: Boolean) {
        // Both expire flags come from the SDK's charge info for the stored deviceId.
        val deviceChargeInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceChargeInfo
        val eventCloudChargeInfo = getCloudChargeInfo(EVENT_CHARGE, deviceChargeInfo.eventExpireFlag)
        val eventData = SpannableString(resources.getString(R.string.event_recording)).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_665646)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val spannableStringBuilder = SpannableStringBuilder().apply {
            append(eventData)
            append(getChargeSpanned(eventCloudChargeInfo.getStatusCode()))
        }
        dataBinding?.nameText?.text = spannableStringBuilder

        // Sub-NVR channels show only the event line; the title line is hidden and no all-day
        // status is computed.
        if (isSubNVRDevice) {
            dataBinding?.titleText?.visibility = View.GONE
            // rootLayout and contentLayout are toggled as a pair; empty charge info swaps the
            // package details for contentLayout.
            if (eventCloudChargeInfo.isEmptyInfo()) {
                dataBinding?.rootLayout?.visibility = View.GONE
                dataBinding?.contentLayout?.visibility = View.VISIBLE
            } else {
                dataBinding?.rootLayout?.visibility = View.VISIBLE
                dataBinding?.contentLayout?.visibility = View.GONE
            }
        } else {
            val dayCloudChargeInfo = getCloudChargeInfo(DAY_CHARGE, deviceChargeInfo.dayExpireFlag)
            val dayData = SpannableString(resources.getString(R.string.all_day_recording)).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_665646)),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            val dayBuilder = SpannableStringBuilder().apply {
                append(dayData)
                append(getChargeSpanned(dayCloudChargeInfo.getStatusCode()))
            }
            dataBinding?.titleText?.text = dayBuilder
            // Both lines must be empty to switch to contentLayout; one usable line keeps the
            // package layout visible.
            if (eventCloudChargeInfo.isEmptyInfo() && dayCloudChargeInfo.isEmptyInfo()) {
                dataBinding?.rootLayout?.visibility = View.GONE
                dataBinding?.contentLayout?.visibility = View.VISIBLE
            } else {
                dataBinding?.rootLayout?.visibility = View.VISIBLE
                dataBinding?.contentLayout?.visibility = View.GONE
            }
        }
    }

    fun initViewData(deviceId: String?) {
        initViewData(deviceId, false, "")
    }

    /**
     * channelNum is stored before the support check, while deviceId and deviceInfo change only for
     * cloud-capable devices; an unsupported device hides the whole card and leaves earlier values
     * in place.
     */
    fun initViewData(deviceId: String?, isSubNVRDevice: Boolean, channelNum: String?) {
        this.channelNum = channelNum // 多通道子通道号
        if (DeviceAbilityTools.isSupportCloud(deviceId)) {
            this.deviceId = deviceId
            deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
            initCloudPackageView(isSubNVRDevice)
        } else {
            visibility = View.GONE
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.package_management -> {
                // deviceId and channelNum are whatever the last initViewData left, initially empty
                // strings.
                cardViewClickListener?.onAction(WebUrls.getCloudPurchaseManagerUrl3(deviceId, channelNum))
            }
            R.id.immediate_renewal_btn, R.id.open_immediately_btn -> { // 立即续费 或者 立即开通
                if (v.id == R.id.open_immediately_btn){// 立即开通，不是续费
                    FirebaseEventTracker.obtain(this.context).trackEventWithParam(
                        this.context, "csp_entry_path", "csp_enter_source",
                        "设备设置-立即开通")
                }

                // Version for the purchase URL: "0" when no device info was loaded, an empty
                // string when sdkVersion is 0, otherwise lower-case hex, e.g. 4096 becomes "1000".
                val version = deviceInfo?.run {
                    if (sdkVersion == 0) "" else Integer.toHexString(sdkVersion)
                } ?: "0"
                cardViewClickListener?.onAction(
                    WebUrls.getCloudServicePurchaseUrlWithAccount(
                        ZJViewerSdk.getInstance().userInstance.userId,
                        PathUtils.getVerName(context),
                        deviceId,
                        version,
                        channelNum
                    )
                )
            }
        }
    }

    /**
     * Pairs a status code with a flag saying whether the line has usable package data; the
     * defaults (0, empty) are what the exception path returns.
     */
    data class CloudChargeCardInfo(val status: Int = 0, private val isEmpty: Boolean = true) {
        fun getStatusCode(): Int {
            return status
        }

        fun isEmptyInfo(): Boolean {
            return isEmpty
        }
    }
}
