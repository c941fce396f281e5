/*
 * Shows a warning dialog about auto renewal packages when a device is deleted, transferred or its
 * sharing is cancelled, and lets the user open a web page to cancel those renewals. show()
 * inflates the layout, bindViews fills in the texts for the type and wires the buttons, and only
 * then is the view handed to the shared DialogHelper. Payment modes come from packages that are in
 * effect or unused. They are reduced to four known modes and sent as a comma-separated list in the
 * page URL. Confirm and cancel both close the dialog before forwarding to the optional callback.
 */
package com.torrelia.framwork.dialog

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum
import com.evlevio.smarthome.viewer.constant.PayModeTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener
import app.constants2.WebUrls

/**
 * AutoRenewalDialog warns about active auto renewal packages before a device
 * is deleted, transferred or no longer shared, and links to the page for
 * cancelling the auto renewal.
 */
class AutoRenewalDialog(
    val activity: AppCompatActivity,
    val deviceId: String,
    val type: Int,
    private val automaticRenewalPackages: java.util.ArrayList<ChargePackageBean>,
    val callback: DialogActionListener? = null
) {

    /**
     * Shows the customizable auto renewal dialog based on the type of operation.
     */
    fun show() {
        val dialogHelper = DialogHelper.getInstance()
        dialogHelper.setDialogCancelable(false)
        
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.automatic_renewal_dialog_layout, null, false)
        
        // Configure UI
        bindViews(contentView, dialogHelper)
        // bindViews runs first, so the dialog appears with its final texts and listeners already
        // set.
        dialogHelper.showCustomView(activity, contentView)
    }

    private fun bindViews(contentView: View?, dialogHelper: DialogHelper) {
        // contentView is asserted non-null; show() always passes the view it has just inflated.
        val dialogTitle: TextView = contentView!!.findViewById<AppCompatTextView>(R.id.dialog_title)
        val dialogContent: TextView = contentView.findViewById<AppCompatTextView>(R.id.dialog_content)
        val paymentRv = contentView.findViewById<RecyclerView>(R.id.paymentRv)
        val cancelAutoRenewal = contentView.findViewById<AppCompatTextView>(R.id.cancel_automatic_renewal)
        val cancelBtn = contentView.findViewById<AppCompatTextView>(R.id.cancel_tv)
        val okBtn = contentView.findViewById<AppCompatTextView>(R.id.ok_btn)

        // Configure UI based on the dialog type
        when (type) {
            TYPE_DELETE, TYPE_DELETE_CONFIRM -> {
                dialogTitle.text = BaseApplication.getInstance().getString(R.string.setting_delete_device_btn)
                okBtn.text = BaseApplication.getInstance().getString(R.string.confirm_deletion)
                cancelBtn.text = BaseApplication.getInstance().getString(R.string.cancel_btn)
                cancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                dialogContent.text = BaseApplication.getInstance().getString(R.string.text_continue_charge)
            }

            TYPE_TRANSFER -> {
                dialogTitle.text = BaseApplication.getInstance().getString(R.string.transfer_device)
                okBtn.text = BaseApplication.getInstance().getString(R.string.auto_renewal_transfer_device)
                cancelBtn.text = BaseApplication.getInstance().getString(R.string.cancel_btn)
                cancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                dialogContent.text = BaseApplication.getInstance().getString(R.string.transfer_device_tip)
            }

            TYPE_SHARE -> {
                dialogTitle.text = BaseApplication.getInstance().getString(R.string.cancel_share_device)
                okBtn.text = BaseApplication.getInstance().getString(R.string.share_cancel_authorize_btn)
                cancelBtn.text = BaseApplication.getInstance().getString(R.string.continue_to_share)
                cancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                dialogContent.text = BaseApplication.getInstance().getString(R.string.sharing_device_tip)
            }
        }

        // Determine if current user is the payer and collect payment methods
        var isCurrentUserPayer = false
        val allPayModeList: MutableList<PayModeTypeEnum> = ArrayList()
        val authorizationAccountList = ArrayList<String>()
        
        for (chargePackageBean in automaticRenewalPackages) {
            // Only packages in effect or unused count. Each pay mode is added once, so two Google
            // packages yield a single GOOGLE entry.
            if (chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT || chargePackageBean.getStatus() == ChargeStatusEnum.UNUSED) {
                if (!allPayModeList.contains(chargePackageBean.getPayModeType())) {
                    allPayModeList.add(chargePackageBean.getPayModeType())
                }
                val isSelf = (chargePackageBean.getPackageBuyUID()
                        == ZJViewerSdk.getInstance().getUserInstance().getUserId())

                if (!isCurrentUserPayer) {
                    if (isSelf) {
                        isCurrentUserPayer = true
                    }
                }
                if (!isSelf) {
                    if (!authorizationAccountList.contains(chargePackageBean.getPackageBuyAccout())) {
                        authorizationAccountList.add(chargePackageBean.getPackageBuyAccout())
                    }
                }
            }
        }

        // Filter payment methods
        val iterate = allPayModeList.listIterator()
        // Removal goes through the iterator, so the list can shrink while it is walked without a
        // ConcurrentModificationException. Only ALIPAY, IOSPAY, GOOGLE and PAYPAL remain; for
        // example [GOOGLE, any other mode, PAYPAL] becomes [GOOGLE, PAYPAL].
        while (iterate.hasNext()) {
            val payModeTypeEnum = iterate.next()
            if (payModeTypeEnum == PayModeTypeEnum.ALIPAY || payModeTypeEnum == PayModeTypeEnum.IOSPAY || payModeTypeEnum == PayModeTypeEnum.GOOGLE || payModeTypeEnum == PayModeTypeEnum.PAYPAL) {
                continue
            }
            iterate.remove()
        }


        // Setup payment web page opener
        cancelAutoRenewal?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        // The click handler captures the filtered list built above, so the page gets the pay modes
        // as they were when the dialog was bound.
        cancelAutoRenewal?.setOnClickListener(View.OnClickListener {
            openPaymentWebPage(allPayModeList)
        })

        // Setup button listeners
        cancelBtn.setOnClickListener(View.OnClickListener { view: View? ->
            this.onCancelClick(view, dialogHelper)
        })
        okBtn.setOnClickListener(View.OnClickListener { view: View? ->
            this.onConfirmClick(view, dialogHelper)
        })
    }

    /**
     * The dialog is dismissed first, then the callback runs if one was given; with no callback the
     * button only closes the dialog.
     */
    private fun onCancelClick(view: View?, dialogHelper: DialogHelper) {
        dialogHelper.dismiss()
        if (callback != null) {
            callback!!.onCancel()
        }
    }

    /**
     * Works the same as onCancelClick but forwards to onConfirm.
     */
    private fun onConfirmClick(view: View?, dialogHelper: DialogHelper) {
        dialogHelper.dismiss()
        if (callback != null) {
            callback!!.onConfirm()
        }
    }

    /**
     * Opens the cancel auto renewal web page with current payment modes.
     * @param currentPayModes List of current payment modes
     */
    private fun openPaymentWebPage(currentPayModes: List<PayModeTypeEnum>) {
        // The web activity is looked up by name at run time; if that class is absent,
        // Class.forName throws ClassNotFoundException and the page does not open.
        val clazz =
            Class.forName("com.torrelia.care.viewer.cloud.OtherWebPageActivity")
        val otherWebIntent = Intent(
            activity, clazz
        )
        val currentPay = StringBuilder()

        // Builds a comma-separated list with no trailing comma: [GOOGLE, PAYPAL] gives
        // "google,paypal", and an empty list gives an empty string.
        for (i in currentPayModes.indices) {
            val payModeTypeEnum = currentPayModes[i]
            val str = when (payModeTypeEnum) {
                PayModeTypeEnum.ALIPAY -> "alipay"
                PayModeTypeEnum.GOOGLE -> "google"
                PayModeTypeEnum.IOSPAY -> "iospay"
                PayModeTypeEnum.PAYPAL -> "paypal"
                else -> ""
            }
            currentPay.append(str)
            if (i < (currentPayModes.size - 1)) {
                currentPay.append(",")
            }
        }
        // The joined modes go into the URL built by WebUrls, which reaches the activity under the
        // "web_url" extra.
        otherWebIntent.putExtra("web_url", WebUrls.getCancelAutoCTUrl(currentPay.toString()))
        activity.startActivity(otherWebIntent)
    }

    companion object {
        /**
         * Values for type; TYPE_DELETE and TYPE_DELETE_CONFIRM look the same in bindViews.
         */
        const val TYPE_DELETE = 1
        const val TYPE_DELETE_CONFIRM = 2
        const val TYPE_TRANSFER = 3
        const val TYPE_SHARE = 4
    }
}
