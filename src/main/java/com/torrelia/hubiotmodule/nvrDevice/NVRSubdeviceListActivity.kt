package com.torrelia.hubiotmodule.nvrDevice

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.SubDeviceModel
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ActivityNvrSubdeviceListBinding2
import com.torrelia.hubiotmodule.nvrDevice.adapter.SubDeviceListAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.viewModel.NvrSubDeviceListViewModel

/**
 * The cameras (channels) of an NVR: each with its name, channel and state. The settings button of
 * a row opens that channel's settings; the list is read again each time the screen shows.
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
