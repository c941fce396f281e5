/*
 * RecyclerView adapter that lists hub IoT devices from a list passed to setData. Each row is
 * inflated through data binding in onCreateViewHolder and filled in onBindViewHolder. An entry
 * whose ioTId is -8 shows as a single title row with the add-sensor label. Every other entry shows
 * its name, an open/off status and a type label chosen by ioTType. Row clicks pass the bound bean
 * to the callback set with setItemClickListener.
 */
package com.torrelia.scene_mode.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callback.ItemClickCallback
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.scene_mode.R
import com.torrelia.scene_mode.databinding.HubiotListItemLayoutBinding

/** 设备列表 adapter
 */
class HubIoTAdapter(context: Activity) : RecyclerView.Adapter<HubIoTAdapter.ViewHolder>() {
    /**
     * Inflates with the application context, not the activity passed to the constructor.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(BaseApplication.getInstance())
    var datas: List<HubIoTBean>? = null
    /**
     * Used only to look up strings. If it is null, every label set from it becomes null.
     */
    var activity: Activity? = null
    /**
     * Stays null until setItemClickListener is called, and until then clicks have no effect.
     */
    private var itemClickListener: ItemClickCallback<HubIoTBean>? = null

    init {
        this.activity = context
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding was attached when the row was inflated through DataBindingUtil. If none is
        // found, the row is left untouched.
        val binding: HubiotListItemLayoutBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            // With no data set, the row is left as it was. An index past the list's end is not
            // guarded here.
            val hubIoTBean: HubIoTBean = datas?.get(position) ?: return
            // The listener is replaced on every bind, so a recycled view reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener {
                handleItemClick(
                    this,
                    hubIoTBean,
                    it
                )
            }
            // An ioTId of -8 hides the device group and shows only the title, with an ellipsis
            // appended to the add-sensor label.
            if (hubIoTBean.ioTId == -8L) {
                binding.hubiotGroup.visibility = View.GONE
                binding.hubiotTitle.visibility = View.VISIBLE
                binding.hubiotTitle.text =
                    activity?.getString(R.string.setting_add_sensor_label)?.plus("…")
            } else {
                binding.hubiotGroup.visibility = View.VISIBLE
                binding.hubiotTitle.visibility = View.GONE
                binding.hubiotStatus.text =
                    if (hubIoTBean.openFlag) activity?.getString(R.string.scenes_peripherals_open) else
                        activity?.getString(
                            R.string.off_label
                        )
                // The label is cleared first so a recycled row does not keep the previous device's
                // type.
                binding.hubiotTypeName.text = ""
                // A null ioTType reads as 0. Types with no branch below, including 0, leave
                // hubiotTypeName empty.
                val type = hubIoTBean.ioTType?.intValue() ?: 0
                binding.hubiotSubtitle.text = hubIoTBean.ioTName
                when (type) {
                    AIIoTTypeEnum.PIR.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.setting_body_sensor_label)
                    }
                    AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.setting_smoke_sensor_label)
                    }
                    AIIoTTypeEnum.DOOR_SWITCH.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.setting_gate_sensor_label)
                    }
                    AIIoTTypeEnum.GAS_SENSOR.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.setting_gas_sensor_label)
                    }
                    AIIoTTypeEnum.DOORBELL.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.doorbell_label)
                    }
                    AIIoTTypeEnum.JACK.intValue() -> {
                        binding.hubiotTypeName.text =
                            activity?.getString(R.string.outlet_base_type_label)
                    }
                }
            }
        }
    }

    /**
     * Only the bean reaches the callback; the adapter and view arguments are not passed on.
     */
    private fun handleItemClick(v: HubIoTAdapter, hubIoTBean: HubIoTBean, it: View?) {
        itemClickListener?.onItemClick(hubIoTBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: HubiotListItemLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.hubiot_list_item_layout, parent, false)
        return ViewHolder(binding.root)
    }

    fun setItemClickListener(callback: ItemClickCallback<HubIoTBean>) {
        this.itemClickListener = callback
    }

    fun setData(datas: List<HubIoTBean>) {
        // Keeps the given list itself and rebinds every row.
        this.datas = datas
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returns zero until setData has been called.
        return datas?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
