/*
 * Shows a cancelable dialog for one device that lets the user switch its camera on or off and
 * shows its current protection mode. The constructor inflates the layout and shows the dialog,
 * then bindDevice stores the device, sets the switch and layout visibility, and calls
 * updateProtectionState. That method fills in the name and mode label and installs the switch
 * listener. The listener sends the new open flag through the SDK, and CameraOpenCallback either
 * closes both dialogs or puts the switch back.
 */
package com.torrelia.hubiotmodule.camera_device.help

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.R

/**
 * Builds and shows its dialog at construction, so a new holder is needed for each time the dialog
 * is shown.
 */
class DeviceItemViewHolder(context: Activity) {

    /**
     * Used only as the owner of the loading dialog that is shown while a switch request runs.
     */
    private var activity: Activity? = context

    /**
     * Handle of the item dialog shown in init; dismiss closes it through this handle.
     */
    var helper: DialogHelper? = null

    var motionDetectSwitch: SwitchCompat? = null

    var protectionTypeView: AppCompatTextView? = null

    var fortificationLayout: View? = null

    var deviceSettingLayout: View? = null

    /**
     * Set by bindDevice; updateProtectionState dereferences it with !!, so a non-null device must
     * be bound before that method runs.
     */
    private var device: Device? = null

    var deviceNameView: AppCompatTextView? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.device_list_item_move_layout, null)
        helper = DialogHelper.getInstance().showViewCancelable(context, contentView, true)

        motionDetectSwitch = contentView.findViewById(R.id.motion_detect_switch)
        protectionTypeView = contentView.findViewById(R.id.protection_type_name)
        fortificationLayout = contentView.findViewById(R.id.fortification_layout)
        deviceSettingLayout = contentView.findViewById(R.id.device_setting_layout)
        deviceNameView = contentView.findViewById(R.id.device_name_tv)
    }

    fun updateProtectionState() {
        // The protection manager is looked up by its service name string and cast, so every
        // refresh uses the SDK's shared service.
        val protectionManager = ZJViewerSdk.getInstance().getSystemService("protection_service") as ProtectionManager
        val paramEnity = protectionManager.getProtectionModeParam(device!!.deviceId)
        // The mode comes from the SDK only when a parameter entry exists and its openFlag is
        // exactly 1; a missing entry or openFlag 0 gives CLOSE, which shows the switch-off label.
        val public = if (paramEnity != null) {
            if (paramEnity.openFlag == 1) {
                protectionManager.getCurProtectionMode(device!!.deviceId)
            } else {
                ProtectionModeEnum.CLOSE
            }
        } else {
            ProtectionModeEnum.CLOSE
        }
        deviceNameView?.text = DeviceManager.getInstance().getDeviceName2(device!!.deviceId)
        // Any mode other than these four leaves the label text as it was.
        when (public) {
            ProtectionModeEnum.HOME -> {
                protectionTypeView?.setText(com.torrelia.scene_mode.R.string.scene_home)
            }

            ProtectionModeEnum.AWAY -> {
                protectionTypeView?.setText(com.torrelia.scene_mode.R.string.scene_away_assist)
            }

            ProtectionModeEnum.REMOVAL -> {
                protectionTypeView?.setText(com.torrelia.scene_mode.R.string.scene_disarm)
            }

            ProtectionModeEnum.CLOSE -> {
                protectionTypeView?.setText(com.torrelia.scene_mode.R.string.switch_off_label)
            }

            else -> {

            }
        }
        // The entry is visible only if the version check passes, the device is not shared, it is a
        // camera, and it supports the hub ability; every other case hides it.
        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(device?.deviceId).deviceInfo
        // the fortification entry needs a minimum device SDK version
        if (deviceInfo.sdkVersion >= 50462721 && !DeviceManager.getInstance().isDeviceShared(device?.deviceId) && deviceInfo.deviceType == DeviceTypeEnum.CAMERA) {
            if (DeviceAbilityTools.isSupportHubIot(device?.deviceId)) {
                fortificationLayout?.visibility = View.VISIBLE
            } else {
                fortificationLayout?.visibility = View.GONE
            }
        } else {
            fortificationLayout?.visibility = View.GONE
        }
        // Setting the listener replaces any earlier one, so calling this again after onError turns
        // the switch back on.
        motionDetectSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (null != device) {
                // The loading dialog goes to the callback, and that callback closes it on either
                // outcome.
                val loadingHelper = DialogHelper.getInstance().showLoading(activity!!)
                ZJViewerSdk.getInstance().newDeviceInstance(device!!.deviceId)
                        .setCameraOpenFlag(
                                isChecked,
                                CameraOpenCallback(this@DeviceItemViewHolder, isChecked, loadingHelper)
                        )
            }
        }
    }

    fun bindDevice(device: Device?) {
        this.device = device
        if (device != null) {
            val deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId)
            val camInfo = deviceInstance?.camInfo
            // The switch starts from the camera's stored open flag, and camInfo must be non-null
            // here.
            motionDetectSwitch?.isChecked = camInfo?.isCameraOpenFlag!!
            // Both entries are hidden only for a device that the user does not own and that is
            // marked shared. updateProtectionState then decides fortification visibility again,
            // and its checks take final effect.
            if (!device.isOwner && DeviceManager.getInstance().isDeviceShared(device.deviceId)) {
                fortificationLayout?.visibility = View.GONE
                deviceSettingLayout?.visibility = View.GONE
            } else {
                fortificationLayout?.visibility = View.VISIBLE
                deviceSettingLayout?.visibility = View.VISIBLE
            }
            updateProtectionState()
        }
    }

    /**
     * Handles the result of setCameraOpenFlag for the value the user picked and holds the loading
     * dialog that the request opened.
     */
    private class CameraOpenCallback(
            private val holder: DeviceItemViewHolder,
            private val isOpen: Boolean,
            private val dialogHelper: DialogHelper
    ) : IResultCallback {

        override fun onSuccess() {
            val instance = ZJViewerSdk.getInstance()?.newDeviceInstance(holder.device?.deviceId)?.deviceInfo
            // devices below this SDK version get the light flag set separately
            val isOldDevice = instance?.sdkVersion!! < 50725120
            // The extra light request runs only when the camera is being turned on, the device is
            // multi-light and it is below the version threshold. In that case the toast and both
            // dismissals happen in CameraOpenToastCallback.
            if (isOpen && MultiLightTimeSelectDialog.isMultiLightDevice(holder.device?.deviceId) && isOldDevice) {
                MultiLightTimeSelectDialog.setLightOpenFlag(holder.device?.deviceId, true, CameraOpenToastCallback(isOpen, dialogHelper, holder))
            } else {
                if (isOpen) {
                    KdToast.showSuccessToast(R.string.open_device_show_tips)
                } else {
                    KdToast.showSuccessToast(R.string.close_device_show_tips)
                }
                // The loading dialog is closed first, then the whole item dialog.
                dialogHelper.dismissDialog()
                holder.dismiss()
            }
        }

        override fun onError(errorCode: Int) {
            KdToast.showFaildToast(R.string.warnning_request_failed)
            dialogHelper.dismissDialog()
            //失败的情况下 改变checkbox的状态 保证和实际状态一致
            holder.motionDetectSwitch?.setOnCheckedChangeListener(null)
            holder.motionDetectSwitch?.isChecked = !isOpen
            holder.updateProtectionState()
        }

        /**
         * Finishes the success path once the light flag request answers, with the same toasts and
         * dismissals as the direct path.
         */
        private class CameraOpenToastCallback(
                private val isOpen: Boolean,
                private val helper: DialogHelper,
                private val holder: DeviceItemViewHolder
        ) : IResultCallback {

            override fun onSuccess() {
                if (isOpen) {
                    KdToast.showSuccessToast(R.string.open_device_show_tips)
                } else {
                    KdToast.showSuccessToast(R.string.close_device_show_tips)
                }
                helper.dismissDialog()
                holder.dismiss()
            }

            /**
             * A failed light-flag request shows a failure and closes the loading dialog; the item dialog stays open.
             */
            override fun onError(errorCode: Int) {
                KdToast.showFaildToast(R.string.warnning_request_failed)
                helper.dismissDialog()
            }
        }
    }

    /**
     * Closes only the item dialog; loading dialogs are closed through their own helpers.
     */
    fun dismiss() {
        helper?.dismissDialog()
    }
}
