/*
 * Lets the user choose a battery camera's power mode. onCreate shows the mode from the device's
 * energy info, or long battery life when there is none. A click on a row goes to setMode, which
 * does nothing when the mode is already current. Otherwise it ticks the new row at once and sends
 * the mode to the camera. When the camera refuses, the earlier mode is ticked again. The low power
 * row is always shown unticked.
 */
package com.torrelia.hubiotmodule.camera_device.setting.lowBattery

import android.os.Bundle
import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.BatteryMangerSettingBinding

/**
 * The power mode of a battery camera: long battery life (the camera keeps its connection) or
 * super low power (it sleeps between events). The chosen mode is sent to the camera; when the
 * camera refuses it the previous choice is shown again.
 */
class BatteryManagerSettingActivity : BasicActivity() {
    private lateinit var binding: BatteryMangerSettingBinding
    private var deviceId: String? = null
    private var device: IZJViewerDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BatteryMangerSettingBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        deviceId = intent.getStringExtra("deviceId")
        device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        // With no energy info, long battery life is shown as the current mode.
        showMode(device?.energyInfo?.curModelId ?: EnergyModeEnum.LONG_TELEGRAM_MODE.intValue())
        binding.longPowerModeLayout.setOnClickListener { setMode(EnergyModeEnum.LONG_TELEGRAM_MODE) }
        binding.superLowPowerModeLayout.setOnClickListener { setMode(EnergyModeEnum.SUPER_LOW_ENERGY_MODE) }
    }

    private fun showMode(mode: Int) {
        binding.longBatteryModeSelect.isChecked = mode == EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()
        binding.superLowPowerSelect.isChecked = mode == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()
        // This row is never ticked by the screen, whatever the mode value is.
        binding.lowPowerModeSelect.isChecked = false
    }

    private fun setMode(mode: EnergyModeEnum) {
        // Read from the device's energy info at each click, not from the ticked rows, and used
        // both to skip the request and to restore the rows on error.
        val previous = device?.energyInfo?.curModelId ?: EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()
        // Choosing the current mode sends nothing and shows no dialog.
        if (previous == mode.intValue()) return
        // The new row is ticked before the camera answers; onError puts the old one back.
        showMode(mode.intValue())
        progressDialogs()
        device?.setPeerEnergyWorkType(mode.intValue(), 0, object : IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                showSuccessToast(R.string.warnning_save_successfully)
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
                showMode(previous)
                showFaildToast(R.string.save_faild)
            }
        })
    }
}
