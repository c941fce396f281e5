package com.torrelia.hubiotmodule.camera_device.setting.lowBattery

import android.os.Bundle
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.LowBatterySettingActivityBinding

/**
 * The battery of a battery camera as the device reports it: the level in the battery picture and
 * as a percentage, with the low battery reminder explained below it.
 */
class LowBatterySettingActivity : BasicActivity() {
    private lateinit var binding: LowBatterySettingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LowBatterySettingActivityBinding.inflateView(layoutInflater)
        setContentView(true, binding.root)
        setTitleContent(R.string.low_battery_reminder)
        val info = ZJViewerSdk.getInstance().newDeviceInstance(intent.getStringExtra("deviceId")).deviceInfo
        val power = info?.powerLevel ?: 0
        binding.batteryView.setPower(power)
        binding.lowBatteryValue.text = "$power%"
        binding.lowBatteryTip.text = getString(R.string.low_battery_reminder_tips, info?.deviceName ?: "")
    }
}
