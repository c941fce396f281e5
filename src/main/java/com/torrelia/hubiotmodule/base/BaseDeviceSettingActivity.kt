package com.torrelia.hubiotmodule.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.care.viewer.cloud.OtherWebPageActivity
import com.torrelia.care.viewer.setting.TimeRecordSettingActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity

/**
 * The settings screen shared by NVRs and AI boxes: the device's name, type picture and firmware,
 * and rows for the alarm, notices, storage, scheduled recording and other settings. Subclasses
 * hide the rows their device has not and open their own alarm screen (startAlarmSetting).
 */
abstract class BaseDeviceSettingActivity : BaseNvrDeviceActivity() {
    var setting_alarm_setting_layout: View? = null
    var setting_notice_setting_layout: View? = null
    var local_storage_layout: View? = null
    var setting_timing_recording_layout: View? = null
    var setting_other_layout: View? = null
    var line3: View? = null
    var setting_camera_type_iv: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.base_device_setting_activity)
        setting_alarm_setting_layout = findViewById(R.id.setting_alarm_setting_layout)
        setting_notice_setting_layout = findViewById(R.id.setting_notice_setting_layout)
        local_storage_layout = findViewById(R.id.local_storage_layout)
        setting_timing_recording_layout = findViewById(R.id.setting_timing_recording_layout)
        setting_other_layout = findViewById(R.id.setting_other_layout)
        line3 = findViewById(R.id.line3)
        setting_camera_type_iv = findViewById(R.id.setting_camera_type_iv)
        val info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
        findViewById<TextView>(R.id.setting_device_name)?.text = info?.deviceName
        findViewById<TextView>(R.id.device_id_tv)?.text = deviceId
        findViewById<TextView>(R.id.firmware_version_tv)?.text = info?.deviceVersion
        // the device's SDK version in hexadecimal, as a camera's settings show it
        val sdkVersion = info?.sdkVersion ?: 0
        findViewById<TextView>(R.id.sdk_version_tv)?.text =
            getString(R.string.setting_device_sdk_version, if (sdkVersion == 0) "" else Integer.toHexString(sdkVersion))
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
