/*
 * Answers a dialog about the alarm switch: confirm leaves the switch off, cancel turns it back on,
 * and either one dismisses the activity's dialog.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import ui.listener.DialogActionListener

class AlarmSwitchListener(private val activity: CameraAlertSettingActivity) : DialogActionListener {
    override fun onConfirm() {
        activity.dataBinding.includedItem.alarmSwitch.setChecked(false)
        activity.dialogUtil?.dismiss()
    }

    override fun onCancel() {
        activity.dataBinding.includedItem.alarmSwitch.setChecked(true)
        activity.dialogUtil?.dismiss()
    }
}
