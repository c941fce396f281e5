package com.torrelia.hubiotmodule.nvrDevice

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.SubDeviceModel
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ActivityNvrSubdeviceListBinding2
import com.torrelia.hubiotmodule.nvrDevice.adapter.SubDeviceListAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.video.MultiscreenPreviewActivity
import com.torrelia.hubiotmodule.nvrDevice.viewModel.NvrSubDeviceListViewModel

/**
 * The cameras (channels) of an NVR: each with its name, channel and state. The settings button of
 * a row opens that channel's settings; the list is read again each time the screen shows. The
 * preview row opens the multi-screen preview of the cameras, the settings icon the NVR's settings.
 */
class NVRSubdeviceListActivity : BaseNvrDeviceActivity() {
    private lateinit var binding: ActivityNvrSubdeviceListBinding2
    private lateinit var viewModel: NvrSubDeviceListViewModel
    private lateinit var adapter: SubDeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nvr_subdevice_list)
        viewModel = ViewModelProvider(this).get(NvrSubDeviceListViewModel::class.java)
        adapter = SubDeviceListAdapter(deviceId)
        adapter.setEventListener(object : SubDeviceListAdapter.OnSubDeviceEventListener {
            override fun onEvent(eventType: String, subDevice: SubDeviceModel) {
                if (eventType == SubDeviceListAdapter.getSettingClickEvent()) {
                    openSetting(subDevice)
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.thirdText.text = DeviceManager.getInstance().getDeviceName2(deviceId)
        binding.secondLayout.setOnClickListener { startActivity(getStartActivityIntent(MultiscreenPreviewActivity::class.java)) }
        binding.fourthIcon.setOnClickListener { startActivity(getStartActivityIntent(NvrDeviceSettingActivity::class.java)) }
        setMonitorSubDeviceStatus()
    }

    override fun onResume() {
        super.onResume()
        adapter.setSubDevices(viewModel.getSubDeviceItems(deviceId))
    }

    private fun openSetting(subDevice: SubDeviceModel) {
        val intent = getStartActivityIntent(NvrSubDeviceSettingActivity::class.java)
        intent.putExtra("intent_sub_device_id", subDevice.subDeviceId)
        intent.putExtra("device_name", subDevice.subDeviceName)
        intent.putExtra("intent_sub_device_channel_id", subDevice.channelId)
        startActivity(intent)
    }
}
