/*
 * Shows popups and dialogs through the builder that com.hm.xpopup.a_2.b(context) returns, building
 * a fresh chain per call and ending it with show(), so no state is kept between calls. The confirm
 * and alert dialogs pass their texts and two lambdas to n, and each lambda forwards to the
 * caller's nullable DialogCallback through a private helper. Callers may therefore pass null, and
 * the lambdas then do nothing. The custom-popup methods hand a caller-built BasePopupView to r and
 * differ only in which builder options they set first.
 */
package com.hm.base.utils

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.evlevio.smarthome.viewer.util.ScaleUtils
import com.hm.base.R
import com.hm.xpopup.core.BasePopupView
import ui.listener.DialogCallback

object DialogUtils {


    /**
     * Every text here is a string resource id, resolved with context.getString before the builder
     * is made; content and title default to R.string.empty.
     */
    fun showConfirmDialog(
        context: Context,
        @StringRes content: Int = R.string.empty,
        callback: DialogCallback? = null,
        canceledOnTouchOutside: Boolean = false,
        @StringRes title: Int = R.string.empty,
        @StringRes cancelText: Int = R.string.cancel_btn,
        @StringRes confirmText: Int = R.string.confirm
    ) {
        val contentString = context.getString(content)
        val cancelString = context.getString(cancelText)
        val confirmString = context.getString(confirmText)
        val titleString = context.getString(title)
        // The radius comes from ScaleUtils.dip2px for 20dp, the same value the alert, center and
        // plain popups pass to J.
        val radius = ScaleUtils.dip2px(context, 20F)
        // The argument order to n is title, content, cancel text, confirm text, confirm action,
        // cancel action, then the outside-touch flag, so swapping the two lambdas would swap which
        // callback method runs.
        com.hm.xpopup.a_2.b(context)
            .Z(true)
            .J(radius)
            .V(false)
            .n(
                titleString,
                contentString,
                cancelString,
                confirmString,
                { runConfirmCallback(callback) },
                { runCancelCallback(callback) },
                canceledOnTouchOutside
            ).show()
    }

    /**
     * Takes ready-made strings instead of resource ids; the title and confirm defaults are
     * resolved from the context argument at call time, since Kotlin default expressions may use
     * earlier parameters.
     */
    fun showAlertDialog(
        context: Context,
        content: String,
        callback: DialogCallback? = null,
        title: String = context.getString(R.string.alert_title),
        confirm: String = context.getString(R.string.confirm)
    ) {
        val radius = ScaleUtils.dip2px(context, 20F)
        // Unlike the confirm dialog, this chain makes no V call, passes true as the last argument
        // of n, and uses a fixed literal as the cancel text.
        com.hm.xpopup.a_2.b(context)
            .Z(true)
            .J(radius)
            .n(
                title,
                content,
                "cancle",
                confirm,
                { runAlertConfirmCallback(callback) },
                { runAlertCancelCallback(callback) },
                true
            ).show()
    }

    /**
     * 执行对话框的确认回调
     *
     * @param callback 需要执行的回调
     */
    private fun runConfirmCallback(callback: DialogCallback?) {
        // The safe call makes a null callback a no-op.
        callback?.onConfirm()
    }

    /**
     * 执行对话框的取消回调
     *
     * @param callback 需要执行的回调
     */
    private fun runCancelCallback(callback: DialogCallback?) {
        callback?.onCancel()
    }

    @JvmOverloads
    fun showCustomPopupWithShadow(
        context: Context,
        customPopupView: BasePopupView,
        showShadow: Boolean = true
    ): BasePopupView {
        com.hm.xpopup.a_2.b(context).S(showShadow).r(customPopupView).show()
        return customPopupView
    }


    fun showCenterPopup(context: Context, customPopupView: BasePopupView) {
        val radius = ScaleUtils.dip2px(context, 20F)
        com.hm.xpopup.a_2.b(context).Z(true)
            .f0(true)
            .J(radius)
            .r(customPopupView).show()
    }

    fun showAttachPopup(
        context: Context,
        view: View,
        customPopupView: BasePopupView
    ) {
        // The anchor view and a 5dp offset converted to pixels are given to the builder before the
        // popup.
        val offset = ScaleUtils.dip2px(context, 5F)
        com.hm.xpopup.a_2.b(context)
            .Z(true)
            .F(view)
            .m0(offset)
            .S(false)
            .r(customPopupView).show()
    }


    /**
     * 显示自定义弹窗视图
     *
     * @param context     上下文对象
     * @param popupView   自定义的弹窗视图
     * @param resourceId  未使用
     */
    fun showPopup(context: Context, popupView: BasePopupView, resourceId: Int) {
        val radius = ScaleUtils.dip2px(context, 20F)
        com.hm.xpopup.a_2.b(context)
            .f0(true)
            .J(radius)
            .r(popupView)
            .show()
    }

    /**
     * 执行对话框的确认回调
     *
     * @param callback 需要执行的回调
     */
    private fun runAlertConfirmCallback(callback: DialogCallback?) {
        // Same forwarding as runConfirmCallback, kept separate for the alert dialog's lambdas.
        callback?.onConfirm()
    }

    /**
     * 执行对话框的取消回调
     *
     * @param callback 需要执行的回调
     */
    private fun runAlertCancelCallback(callback: DialogCallback?) {
        callback?.onCancel()
    }
}
