/*
 * Shows storage modes as a single-choice list, each row with a name, a tip line and a check box.
 * setDevices copies a list in and redraws it. A tap sets isSelect on each bean whose mode equals
 * the tapped bean's mode and clears it on the rest, changing the beans in place.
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

class NvrStorageSettingdapter : RecyclerView.Adapter<NvrStorageSettingdapter.StorageSettingViewHolder>() {

    private val storageDevices = mutableListOf<StorageDeviceBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageSettingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nvr_storage_setting_item_layout, parent, false)
        return StorageSettingViewHolder(view)
    }

    override fun onBindViewHolder(holder: StorageSettingViewHolder, position: Int) {
        storageDevices[position].run {
            holder.modeView.text = this.storageDeviceName
            holder.modeTipsView.text = this.subTitle
            holder.selectBox.isChecked = this.isSelect
            holder.itemView.setOnClickListener {
                // Selection is matched by mode rather than by name, so two rows with the same mode
                // are selected together.
                storageDevices.forEach { bean ->
                    bean.isSelect = this.mode == bean.mode
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return storageDevices.size
    }

    /**
     * Clearing first makes the adapter hold exactly the given beans, and an empty list leaves no
     * rows.
     */
    fun setDevices(devices: List<StorageDeviceBean>) {
        storageDevices.clear()
        storageDevices.addAll(devices)
        notifyDataSetChanged()
    }

    class StorageSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var modeView = itemView.findViewById<AppCompatTextView>(R.id.storage_mode)
        var modeTipsView = itemView.findViewById<AppCompatTextView>(R.id.storage_mode_tips)
        var selectBox = itemView.findViewById<CheckBox>(R.id.select_box)
    }
}
