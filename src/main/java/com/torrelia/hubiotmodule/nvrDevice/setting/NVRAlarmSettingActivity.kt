/*
 * Lists the NVR's sub-devices for alarm settings and opens the camera alert settings for the one
 * the user taps. On creation the sub-devices for deviceId are fetched and sorted by channel.
 * Either the empty-state layout or the list is shown. Each row click comes back through onClick,
 * which builds a per-channel device id for the next screen.
 */
package com.torrelia.hubiotmodule.nvrDevice.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.torrelia.framwork.tools.NvrDeviceTools
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity
import com.torrelia.hubiotmodule.nvrDevice.adapter.NvrSubDeviceAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import ui.listener.OnClickListener

class NVRAlarmSettingActivity : BaseNvrDeviceActivity(), OnClickListener<NvrSubDevInfoBean> {
    private var adapter: NvrSubDeviceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.activity_nvr_alarm_setting)
        setTitleContent(R.string.setting_alarm_setting_label)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Rebinds the existing rows each time the screen becomes visible again, such as on return
        // from the alert settings screen. The adapter is null when there were no sub-devices, so
        // nothing happens then.
        adapter?.notifyDataSetChanged()
    }

    private fun initView() {
        val recyclerView: RecyclerView = findViewById(R.id.sub_device_list)
        val notSubDevice: LinearLayoutCompat = findViewById(R.id.not_subdevice_layout)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        val list = NvrDeviceTools.fetchNvrSubDevices(deviceId)
        // Covers both a null and an empty result. The list is hidden and no adapter is created in
        // that case.
        if (list.isNullOrEmpty()) {
            notSubDevice.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            // Sub devices are listed in ascending channel order
            val sortedList = list.sortedBy { it.channelID }
            adapter = NvrSubDeviceAdapter()
            adapter?.run {
                // The activity itself is the click listener, so taps arrive in onClick below.
                setOnItemClickListener(this@NVRAlarmSettingActivity)
                recyclerView.setAdapter(this)
                updateDevices(deviceId, sortedList)
            }
        }
    }

    override fun onClick(t: NvrSubDevInfoBean) {
        val intent = Intent(this, CameraAlertSettingActivity::class.java)
        // The alert screen addresses one channel as "<NVR id>_<channel>". For example, deviceId
        // "abc" with channelID 3 gives "abc_3".
        intent.putExtra("deviceId", deviceId + "_" + t.channelID)
        intent.putExtra("groupId", groupId)
        startActivity(intent)
    }
}
