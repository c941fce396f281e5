package com.torrelia.care.viewer.gateway

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.GatewayIotSettingBinding
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.bean.GatewayDeviceBean
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.GatewayIotManager
import com.torrelia.framwork.utiles.DialogHelper
import kotlin.jvm.internal.Ref

/**
 * Settings of a gateway or of one of its IoT devices ("deviceId" extra; "iot_id" and "iot_type"
 * for an IoT device): its name and id, the firmware check, and removing it (a gateway leaves its
 * group, an IoT device is unbound from its hub).
 */
class GatewayAndIotSettingActivity : BasicActivity() {
    private lateinit var binding: GatewayIotSettingBinding
    var device: GatewayDeviceBean? = null
    var firmwareUpdateLayout: View? = null
    var firmwareUpdateImg: ImageView? = null
    var firmwareUpdateBtn: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GatewayIotSettingBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        val deviceId = intent.getStringExtra("deviceId")
        val iotId = intent.getLongExtra("iot_id", 0L)
        // an IoT device is one of the hub's, which is unbound rather than removed from the group
        device = if (iotId == 0L) {
            GatewayIotManager.instance.getGatewayDevice(deviceId)
        } else {
            val iotType = intent.getIntExtra("iot_type", 0)
            GatewayIotManager.instance.getDeviceIotList(deviceId ?: "")
                .firstOrNull { it.hubIotId == iotId && it.hubIotType == iotType }
        }
        firmwareUpdateLayout = binding.firmwareUpdateLayout
        firmwareUpdateImg = binding.firmwareUpdateImg
        firmwareUpdateBtn = binding.firmwareUpdateBtn
        binding.deviceNameTv.text = device?.deviceName
        binding.deviceIdTv.text = device?.deviceId
        binding.removeDevice.setOnClickListener { confirmRemove() }
        if (device != null) {
            DeviceManager.getInstance().checkDeviceVersion(device!!.deviceId, VersionCheckCallback(this))
        }
    }

    private fun confirmRemove() {
        val dialog = Ref.ObjectRef<DialogHelper>()
        dialog.element = DialogHelper.getInstance()
        dialog.element.showDefaultLayout(this, DeleteConfirmListener(dialog, this))
        dialog.element.setContentText(getString(R.string.wrap_title_delete_device))
    }
}
