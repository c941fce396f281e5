/*
 * Shows storage devices as a single-choice list. setDevices copies a list into the adapter and
 * redraws it, and each row shows a name and a check box. A tap on a row rewrites the isSelect flag
 * on every bean and then redraws all rows. The beans are changed in place, so whoever passed them
 * in also sees the new selection.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.nvrDevice.model.StorageDeviceBean

class NvrStorageDeviceAdapter : RecyclerView.Adapter<NvrStorageDeviceAdapter.StorageDeviceViewHolder>() {

    private val storageDevices = mutableListOf<StorageDeviceBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageDeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nvr_storage_device_item_layout, parent, false)
        return StorageDeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: StorageDeviceViewHolder, position: Int) {
        storageDevices[position].run {
            holder.nameView.text = this.storageDeviceName
            holder.selectBox.isChecked = this.isSelect
            // Beans are matched by storageDeviceName, so every row sharing the tapped name ends up
            // selected and all other rows are cleared.
            holder.itemView.setOnClickListener {
                storageDevices.forEach { bean ->
                    bean.isSelect = this.storageDeviceName == bean.storageDeviceName
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return storageDevices.size
    }

    fun setDevices(devices: List<StorageDeviceBean>) {
        storageDevices.clear()
        storageDevices.addAll(devices)
        notifyDataSetChanged()
    }

    class StorageDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView = itemView.findViewById<AppCompatTextView>(R.id.storage_name)
        var selectBox = itemView.findViewById<CheckBox>(R.id.select_box)
    }
}
