/*
 * Handles the result of a firmware version check for the device on the settings screen. It stores
 * today's date as that device's last check time. Then, on the UI thread, it shows or hides the
 * update icon and button. When an update is needed, tapping the update row opens the version check
 * screen for this device.
 */
package com.torrelia.care.viewer.gateway

import android.content.Intent
import android.view.View
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum
import com.torrelia.care.viewer.upgrade.CheckVersionActivity
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import app.constants2.IntentKeys
import ui.listener.UpdateCheckListener

/** 网关和物联设备的固件更新检查回调 */
internal class VersionCheckCallback(
    private val activity: GatewayAndIotSettingActivity
) : UpdateCheckListener() {
    override fun onToggle(isNewDevice: Boolean, updateStatus: Int, hasUpdate: Boolean) {
        // The key is check_device_version followed by the device id, and the value is the current
        // date.
        EasySpHelper.getInstance(activity).putString(
            "check_device_version${activity.device!!.deviceId}",
            DateUtil2.getCurrentDate()
        )
        activity.runOnUiThread {
            updateFirmwareUi(updateStatus, hasUpdate, activity, isNewDevice)
        }
    }

    /** 根据检查结果更新固件升级相关 UI */
    private fun updateFirmwareUi(
        updateStatus: Int,
        hasUpdate: Boolean,
        activity: GatewayAndIotSettingActivity,
        isNewDevice: Boolean
    ) {
        // An update is offered only when the status is NEED_UPDATE and hasUpdate is true.
        // Otherwise the icon and button are hidden, but a click listener set by an earlier result
        // stays on the row.
        if (updateStatus == UpdateModeEnum.NEED_UPDATE.intValue() && hasUpdate) {
            activity.firmwareUpdateLayout?.setOnClickListener { v ->
                openVersionCheck(activity, isNewDevice, v)
            }
            activity.firmwareUpdateImg?.visibility = View.VISIBLE
            activity.firmwareUpdateBtn?.visibility = View.VISIBLE
        } else {
            activity.firmwareUpdateImg?.visibility = View.GONE
            activity.firmwareUpdateBtn?.visibility = View.GONE
        }
    }

    /** 跳转到检查版本页面 */
    private fun openVersionCheck(
        activity: GatewayAndIotSettingActivity,
        isNewDevice: Boolean,
        view: View
    ) {
        val intent = Intent().apply {
            setClass(activity, CheckVersionActivity::class.java)
            putExtra(IntentKeys.intentIsNewDevice, isNewDevice)
            // The device id is passed so the version screen checks this device, and the intent is
            // flagged as not being an update of the device.
            putExtra(IntentKeys.intentIsUpdateDevice, false)
            putExtra("deviceId", activity.device!!.deviceId)
        }
        activity.startActivity(intent)
    }
}
