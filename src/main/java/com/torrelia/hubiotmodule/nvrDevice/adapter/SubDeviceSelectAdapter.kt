/*
 * Lists the sub-devices of a device as checkable rows and lets the user toggle selection by
 * tapping a row. setSubDeviceInfos replaces the adapter's list with the given beans. Each tap
 * flips isSelect on that bean, passes the whole list and the position to the listener, then
 * redraws every row. selectSubDevices returns that same list with every bean in it, selected or
 * not.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.constant.SubDeviceStatusEnum
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import ui.listener.OnItemClickListener

class SubDeviceSelectAdapter : RecyclerView.Adapter<SubDeviceSelectAdapter.SubDeviceViewHolder>() {
    private val subDevices: MutableList<NvrSubDevInfoBean> = ArrayList()
    private var itemClickListener: OnItemClickListener<List<NvrSubDevInfoBean>>? = null


    class SubDeviceViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var checkBox: CheckBox = itemview.findViewById(R.id.checkbox)
        var subDeviceNameView: AppCompatTextView = itemview.findViewById(R.id.sub_device_name)
        var subDeviceChannelView: AppCompatTextView =
            itemview.findViewById(R.id.sub_device_channel)
        var offlineTextView: AppCompatTextView = itemview.findViewById(R.id.device_offline_tv)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SubDeviceViewHolder, position: Int) {
        val subDevInfoBean = subDevices[position]
        holder.checkBox.setChecked(subDevInfoBean.isSelect)
        val deviceName = subDevInfoBean.subDevName
        // A blank name falls back to the generic device-name string followed by the channel ID, so
        // channel 3 shows that label with 3 appended.
        val name = if (TextUtils.isEmpty(deviceName)) BaseApplication.getInstance().getString(
            R.string.title_device_name_smart) + subDevInfoBean.channelID else deviceName
        holder.subDeviceNameView.text = name
        val channel = BaseApplication.getInstance().getString(
            R.string.summary_cell_channel) + subDevInfoBean.channelID
        holder.subDeviceChannelView.text = channel
        // The offline marker is shown only for the OFFLINE state; every other state hides it.
        holder.offlineTextView.visibility =
            if (subDevInfoBean.getSubDevState() == SubDeviceStatusEnum.OFFLINE) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The bean is toggled in place before the listener runs, so the listener already sees
            // the new selection state. Because the list holds the beans passed to
            // setSubDeviceInfos, any other holder of those beans sees the change too.
            subDevInfoBean.isSelect = !subDevInfoBean.isSelect
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(subDevices, position)
            }
            // A full refresh rebinds each checkbox from isSelect, since this handler never sets
            // the checkbox itself.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubDeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_sub_device_item_layout,
            parent, false)
        return SubDeviceViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSubDeviceInfos(subDeviceInfos: List<NvrSubDevInfoBean>) {
        subDevices.clear()
        subDevices.addAll(subDeviceInfos)
        notifyDataSetChanged()
    }

    fun setItemClickListener(onItemClickLisener: OnItemClickListener<List<NvrSubDevInfoBean>>) {
        itemClickListener = onItemClickLisener
    }

    val selectSubDevices: List<NvrSubDevInfoBean>
        get() = subDevices
    override fun getItemCount(): Int {
        return subDevices.size
    }
}
