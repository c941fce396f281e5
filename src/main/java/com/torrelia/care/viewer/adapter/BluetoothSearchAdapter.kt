/*
 * Shows Bluetooth search results in a RecyclerView. setDevices replaces the whole backing list and
 * redraws every row. Each bind then chooses a layout from the device type: camera entries show an
 * icon and their Bluetooth name, and all other entries show only the "more" image.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.addDevice.modle.BluetoothDeviceModel

class BluetoothSearchAdapter : RecyclerView.Adapter<BluetoothSearchAdapter.BluetoothViewHolder>() {

    /**
     * Owned by the adapter. setDevices copies elements into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private val bluetoothDevices = mutableListOf<BluetoothDeviceModel>()

    class BluetoothViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceIconView: AppCompatImageView = itemView.findViewById(R.id.device_icon_iv)
        val deviceNameView: TextView = itemView.findViewById(R.id.device_name_tv)
        val deviceMoreView: AppCompatImageView = itemView.findViewById(R.id.device_more_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bluetooth_search_result_list_item, parent, false)
        return BluetoothViewHolder(view)
    }

    override fun onBindViewHolder(holder: BluetoothViewHolder, position: Int) {
        val deviceModel = bluetoothDevices[position]
        // Both branches set all three views because holders are recycled, and a row reused from
        // the other case would otherwise keep its old visibility. The non-camera branch leaves
        // stale text in the name view, but that view is GONE.
        if (deviceModel.deviceType == DeviceTypeEnum.CAMERA.intValue()) {
            holder.deviceIconView.visibility = View.VISIBLE
            holder.deviceNameView.visibility = View.VISIBLE
            holder.deviceNameView.text = deviceModel.bluetoothName
            holder.deviceMoreView.visibility = View.GONE
        } else {
            // INVISIBLE keeps the icon's space in the row. GONE on the name removes its space
            // entirely.
            holder.deviceIconView.visibility = View.INVISIBLE
            holder.deviceNameView.visibility = View.GONE
            holder.deviceMoreView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return bluetoothDevices.size
    }

    fun setDevices(mutableList: List<BluetoothDeviceModel>) {
        bluetoothDevices.clear()
        bluetoothDevices.addAll(mutableList)
        notifyDataSetChanged()
    }
}
