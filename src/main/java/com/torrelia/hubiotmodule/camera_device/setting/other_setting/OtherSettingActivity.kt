/*
 * Lists a device's other settings and starts each of them. onCreate reads the deviceId, groupId
 * and ap_mode extras and wires each row. The network, log and owner rows start their screens with
 * those three extras through intentFor. The time row launches the time zone list through
 * timeZonePicker, whose answer goes to saveTimeZone. saveTimeZone and restart both show the
 * progress dialog and report to the one shared callback, savedOrFailed, which closes it.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.setting.DeviceOwnerActivity
import com.torrelia.care.viewer.setting.NetWorkInfoActivity
import com.torrelia.care.viewer.setting.TimeZoneListActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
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
    /** The time zone list answers with the zone picked; the device is set to it. */
    private val timeZonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled pick or an answer without data changes nothing.
        if (result.resultCode == RESULT_OK && data != null) {
            // A missing or non-numeric offset is sent as 0.
            saveTimeZone(data.getStringExtra("timezone_area"), data.getStringExtra("timezone_rawOffset")?.toIntOrNull() ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtherSettingActivityBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        deviceId = intent.getStringExtra("deviceId")
        groupId = intent.getStringExtra("groupId")
        apMode = intent.getBooleanExtra("ap_mode", false)
        binding.networkSettingLayout.setOnClickListener { open(NetWorkInfoActivity::class.java) }
        // The time zone list gets the same three extras as the other screens.
        binding.timeAndDateLayout.setOnClickListener { timeZonePicker.launch(intentFor(TimeZoneListActivity::class.java)) }
        binding.sendLogcatLayout.setOnClickListener { open(SendLogActivity::class.java) }
        binding.transferEquipmentLayout.setOnClickListener { open(DeviceOwnerActivity::class.java) }
        binding.restartDevice.setOnClickListener { restart() }
    }

    private fun open(clazz: Class<*>) {
        startActivity(intentFor(clazz))
    }

    /**
     * Builds the intent that each opened screen receives, carrying the same three extras.
     */
    private fun intentFor(clazz: Class<*>): Intent {
        val intent = Intent(this, clazz)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("groupId", groupId)
        intent.putExtra("ap_mode", apMode)
        return intent
    }

    /** The camera's answer to a change: the wait ends with its toast. */
    private val savedOrFailed = object : IResultCallback {
        override fun onSuccess() {
            dismissDialog()
            showSuccessToast(R.string.success)
        }

        override fun onError(errorCode: Int) {
            dismissDialog()
            showFaildToast(R.string.operate_dac_failed_tips)
        }
    }

    /** The zone's id (e.g. "Asia/Tokyo") names it; its raw offset comes in milliseconds. */
    private fun saveTimeZone(zoneId: String?, rawOffsetMs: Int) {
        progressDialogs()
        // Integer division turns milliseconds into seconds: 32400000 ms becomes 32400 s, a
        // nine-hour offset.
        DeviceManager.getInstance().setZoneAndTimeAfterWake(deviceId, true, zoneId, rawOffsetMs / 1000, zoneId, savedOrFailed)
    }

    private fun restart() {
        progressDialogs()
        // The reboot request reports through the same callback as the time zone save.
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).rebootDevice(savedOrFailed)
    }
}
