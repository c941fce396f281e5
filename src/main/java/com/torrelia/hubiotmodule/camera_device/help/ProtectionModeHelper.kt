/*
 * Lets the user switch a device's protection mode from an Activity. checkAndShowDialog shows an
 * offline alert when the device is unusable, and otherwise shows a mode picker that starts on the
 * current mode. Picking a mode sets the open flag to 1, builds default parameters when the device
 * has none, and applies them through ProtectionHandler. Only a successful switch with a non-null
 * mode reaches the listener, which must be set through setOnProtectionModeListener before the user
 * picks a mode.
 */
package com.torrelia.hubiotmodule.camera_device.help

import android.app.Activity
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.scene_mode.manager.ModeDialog
import com.torrelia.scene_mode.manager.ProtectionHandler
import ui.listener.BroadcastTaskSwitchListener
import ui.listener.DialogActionListener
import ui.listener.OnClickListener

class ProtectionModeHelper {
    private var deviceId: String? = null
    private var device: Device? = null
    private var activity: Activity? = null
    /**
     * This listener is optional; when it is null, a successful switch notifies no one.
     */
    private var protectionCallback: OnClickListener<ProtectionModeEnum>? = null

    constructor(context: Activity, device: Device) {
        this.activity = context
        this.device = device
        this.deviceId = device.deviceId
    }

    /**
     * This constructor leaves device null and sets only the Activity and deviceId.
     */
    constructor(context: Activity, deviceId: String) {
        this.activity = context
        this.deviceId = deviceId
    }

    // 设置保护模式切换成功后的回调
    fun setOnProtectionModeListener(callback: OnClickListener<ProtectionModeEnum>) {
        protectionCallback = callback
    }

    // 检查设备状态并处理对话框显示
    fun checkAndShowDialog() {
        val context = activity
        val deviceId = deviceId
        // Without an Activity or a non-empty id, no dialog is shown.
        if (context == null || deviceId == null || deviceId.isEmpty()) return

        // An unusable device gets only an alert whose confirm button dismisses it, so no mode can
        // be changed.
        if (!DeviceManager.getInstance().isDeviceUsable(deviceId)) {
            showOfflineDialog(context)
        } else {
            showProtectionModeDialog(context)
        }
    }

    // 显示离线对话框
    private fun showOfflineDialog(context: Activity) {
        val dialogHelper = DialogHelper.getInstance()
        dialogHelper.showDefaultLayout(context, object : DialogActionListener {
            override fun onConfirm() {
                dialogHelper.dismiss()
            }

            override fun onCancel() {}
        })
            .setTitleText(BaseApplication.getInstance().getString(R.string.alert_title))
            .setContentText(BaseApplication.getInstance().getString(R.string.devicelist_click_offline_tips))
            .setLeftButtonVisible(false)
            .setRightButtonColor(R.color.theme_color)
            .setRightButtonText(BaseApplication.getInstance().getString(R.string.ok_btn))
    }

    // 显示保护模式对话框
    private fun showProtectionModeDialog(context: Activity) {
        // 获取保护模式管理器和当前保护模式参数
        val protectionManager = ZJViewerSdk.getInstance()
            .getSystemService("protection_service") as ProtectionManager
        val protectionModeParam = protectionManager.getProtectionModeParam(deviceId)

        // 确定当前模式：若开关打开则使用设备模式，否则为关闭模式
        val currentMode = if (protectionModeParam != null && protectionModeParam.getOpenFlag() == 1) {
                protectionManager.getCurProtectionMode(deviceId)
            } else {
                ProtectionModeEnum.CLOSE
            }

        ModeDialog.showModeDialog(context, deviceId, currentMode,
            object : BroadcastTaskSwitchListener<ProtectionModeEnum?>() {
                override fun onModeSelected(pme: ProtectionModeEnum?) {
                    val protectionManager = ZJViewerSdk.getInstance()
                        .getSystemService("protection_service") as ProtectionManager
                    // Fetched again when the user picks a mode, not reused from the value read
                    // when the dialog opened.
                    var protectionModeParam = protectionManager.getProtectionModeParam(deviceId)

                    val protectionHandler = ProtectionHandler(context, deviceId)
                    if (protectionModeParam == null) { // 若没有保护模式参数，使用默认参数
                        protectionModeParam = protectionHandler.buildDefaultModeParam()
                    }
                    // 设置为开启状态并更新保护模式参数
                    protectionModeParam.setOpenFlag(1)
                    protectionHandler.setProtectionMode(pme, protectionModeParam, false,
                        object : IResultCallback {
                        override fun onSuccess() {
                            pme?.let { protectionCallback?.onClick(it) }
                        }
                        // Failures are dropped: the listener is not called and nothing is shown to
                        // the user.
                        override fun onError(errorCode: Int) {}})
                }
            })
    }
}
