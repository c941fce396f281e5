package com.torrelia.hubiotmodule.nvrDevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.SubDeviceModel
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.torrelia.care.viewer.main.LiveVideoActivity
import com.torrelia.care.viewer.main.deviceList.DeviceOfflineHelpActivity
import com.torrelia.care.viewer.message.MessageActivity
import com.torrelia.framwork.timeLine.TimerLineActivity
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ActivityNvrSubdeviceListBinding2
import com.torrelia.hubiotmodule.nvrDevice.adapter.SubDeviceListAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.video.MultiscreenPreviewActivity
import com.torrelia.hubiotmodule.nvrDevice.viewModel.NvrSubDeviceListViewModel

/**
 * The cameras (channels) of an NVR: each with its name, channel and state. The settings button of
 * a row opens that channel's settings, its picture the channel's live video, its messages row the
 * NVR's messages with that channel chosen and its playback row the channel's card playback; the
 * list is read again each time the screen shows, and the "no cameras" block shows only while it
 * is empty; an offline camera's "See help" opens the offline help. The preview row opens the
 * multi-screen preview of the cameras, the settings icon the NVR's settings, the back arrow closes
 * the screen.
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
                when (eventType) {
                    SubDeviceListAdapter.getSettingClickEvent() -> openSetting(subDevice)
                    SubDeviceListAdapter.getVideoClickEvent() -> openLiveVideo(subDevice)
                    SubDeviceListAdapter.getMessageClickEvent() -> startActivity(getStartActivityIntent(MessageActivity::class.java)
                        .putExtra("device_type", DeviceTypeEnum.NVR.intValue())
                        .putExtra("intent_selected", channelId(subDevice)))
                    SubDeviceListAdapter.getBackSeeClickEvent() -> startActivity(channelIntent(TimerLineActivity::class.java, subDevice)
                        .putExtra("time_line_mode", 1002))
                    SubDeviceListAdapter.getSeeHelpEvent() -> startActivity(Intent(this@NVRSubdeviceListActivity, DeviceOfflineHelpActivity::class.java))
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.thirdText.text = DeviceManager.getInstance().getDeviceName2(deviceId)
        binding.secondLayout.setOnClickListener { startActivity(getStartActivityIntent(MultiscreenPreviewActivity::class.java)) }
        binding.fourthIcon.setOnClickListener { startActivity(getStartActivityIntent(NvrDeviceSettingActivity::class.java)) }
        binding.secondIcon.setOnClickListener { finish() }
        setMonitorSubDeviceStatus()
    }

    override fun onResume() {
        super.onResume()
        adapter.setSubDevices(viewModel.getSubDeviceItems(deviceId))
        binding.firstLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** A channel goes by the NVR's id and its channel number, "abc_3" for channel 3 of "abc". */
    private fun channelId(subDevice: SubDeviceModel) = "${deviceId}_${subDevice.channelId}"

    private fun channelIntent(clazz: Class<*>, subDevice: SubDeviceModel): Intent {
        val intent = getStartActivityIntent(clazz)
        intent.putExtra("deviceId", channelId(subDevice))
        intent.putExtra("device_name", subDevice.subDeviceName)
        return intent
    }

    /** The channel's live video, with the sub-device extras that an alarm banner's tap passes. */
    private fun openLiveVideo(subDevice: SubDeviceModel) {
        val intent = channelIntent(LiveVideoActivity::class.java, subDevice)
        intent.putExtra("intent_sub_device_id", subDevice.subDeviceId)
        intent.putExtra("intent_sub_device_channel_id", subDevice.channelId)
        intent.putExtra("intent_sub_device", true)
        intent.putExtra("check_device_version", subDevice.firmwareVersion)
        startActivity(intent)
    }

    private fun openSetting(subDevice: SubDeviceModel) {
        val intent = getStartActivityIntent(NvrSubDeviceSettingActivity::class.java)
        intent.putExtra("intent_sub_device_id", subDevice.subDeviceId)
        intent.putExtra("device_name", subDevice.subDeviceName)
        intent.putExtra("intent_sub_device_channel_id", subDevice.channelId)
        startActivity(intent)
    }
}
