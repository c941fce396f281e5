/*
 * Answers a dialog on the alert settings screen: confirm opens a purchase screen from another
 * module for the activity's device, and both confirm and cancel turn the alarm switch off and
 * dismiss the activity's dialog.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.content.Intent
import com.hm.base.BaseApplication
import app.constants2.WebUrls
import ui.listener.DialogActionListener

class AiFaceCloudBuyListener(private val activity: CameraAlertSettingActivity) : DialogActionListener {
    override fun onConfirm() {
        // 购买页面在其他模块中，按类名查找
        val buyCloudActivityClass =
            Class.forName("com.torrelia.care.viewer.cloud.CloudBuyActivity")
        val intent = Intent(
            BaseApplication.getInstance(),
            buyCloudActivityClass
        )
        intent.putExtra("deviceId", activity.deviceID)
        intent.putExtra("web_url", WebUrls.getAISuitPurchase(activity.deviceID))
        intent.putExtra("source_page", "报警设置页面ai人脸")
        intent.putExtra(
            "purchase_page_type",
            "purchase_page_type_ai",
        )
        // Request code 8010 tags the result this screen returns to the activity.
        activity.startActivityForResult(intent, 8010)
        activity.dataBinding.includedItem.alarmSwitch.setChecked(false)
        activity.dialogUtil?.dismiss()

    }

    override fun onCancel() {
        activity.dataBinding.includedItem.alarmSwitch?.setChecked(false)
        activity.dialogUtil?.dismiss()
    }
}
