/*
 * Shows NVR sub-devices as a checklist with a serial number, an IP and a checkbox for each.
 * Tapping a row flips the selection flag on the bean itself, reports that bean to the listener,
 * and then redraws every row so each checkbox matches its model. Because the beans are the
 * caller's own objects, the caller sees the selections without any copy being made.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import ui.listener.OnClickListener

class NvrSubDevSelectAdapter: RecyclerView.Adapter<NvrSubDevSelectAdapter.NvrSubDevSelectHolder>() {
    /**
     * Holds the same bean references that were passed to setItems, so changes to isSelect here
     * show up in the caller's objects.
     */
    private val items = mutableListOf<NvrSubDevInfoBean>()
    private var itemClickListener: OnClickListener<NvrSubDevInfoBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrSubDevSelectHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.add_subdevice_item_layout, parent, false)
        return NvrSubDevSelectHolder(view)
    }

    override fun onBindViewHolder(holder: NvrSubDevSelectHolder, position: Int) {
        val subDevInfo = items[position]
        var sn = BaseApplication.getInstance().getString(R.string.form_item_label_serial_number)
        holder.serialNumberView.text = "$sn ${subDevInfo.subDevID}"
        sn = BaseApplication.getInstance().getString(R.string.form_item_label_ip)
        holder.ipAddressView.text = "$sn：" + subDevInfo.subDevIP
        // Set on every bind, from the model, so a recycled checkbox never shows another row's
        // state.
        holder.selectCheckBox.isChecked = subDevInfo.isSelect
        holder.itemView.setOnClickListener {
            // The flag is flipped before the listener runs, so the listener sees the new state;
            // notifyDataSetChanged then rebinds every row, not just this one.
            subDevInfo.isSelect = !subDevInfo.isSelect
            itemClickListener?.onClick(subDevInfo)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list is ignored and the current rows stay as they are.
     */
    fun setItems(subDevices: ArrayList<NvrSubDevInfoBean>?) {
        if (subDevices != null) {
            items.clear()
            items.addAll(subDevices)
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: OnClickListener<NvrSubDevInfoBean>) {
        this.itemClickListener = listener
    }

    class NvrSubDevSelectHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val serialNumberView = itemView.findViewById<AppCompatTextView>(R.id.serial_number_tv)
        val ipAddressView = itemView.findViewById<AppCompatTextView>(R.id.ip_address_tv)
        val selectCheckBox = itemView.findViewById<CheckBox>(R.id.select_chekcbox)
    }
}
