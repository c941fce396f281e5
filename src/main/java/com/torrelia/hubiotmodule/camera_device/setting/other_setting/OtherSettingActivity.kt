package com.torrelia.hubiotmodule.camera_device.setting.other_setting

import android.content.Intent
import android.os.Bundle
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.setting.DeviceOwnerActivity
import com.torrelia.care.viewer.setting.NetWorkInfoActivity
import com.torrelia.care.viewer.setting.TimeZoneListActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity
import com.torrelia.hubiotmodule.databinding.OtherSettingActivityBinding

/**
 * The device's other settings: network information, time zone and time, sending the device log,
 * handing the device to another owner and restarting it.
 */
class OtherSettingActivity : BasicActivity() {
    private lateinit var binding: OtherSettingActivityBinding
    private var deviceId: String? = null
    private var groupId: String? = null
    private var apMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtherSettingActivityBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        deviceId = intent.getStringExtra("deviceId")
        groupId = intent.getStringExtra("groupId")
        apMode = intent.getBooleanExtra("ap_mode", false)
        binding.networkSettingLayout.setOnClickListener { open(NetWorkInfoActivity::class.java) }
        binding.timeAndDateLayout.setOnClickListener { open(TimeZoneListActivity::class.java) }
        binding.sendLogcatLayout.setOnClickListener { open(SendLogActivity::class.java) }
        binding.transferEquipmentLayout.setOnClickListener { open(DeviceOwnerActivity::class.java) }
        binding.restartDevice.setOnClickListener { restart() }
    }

    private fun open(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("groupId", groupId)
        intent.putExtra("ap_mode", apMode)
        startActivity(intent)
    }

    private fun restart() {
        progressDialogs()
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).rebootDevice(object : IResultCallback {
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
}
