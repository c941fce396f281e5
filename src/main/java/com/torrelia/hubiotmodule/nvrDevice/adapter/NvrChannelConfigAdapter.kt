/*
 * Lists an NVR's sub-devices with a display name and a channel label, and passes the bean of a
 * tapped row to the item listener. setSubDevices replaces the contents but does not notify the
 * RecyclerView, so the caller has to trigger the redraw.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import ui.listener.OnClickListener

/**
 * @desc NVR通道配置的adapter
 */
class NvrChannelConfigAdapter: RecyclerView.Adapter<NvrChannelConfigAdapter.NvrChannelConfigHolder>() {
    private val subDevices = mutableListOf<NvrSubDevInfoBean>()
    private var itemClickListener: OnClickListener<NvrSubDevInfoBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrChannelConfigHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.device_channel_config_item_layout, parent, false)
        return NvrChannelConfigHolder(view)
    }

    override fun onBindViewHolder(holder: NvrChannelConfigHolder, position: Int) {
        val subDeviceModel = subDevices[position]
        // An empty or null sub-device name falls back to a generic label followed by the channel,
        // so channel 2 with no name shows the label with "2" appended.
        val name = if (TextUtils.isEmpty(subDeviceModel.subDevName)) {
            BaseApplication.getInstance()?.getString(R.string.title_device_name_smart) + subDeviceModel.channelID
        } else {
            subDeviceModel.subDevName
        }
        holder.nameView.text = name
        var channelName = BaseApplication.getInstance()?.getString(R.string.summary_cell_channel)
        channelName += subDeviceModel.channelID
        holder.channelView.text = channelName

        // The listener is read only when the row is tapped, so setting it after binding still
        // takes effect.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(subDeviceModel)
        }
    }

    override fun getItemCount(): Int {
        return subDevices.size
    }

    /**
     * This does not call notifyDataSetChanged, so the view keeps showing the old rows until the
     * caller notifies the adapter.
     */
    fun setSubDevices(subDeviceList: List<NvrSubDevInfoBean>) {
        subDevices.clear()
        subDevices.addAll(subDeviceList)
    }

    fun setItemClickListener(lisener: OnClickListener<NvrSubDevInfoBean>) {
        itemClickListener = lisener
    }

    class NvrChannelConfigHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<AppCompatTextView>(R.id.sub_device_name)
        val channelView = itemView.findViewById<AppCompatTextView>(R.id.channel_name)
    }
}
