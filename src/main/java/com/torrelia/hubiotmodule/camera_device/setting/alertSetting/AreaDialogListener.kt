/*
 * Answers a confirm dialog on the area screen: confirm dismisses it and then calls the activity's
 * removeViewArea, while cancel only dismisses it.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class AreaDialogListener(private val dialog: DialogHelper, private val activity: AreaSettingActivity) :
    DialogActionListener {
    override fun onConfirm() {
        dialog.dismiss()
        activity.removeViewArea()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
