package com.torrelia.hubiotmodule.nvrDevice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.base.BaseDeviceSettingActivity
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView

/**
 * The settings of one camera of an NVR ("intent_sub_device_id", "intent_sub_device_channel_id"): the NVR's
 * settings rows, with the alarm row opening the alarm of this channel ("deviceId_channel"), and
 * no scheduled recording (the NVR records).
 */
class NvrSubDeviceSettingActivity : BaseDeviceSettingActivity() {
    private var subDeviceId: String? = null
    private var channelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subDeviceId = intent.getStringExtra("intent_sub_device_id")
        channelId = intent.getIntExtra("intent_sub_device_channel_id", 0)
        intent.getStringExtra("device_name")?.let { findViewById<TextView>(R.id.setting_device_name)?.text = it }
        setting_timing_recording_layout?.visibility = View.GONE
    }

    /** The card of this channel: its event recording only (set before onCreate here reads the channel). */
    override fun initCloudCard(card: DeviceSettingCloudCardView) {
        card.initViewData(deviceId, true, intent.getIntExtra("intent_sub_device_channel_id", 0).toString())
    }

    override fun cameraId(): String = "${deviceId}_${intent.getIntExtra("intent_sub_device_channel_id", 0)}"

    override fun startAlarmSetting() {
        val intent = getStartActivityIntent(CameraAlertSettingActivity::class.java)
        intent.putExtra("deviceId", "${deviceId}_$channelId")
        startActivity(intent)
    }
}
