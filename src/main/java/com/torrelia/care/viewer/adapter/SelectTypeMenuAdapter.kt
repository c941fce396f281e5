/*
 * Runs a single-choice menu of MenuSelectTypeBean rows. Selection is tracked through two fields:
 * the chosen bean and its device id. Each bind recomputes the row bean's isSelect flag from these
 * fields and, for a selected row, writes its device id back. A click updates both fields, redraws
 * every row and then reports the chosen bean to the callback.
 */
package com.torrelia.care.viewer.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.constant.EventTypeID

import com.torrelia.care.modelBean.MenuSelectTypeBean
import com.torrelia.care.viewer.R

import ui.listener.OnClickListener

class SelectTypeMenuAdapter(private val context: Context) :
    RecyclerView.Adapter<SelectTypeMenuAdapter.SelectTypeViewHolder>() {

    private val items: ArrayList<MenuSelectTypeBean> = ArrayList()
    private var callback: OnClickListener<MenuSelectTypeBean>? = null
    /**
     * Can be set to a bean that is not in the list. See selectDevice and setSelectedItem.
     */
    private var selectedItem: MenuSelectTypeBean? = null
    private var selectedDeviceId: String? = null

    fun getSelectedItem(): MenuSelectTypeBean? {
        // With nothing selected, falls back to the first item, or, if the list is empty, a new
        // bean with event type code ALL that is not in the list.
        return selectedItem ?: if (items.size == 0) {
            val menuSelectTypeBean = MenuSelectTypeBean()
            menuSelectTypeBean.eventTypeCode = EventTypeID.ALL
            menuSelectTypeBean
        } else items[0]
    }

    fun setSelectedItem(bean: MenuSelectTypeBean) {
        this.selectedItem = bean
    }


    override fun onBindViewHolder(viewHolder: SelectTypeViewHolder, position: Int) {
        val item = items[position]
        // The row is selected when its deviceId equals the remembered one. Otherwise it is
        // selected when the chosen bean's eventTypeCode is above 1 and equals the row's code. With
        // no device id remembered, a chosen code above 1 clears the row. A chosen code other than
        // -1 clears a row whose code is -1. Any other row keeps its current flag. Example: no
        // device id, chosen code 1, row code -1 gives false.
        if (TextUtils.isEmpty(selectedDeviceId) || selectedDeviceId != item.deviceId) {
            if (selectedItem != null && selectedItem!!.eventTypeCode > 1 && selectedItem!!.eventTypeCode == item.eventTypeCode) {
                item.isSelect = true
            } else if (TextUtils.isEmpty(selectedDeviceId)) {
                if (selectedItem != null && selectedItem!!.eventTypeCode > 1) {
                    item.isSelect = false
                } else if (selectedItem != null && selectedItem!!.eventTypeCode != -1 && item.eventTypeCode == -1) {
                    item.isSelect = false
                }
            } else {
                item.isSelect = false
            }
        } else {
            item.isSelect = true
        }
        if (item.isSelect) {
            // Rows bound later compare against this value, so bind order matters. A selected row
            // with an empty deviceId resets it to empty.
            selectedDeviceId = item.deviceId
            viewHolder.selectView.visibility = View.VISIBLE
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            viewHolder.idView.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        } else {
            viewHolder.selectView.visibility = View.GONE
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            viewHolder.idView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }

        viewHolder.nameView.text = item.name
        if (TextUtils.isEmpty(item.deviceId)) {
            viewHolder.idView.visibility = View.GONE
        } else {
            viewHolder.idView.visibility = View.VISIBLE
            viewHolder.idView.text = item.deviceId
        }
        // The tag is rewritten on every bind, so a recycled view's click always reads the bean it
        // currently shows.
        viewHolder.itemView.tag = item
        // Clears the old bean's flag before taking the new one. Redrawing happens before the
        // callback, so the callback sees the refreshed selection.
        viewHolder.itemView.setOnClickListener { v: View ->
            selectedItem?.setSelect(false)
            selectedItem = v.getTag() as MenuSelectTypeBean
            selectedDeviceId = selectedItem?.getDeviceId()
            selectedItem?.setSelect(true)
            notifyDataSetChanged()
            if (callback != null) {
                selectedItem?.let { callback!!.onClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTypeViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_type_menu_item, parent, false)
        return SelectTypeViewHolder(view)
    }

    fun setOnItemClickCallback(callBack: OnClickListener<MenuSelectTypeBean>) {
        callback = callBack
    }

    /**
     * The device id is always stored. The bean becomes the selection only if the list holds an
     * equal bean.
     */
    fun selectDevice(device: MenuSelectTypeBean) {
        selectedDeviceId = device.deviceId
        if (items.contains(device)) {
            selectedItem = device
        }
        notifyDataSetChanged()
    }

    /**
     * Every row with a matching deviceId is flagged, and the last one becomes the selection. If no
     * row matches, the old selection is unflagged but stays set.
     */
    fun selectDeviceById(deviceId: String) {
        selectedDeviceId = deviceId
        for (item in items) {
            if (deviceId == item.deviceId) {
                item.isSelect = true
                selectedItem = item
            } else if (selectedItem != null && selectedItem!!.deviceId != deviceId) {
                selectedItem!!.setSelect(false)
            }
        }
        // Update selected state in the UI
        notifyDataSetChanged()
    }

    /**
     * The remembered selection and device id are kept across new data.
     */
    fun setData(data: List<MenuSelectTypeBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself. Edits made through it change the rows without notifying
     * the view.
     */
    fun getItems(): ArrayList<MenuSelectTypeBean> = items

    /**
     * Define the layout for Device Type List View items
     */
    class SelectTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.device_name_tv)
        var idView: TextView = itemView.findViewById(R.id.device_id_tv)
        var selectView: ImageView =
            itemView.findViewById<ImageView>(R.id.select_status)
    }

    override fun getItemCount(): Int = items.size
}
