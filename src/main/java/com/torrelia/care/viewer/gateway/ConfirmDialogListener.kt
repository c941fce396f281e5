/*
 * Handles the buttons of a confirmation dialog on the gateway settings screen: confirm also closes
 * the activity's own dialog, cancel closes only this one.
 */
package com.torrelia.care.viewer.gateway

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

/** 对话框按钮点击回调 */
internal class ConfirmDialogListener(
    private val dialog: DialogHelper,
    private val activity: GatewayAndIotSettingActivity
) : DialogActionListener {
    override fun onPositive() {
        activity.dismissDialog()
        dialog.dismiss()
    }

    override fun onNegative() {
        dialog.dismiss()
    }
}
