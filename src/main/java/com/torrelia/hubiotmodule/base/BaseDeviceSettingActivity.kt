package com.torrelia.hubiotmodule.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import app.constants2.IntentKeys
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.torrelia.care.viewer.cloud.OtherWebPageActivity
import com.torrelia.care.viewer.setting.DeviceConfigSettingActivity
import com.torrelia.care.viewer.setting.TimeRecordSettingActivity
import com.torrelia.care.viewer.upgrade.CheckVersionActivity
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.StringUtils
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.dailog.PictureFlipDialog
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceNamingActivity
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity
import ui.listener.DialogActionListener
import ui.listener.UpdateCheckListener

/**
 * The settings screen shared by NVRs and AI boxes: the device's name, type picture and firmware,
 * and rows for the alarm, notices, storage, scheduled recording and other settings, the firmware
 * update, restarting and removing the device. A channel's page (cameraId) also opens its camera's
 * sound and picture settings and picture flip, and restarts that camera; the NVR itself has no
 * picture. Subclasses hide the rows their device has not and open their own alarm screen
 * (startAlarmSetting).
 */
abstract class BaseDeviceSettingActivity : BaseNvrDeviceActivity() {
    var setting_alarm_setting_layout: View? = null
    var setting_notice_setting_layout: View? = null
    var local_storage_layout: View? = null
    var setting_timing_recording_layout: View? = null
    var setting_other_layout: View? = null
    var line3: View? = null
    var setting_camera_type_iv: AppCompatImageView? = null
    private val pictureFlipDialog = PictureFlipDialog()
    private val rename = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == DeviceNamingActivity.renameResultCode) {
            findViewById<TextView>(R.id.setting_device_name)?.text = result.data?.getStringExtra("device_name")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.base_device_setting_activity)
        setTitleContent(R.string.notification_setting_title)
        setting_alarm_setting_layout = findViewById(R.id.setting_alarm_setting_layout)
        setting_notice_setting_layout = findViewById(R.id.setting_notice_setting_layout)
        local_storage_layout = findViewById(R.id.local_storage_layout)
        setting_timing_recording_layout = findViewById(R.id.setting_timing_recording_layout)
        setting_other_layout = findViewById(R.id.setting_other_layout)
        line3 = findViewById(R.id.line3)
        setting_camera_type_iv = findViewById(R.id.setting_camera_type_iv)
        val info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
        findViewById<TextView>(R.id.setting_device_name)?.text = info?.deviceName
        findViewById<TextView>(R.id.device_id_tv)?.text = cameraId() ?: deviceId
        findViewById<TextView>(R.id.firmware_version_tv)?.text = info?.deviceVersion
        // the device's SDK version in hexadecimal, as a camera's settings show it; a device that reports none shows no line
        val sdkVersion = info?.sdkVersion ?: 0
        findViewById<TextView>(R.id.sdk_version_tv)?.let { line ->
            line.text = getString(R.string.setting_device_sdk_version, Integer.toHexString(sdkVersion))
            line.visibility = if (sdkVersion == 0) View.GONE else View.VISIBLE
        }
        setDeviceTypeIcon()
        findViewById<DeviceSettingCloudCardView>(R.id.nvr_sub_cloud_view)?.let { card ->
            initCloudCard(card)
            card.cardViewClickListener = object : DeviceSettingCloudCardView.CardViewClickListener {
                override fun onAction(url: String) {
                    startActivity(Intent(this@BaseDeviceSettingActivity, OtherWebPageActivity::class.java)
                        .putExtra("deviceId", deviceId).putExtra("web_url", url)
                        .putExtra("purchase_page_type", "purchase_page_type_cloud"))
                }
            }
        }
        setting_alarm_setting_layout?.setOnClickListener { startAlarmSetting() }
        setting_notice_setting_layout?.setOnClickListener { open(MessageRemindActivity::class.java) }
        local_storage_layout?.setOnClickListener { open(NVRLocalStorageActivity::class.java) }
        setting_timing_recording_layout?.setOnClickListener { open(TimeRecordSettingActivity::class.java) }
        setting_other_layout?.setOnClickListener { open(OtherSettingActivity::class.java) }
        val camera = cameraId()
        // Edit renames the NVR; no call renames a channel, so a channel's page has none
        findViewById<View>(R.id.device_edit_info)?.let { edit ->
            edit.visibility = if (camera == null) View.VISIBLE else View.GONE
            findViewById<View>(R.id.device_edit_info_word)?.visibility = edit.visibility
            edit.setOnClickListener {
                rename.launch(getStartActivityIntent(DeviceNamingActivity::class.java).putExtra("intent_is_add_device", false)
                    .putExtra("device_name", findViewById<TextView>(R.id.setting_device_name)?.text?.toString()))
            }
        }
        findViewById<View>(R.id.ic_copy_icon)?.setOnClickListener {
            StringUtils.copyToClipboard(camera ?: deviceId)
            ToastUtils.showShortBottom(getString(R.string.settings_gateway_copied_successfully))
        }
        findViewById<View>(R.id.setting_device_setting)?.let { row ->
            row.visibility = if (camera == null) View.GONE else View.VISIBLE
            row.setOnClickListener {
                startActivity(Intent(this, DeviceConfigSettingActivity::class.java).putExtra("groupId", groupId)
                    .putExtra("deviceId", camera).putExtra("cameraId", 0).putExtra("ap_mode", false))
            }
        }
        findViewById<View>(R.id.picture_flip_layout)?.let { row ->
            row.visibility = if (camera == null) View.GONE else View.VISIBLE
            row.setOnClickListener { pictureFlipDialog.show(this, camera) }
        }
        findViewById<View>(R.id.restart_device_tv)?.setOnClickListener { restart(camera ?: deviceId) }
        // a channel is not in the account: the NVR is, and only the NVR's page removes it
        findViewById<View>(R.id.remove_device)?.let { row ->
            row.visibility = if (camera == null) View.VISIBLE else View.GONE
            row.setOnClickListener { confirmRemove() }
        }
        checkFirmware()
    }

    /** The channel's camera ("nvrId_channel") whose settings this page shows, or null on the NVR's own page. */
    protected open fun cameraId(): String? = null

    /** The update shows only when the service holds newer firmware for the device; it opens the version check. */
    private fun checkFirmware() {
        val update = findViewById<View>(R.id.update_btn) ?: return
        val arrow = findViewById<View>(R.id.checked_update_arrow)
        update.visibility = View.GONE
        arrow?.visibility = View.GONE
        update.setOnClickListener {
            startActivity(Intent(this, CheckVersionActivity::class.java)
                .putExtra(IntentKeys.intentIsNewDevice, !ZJViewerSdk.getInstance().oldInstance.isOldDevice(deviceId))
                .putExtra(IntentKeys.intentIsUpdateDevice, false)
                .putExtra("deviceId", deviceId))
        }
        DeviceManager.getInstance().checkDeviceVersion(deviceId, object : UpdateCheckListener() {
            override fun onCheckResult(isChecked: Boolean, position: Int, fromUser: Boolean) {
                if (position == UpdateModeEnum.NEED_UPDATE.intValue()) {
                    update.visibility = View.VISIBLE
                    arrow?.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun restart(id: String?) {
        progressDialogs()
        ZJViewerSdk.getInstance().newDeviceInstance(id).rebootDevice(object : IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                showSuccessToast(R.string.success)
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
                showFaildToast(R.string.operate_dac_failed_tips)
            }
        })
    }

    private fun confirmRemove() {
        val content = when {
            CloudChargePackageManager.getInstance().isPaidCloudService(deviceId) -> R.string.not_del_camera_when_purchase_cloud_tips
            CloudChargePackageManager.getInstance().isFaceCharge(deviceId) -> R.string.not_del_camera_when_purchase_ai_tips
            else -> R.string.warnning_prompt_delete_server
        }
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(this, object : DialogActionListener {
            override fun onConfirm() {
                dialog.dismiss()
                remove()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.setTitleTextRes(R.string.warnning_be_sure_to_del_device)
        dialog.setContentText(getString(content))
        dialog.setRightButtonTextRes(R.string.remove_btn)
        dialog.showHiddenDialogs()
    }

    private fun remove() {
        progressDialogs()
        DeviceManager.getInstance().removeDeviceFromGroup(groupId, deviceId, object : IResultCallback {
            override fun onError(errorCode: Int) {
                dismissDialog()
                showFaildToast(R.string.warnning_request_failed)
            }

            override fun onSuccess() {
                dismissDialog()
                showSuccessToast(R.string.warnning_delete_success)
                backToMainActivity()
                finish()
            }
        })
    }

    /** The device id as this screen got it. */
    fun getDeviceId_2(): String? = deviceId

    private fun open(clazz: Class<*>) {
        startActivity(getStartActivityIntent(clazz))
    }

    /** Gives the cloud card its device: the card shows that device's packages, or hides for a device without cloud. */
    protected open fun initCloudCard(card: DeviceSettingCloudCardView) {
        card.initViewData(deviceId)
    }

    /** Shows the picture of the device type; the default is the NVR's. */
    protected open fun setDeviceTypeIcon() {
    }

    /** Opens the alarm settings of this kind of device: by default the camera alarm screen. */
    open fun startAlarmSetting() {
        val intent: Intent = getStartActivityIntent(CameraAlertSettingActivity::class.java)
        startActivity(intent)
    }
}
