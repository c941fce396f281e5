/*
 * Lists NVR channels with a plain RecyclerView adapter and reports taps to one listener as string
 * event types. setSubDevices copies the models in and redraws everything. Each bind attaches click
 * listeners that capture that row's model. It then fills the title and the online indicator, and
 * shows either the offline panel or the channel screenshot. Event names are private constants
 * reached only through the companion getters, so listeners compare eventType against those
 * getters.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.SubDeviceItemBinding2
import app.model3.SubDeviceModel

class SubDeviceListAdapter(private var deviceId: String?) :
    RecyclerView.Adapter<SubDeviceListAdapter.SubDeviceViewHolder>() {
    private val subDevices = mutableListOf<SubDeviceModel>()
    /**
     * Stays null until setEventListener is called; taps before then are dropped because every
     * click goes through a safe call.
     */
    private var listener: OnSubDeviceEventListener? = null

    companion object {
        private val BACK_SEE_CLICK_EVENT = "back_see_click"
        private val MESSAGE_CLICK_EVENT = "message_click"
        private val SETTING_CLICK_EVENT = "setting_click"

        private val VIDEO_CLICK_EVENT = "video_click"

        private val SEE_HELP_EVENT = "see_help"

        fun getSeeHelpEvent(): String {
            return SEE_HELP_EVENT
        }

        fun getBackSeeClickEvent(): String {
            return BACK_SEE_CLICK_EVENT
        }

        fun getMessageClickEvent(): String {
            return MESSAGE_CLICK_EVENT
        }

        fun getSettingClickEvent(): String {
            return SETTING_CLICK_EVENT
        }

        fun getVideoClickEvent(): String {
            return VIDEO_CLICK_EVENT
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects later setSubDevices calls;
     * getSubDeviceItems returns the same list.
     */
    fun getSubDevices(): List<SubDeviceModel> {
        return subDevices
    }

    /**
     * dataBinding
     */
    class SubDeviceViewHolder(
        dataBinding: SubDeviceItemBinding2
    ) : RecyclerView.ViewHolder(dataBinding.root) {
        var binding = dataBinding
        var deviceOfflineTime: TextView =
            dataBinding.includedBinding.deviceOfflineTime
        var seeHelpButton: Button = dataBinding.includedBinding.seeHelp

        init {
            dataBinding.includedBinding.toRechargeBtn.visibility = View.GONE // a channel has no battery
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubDeviceViewHolder {
        return SubDeviceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sub_device_item_layout,
                parent,
                false
            )
        )
    }

    /**
     * Listeners are reattached on every bind, so each closure holds the model now at this position
     * rather than one from an earlier use of the recycled holder.
     */
    private fun bindClickListeners(holder: SubDeviceViewHolder, model: SubDeviceModel) {
        val binding = holder.binding
        // bottomLayout is the row's alarm messages row, topLayout its playback (back see) row
        binding.bottomLayout.setOnClickListener {
            listener?.onEvent(MESSAGE_CLICK_EVENT, model)
        }
        binding.topLayout.setOnClickListener {
            listener?.onEvent(BACK_SEE_CLICK_EVENT, model)
        }
        // The row body opens settings and the icon opens video; the help button sits inside the
        // offline panel.
        binding.contentLayout.setOnClickListener {
            listener?.onEvent(SETTING_CLICK_EVENT, model)
        }
        binding.iconView.setOnClickListener {
            listener?.onEvent(VIDEO_CLICK_EVENT, model)
        }
        holder.seeHelpButton.setOnClickListener {
            listener?.onEvent(SEE_HELP_EVENT, model)
        }
    }

    override fun onBindViewHolder(holder: SubDeviceViewHolder, position: Int) {
        val model = subDevices[position]
        bindClickListeners(holder, model)
        // For deviceId "nvr1" and channel 2 this gives "nvr1_2", which is stored as the icon's tag
        // and used as the screenshot key.
        val dId = "${deviceId}_${model.channelId}"
        holder.binding.iconView.tag = dId
        holder.binding.radioButton.isChecked = !model.offline
        // A null or empty name falls back to the generic title plus the channel number.
        holder.binding.titleTv.text = if (TextUtils.isEmpty(model.subDeviceName)) {
            BaseApplication.getInstance()
                .getString(R.string.title_device_name_smart) + model.channelId
        } else {
            model.subDeviceName
        }
        // The offline panel, including the help button and the time line, shows only for offline
        // channels.
        holder.binding.includedBinding.root.visibility =
            if (model.offline) View.VISIBLE else View.GONE
        if (model.offline) {
            // Unlike in NvrSubDeviceAdapter2, the time line is shown even when the formatted time
            // is empty.
            val lastTime = DateUtil2.convertUtcToLocalFormatted(model.lastOfflineTime)
            holder.deviceOfflineTime.text =
                String.format(
                    BaseApplication.getInstance().getString(R.string.device_offline_time),
                    lastTime
                )
            holder.deviceOfflineTime.visibility = View.VISIBLE
        } else {
            holder.deviceOfflineTime.visibility = View.GONE
            LiveImageManager.getInstance().showScreenshot(dId, holder.binding.iconView)
        }
    }

    override fun onBindViewHolder(
        holder: SubDeviceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are not inspected, so a partial update redraws the whole row just like a full
        // bind.
        super.onBindViewHolder(holder, position, payloads)
        onBindViewHolder(holder, position)
    }

    /**
     * eventType is one of the five companion constants, and subDevice is the model bound to the
     * tapped row.
     */
    interface OnSubDeviceEventListener {
        fun onEvent(eventType: String, subDevice: SubDeviceModel)
    }

    fun setEventListener(listener: OnSubDeviceEventListener) {
        this.listener = listener
    }

    /**
     * The given list is copied, so later changes to it do not reach the adapter until it is passed
     * in again.
     */
    fun setSubDevices(subDevices: List<SubDeviceModel>) {
        this.subDevices.clear()
        this.subDevices.addAll(subDevices)
        notifyDataSetChanged()
    }

    fun getSubDeviceItems(): List<SubDeviceModel> {
        return subDevices
    }

    override fun getItemCount(): Int {
        return subDevices.size
    }
}
