/*
 * Shows a list of alert event settings in a RecyclerView, with one data-bound row per
 * AlertEventModel. setData replaces the whole list and redraws every row. onBindViewHolder fills
 * each row's On/Off text and attaches a click that hands the row's model to an EventAlertItem,
 * which opens the matching settings screen. One EventAlertItem is built from the constructor's
 * activity and shared by all rows.
 */
package com.torrelia.hubiotmodule.camera_device.setting.eventAlert

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel
import com.torrelia.hubiotmodule.databinding.EventAlertSettingItemBinding

class EventAlertAdapter(activity: Activity) : RecyclerView.Adapter<EventAlertAdapter.EventAlertViewHolder>() {

    /**
     * The adapter's own copy of the rows. setData copies the caller's elements into it, so later
     * changes to the caller's list are not seen until setData runs again.
     */
    private val eventList: MutableList<AlertEventModel> = ArrayList()

    private var navigator: EventAlertItem? = null

    init {
        this.navigator = EventAlertItem(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAlertViewHolder {
        val binding = DataBindingUtil.inflate<EventAlertSettingItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.event_alert_setting_item,
            parent,
            false
        )
        binding.context = parent.context
        return EventAlertViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: EventAlertViewHolder, position: Int) {
        val model = eventList[position]
        holder.binding.alertEventModel = model
        val textView = holder.binding.description
        // The row text reads On or Off from the application's string resources, depending on
        // isOpen.
        var statusResId = if (model.isOpen) R.string.setting_switch_status_on else R.string.setting_switch_status_off
        textView.text = BaseApplication.getInstance().getString(statusResId)
        when (model.eventId) {
            200002 -> {
            }
            else -> {
            }
        }

        // The listener is replaced on every bind, so a recycled row always opens the model it
        // currently shows.
        holder.binding.container.setOnClickListener { view: View? ->
            navigator?.openEventSetting(
                holder.binding.container,
                model
            )
        }
    }

    fun setData(data: List<AlertEventModel>) {
        eventList.clear()
        eventList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    class EventAlertViewHolder(binding: EventAlertSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: EventAlertSettingItemBinding = binding
    }
}
