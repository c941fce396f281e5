/*
 * Answers a confirm dialog about saving: confirm runs the activity's saveAlarmConfig before
 * dismissing the dialog, while cancel dismisses it without saving.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class SaveAlarmDialogListener(
    private val dialog: DialogHelper,
    private val activity: CameraAlertSettingActivity
) : DialogActionListener {
    override fun onConfirm() {
        activity.saveAlarmConfig()
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }

}
