/*
 * Lists the sub-devices of one NVR with a name, a channel label and a motion-alarm on/off status.
 * updateDevices stores the parent device id together with the list. During binding, that id and
 * each row's channel are joined into the key used to look up the channel's alarm policy through
 * ZJViewerSdk. The policy lookup runs on every bind, so scrolling and each notifyDataSetChanged
 * repeat it for every visible row.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import ui.listener.OnClickListener

class NvrSubDeviceAdapter: RecyclerView.Adapter<NvrSubDeviceAdapter.AlarmSettingDeviceHolder>() {
    private val devices = mutableListOf<NvrSubDevInfoBean>()
    private var itemClickListener: OnClickListener<NvrSubDevInfoBean>? = null
    /**
     * The parent id used to build each channel's policy key; if it is null, the string template
     * puts the text "null" into the key.
     */
    private var deviceId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmSettingDeviceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alarm_setting_device_item_layout, parent, false)
        return AlarmSettingDeviceHolder(view)
    }

    override fun onBindViewHolder(holder: AlarmSettingDeviceHolder, position: Int) {
        val subDevice = devices[position]
        holder.nameView.text = if (TextUtils.isEmpty(subDevice.subDevName)) {
            BaseApplication.getInstance()?.getString(R.string.title_device_name_smart) + subDevice.channelID
        } else {
            subDevice.subDevName
        }

        var channelName = BaseApplication.getInstance().getString(R.string.summary_cell_channel)
        channelName += subDevice.channelID

        holder.channelIdView.text = channelName
        // The key has the form id_channel, so parent "A1" with channel 3 gives "A1_3".
        if (hasMotionAlarm("${deviceId}_${subDevice.channelID}")) {
            holder.alarmSwitchView.text = BaseApplication.getInstance()?.getString(R.string.setting_switch_status_on)
        } else {
            holder.alarmSwitchView.text = BaseApplication.getInstance()?.getString(R.string.setting_switch_status_off)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(subDevice)
        }
    }

    override fun getItemCount() = devices.size

    /**
     * Must be called before rows are bound so that deviceId is set for building the keys; it
     * replaces the whole list and redraws.
     */
    fun updateDevices(deviceId: String?, subDevices: List<NvrSubDevInfoBean>) {
        this.deviceId = deviceId
        devices.clear()
        devices.addAll(subDevices)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnClickListener<NvrSubDevInfoBean>) {
        itemClickListener = listener
    }

    class AlarmSettingDeviceHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var nameView: AppCompatTextView = itemView.findViewById(R.id.sub_device_name)
        var channelIdView: AppCompatTextView = itemView.findViewById(R.id.channel_id_tv)
        var alarmSwitchView: AppCompatTextView = itemView.findViewById(R.id.alarm_switch_tv)
    }

    /**
     * 判断某设备是否开启了移动侦测的通知策略（事件100002除外）
     */
    fun hasMotionAlarm(deviceID: String): Boolean{
        // A new policy instance is requested on every call; nothing is cached between binds.
        val viewerPolicy = ZJViewerSdk.getInstance().newPolicyInstance(deviceID)
        val alarmPolicyInfoBeans = viewerPolicy.alarmPolicyInfo
        // Only entries whose IoT type is MOTION are checked, and the scan returns on the first
        // open event it finds that is not excluded.
        for (iotPolicyInfoBean in alarmPolicyInfoBeans) {
            if (iotPolicyInfoBean.ioTType == AIIoTTypeEnum.MOTION.intValue()) {
                for (policyEventBean in iotPolicyInfoBean.policyEventList) {
                    if (policyEventBean.isOpenFlag()
                        && policyEventBean.eventId != 100002) {
                        return true
                    }
                }
            }
        }
        // Reached when no motion entry exists, the policy list is empty, or every motion event is
        // closed or excluded.
        return false;
    }
}
