/*
 * A RecyclerView adapter that lists AP direct-connect devices from its own copy of the given list.
 * Each row's binding gets the bean as apDirectConnectBean and one shared ApConfigModel as
 * deviceItem, so actions bound in the layout run through that helper. Rows mark the device on the
 * current Wi-Fi and load its screenshot.
 */
package com.torrelia.hubiotmodule.apModle

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.framwork.manager.LiveImageManager
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ApDeviceListItemBinding

class ApDeviceListAdapter(context: Activity, list: List<ApDirectConnectBean>?) :
    RecyclerView.Adapter<ApDeviceListAdapter.ItemViewHolder>() {

    class ItemViewHolder(dataBinding: ApDeviceListItemBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        var binding: ApDeviceListItemBinding = dataBinding
    }

    /**
     * A separate ArrayList, so later changes to the caller's list don't show until setData is
     * called.
     */
    private var items = ArrayList<ApDirectConnectBean>()
    private val activity: Activity
    private val actionHelper: ApConfigModel

    init {
        activity = context
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        // One helper for all rows; it uses the constructor without a listener.
        actionHelper = ApConfigModel(context)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemBean = items[position]
        CurrentWifiInfo().invoke(activity)
        holder.binding.apDirectConnectBean = itemBean
        // The device on the current Wi-Fi gets a checked radio button, and its select layout is
        // hidden.
        holder.binding.selectRadio.isChecked = itemBean.currentWifiDevice
        holder.binding.tagView.text = itemBean.deviceSSID
        holder.binding.selectLayout.visibility =
            if (itemBean.currentWifiDevice) View.GONE else View.VISIBLE
        // The image view is tagged with the device id before LiveImageManager loads that device's
        // screenshot into it.
        holder.binding.statusImage.tag = itemBean.deviceId
        holder.binding.titleView.text = activity.getString(R.string.default_new_device_name)
        LiveImageManager.getInstance().showScreenshot(itemBean.deviceId, holder.binding.statusImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        var dataBinding =
            DataBindingUtil.inflate<ApDeviceListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ap_device_list_item_layout,
                parent,
                false
            )
        dataBinding.deviceItem = actionHelper
        return ItemViewHolder(dataBinding)
    }

    /**
     * A null or empty list is ignored and the previous rows stay, so setData cannot clear the
     * list.
     */
    fun setData(list: List<ApDirectConnectBean>?) {
        if (!list.isNullOrEmpty()) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
