/*
 * Shows a gateway's sensors as a list: replaceDevices swaps in a new device list and redraws every
 * row. onBindViewHolder styles each row from three inputs: the device's online flag, its type, and
 * a per-device trigger flag read from the "GatewayIotStatus" preference store. showTriggeredStatus
 * and showNormalStatus share the label colour and message-icon work across all types. Row clicks
 * go to whatever listener setOnItemClickListener last stored.
 */
package app.gateway

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.IoTStatusType
import com.hm.adbase.R
import com.hm.base.BaseApplication
import com.torrelia.framwork.bean.GatewayDeviceBean
import com.torrelia.framwork.utiles.EasySpHelper
import ui.listener.BroadcastTaskSwitchListener

class GatewayDeviceAdapter internal constructor(context: Context) : RecyclerView.Adapter<GatewayDeviceAdapter.GatewayDeviceViewHolder>() {
	/**
	 * Backing list owned by the adapter; replaceDevices copies the caller's entries into it, so
	 * later additions or removals on the caller's list do not change the rows.
	 */
	private val devices: MutableList<GatewayDeviceBean> = mutableListOf()
	/**
	 * Stays null until setOnItemClickListener is called; clicks before then do nothing because of
	 * the safe call.
	 */
	private var itemClickListener: BroadcastTaskSwitchListener<GatewayDeviceBean>? = null

	/**
	 * Source of every string and colour below; it is dereferenced with !! throughout.
	 */
	private var appContext: Context? = context

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayDeviceViewHolder {
		return GatewayDeviceViewHolder(LayoutInflater.from(parent.context).inflate(com.torrelia.care.viewer.R.layout.gateway_hubiot_list_item_layout, parent, false))
	}

	override fun getItemCount(): Int {
		return devices.size
	}

	fun replaceDevices(gatewayIotList: List<GatewayDeviceBean>) {
		devices.clear()
		devices.addAll(gatewayIotList)
		// Redraws every row; an empty list leaves the view with no rows.
		notifyDataSetChanged()
	}

	/**
	 * Views are recycled, so a row only shows fresh state where this method sets it; an offline
	 * row resets its label colour and hides the message icon.
	 */
	override fun onBindViewHolder(holder: GatewayDeviceViewHolder, position: Int) {
		val device = devices[position]
		// The lambda reads itemClickListener when the click happens, so a listener set after
		// binding still receives it, while the device is the one captured at bind time.
		holder.itemView.setOnClickListener{ itemClickListener?.onItemClick(device) }
		holder.nameView.text = device.deviceName
		val status = device.deviceStatus
		// The same CheckBox later gets a per-type background, so it carries both the online state
		// and the type icon.
		holder.checkBox.isChecked = status
		if(status) holder.itemView.setBackgroundResource(com.torrelia.pay.R.drawable.white_rounded8_bg)
		else {
			holder.itemView.setBackgroundResource(com.torrelia.pay.R.drawable.white_rounded8_nomal_bg)
			showNormalStatus(holder)
			// Must follow showNormalStatus, which writes the common label; this replaces that text
			// while keeping the reset colour and hidden icon. No type branch below changes the
			// label when status is false.
			holder.statusLabelView.text = appContext!!.getString(R.string.offline_label)
		}

		//判断是否处于触发状态
		val isTriggerStatus: Boolean = EasySpHelper.getInstance(BaseApplication.getInstance(), "GatewayIotStatus").getBoolean("" + device.hubIotType + device.hubIotId, false)
		// A type matching none of these branches gets no type name or icon background set in this
		// bind.
		when(device.hubIotType) {
			AIIoTTypeEnum.TEMP_HUMI.intValue() ->{ 	// 温湿度
				// An online temperature sensor whose runningStatus is not ONLINE shows the
				// normal status text.
				if(status) showNormalStatus(holder)
				if(status && device.runningStatus == IoTStatusType.TEMP_HUMI_STATUS.ONLINE.intValue()) holder.statusLabelView.text = "温度"
				holder.typeNameView.text = appContext!!.getString(R.string.temperature_humidity)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_temperature_selector)
			}
			AIIoTTypeEnum.DOOR_SWITCH.intValue() ->{  // 门磁
				// Unlike the other alarm types, an untriggered door sensor replaces the common
				// label with the switch-off text.
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.switch_on_label)
					}else{
						showNormalStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.switch_off_label)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.magnetic_door)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_doorsensor_selector)
			}
			AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue() ->{ 	// 烟雾
				// An online, untriggered sensor keeps the common label written by
				// showNormalStatus; water, SOS, PIR and gas follow the same pattern.
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.be_triggered)
					}else{
						showNormalStatus(holder)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.setting_smoke_sensor_label)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_smoke_selector)
			}
			AIIoTTypeEnum.WATER.intValue() ->{ 	// 水
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.be_triggered)
					}else{
						showNormalStatus(holder)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.water)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_flooding_selector)
			}
			AIIoTTypeEnum.ERG.intValue() ->{ 	// SOS
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.be_triggered)
					}else{
						showNormalStatus(holder)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.sos)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_sos_selector)
			}
			AIIoTTypeEnum.PIR.intValue() ->{ 	// PIR
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.be_triggered)
					}else{
						showNormalStatus(holder)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.body_infrared_sensor)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_infrared_selector)
			}
			AIIoTTypeEnum.GAS_SENSOR.intValue() ->{ 	// 燃气感应器
				if(status){
					if(isTriggerStatus){
						showTriggeredStatus(holder)
						holder.statusLabelView.text = appContext!!.getString(R.string.be_triggered)
					}else{
						showNormalStatus(holder)
					}
				}
				holder.typeNameView.text = appContext!!.getString(R.string.setting_gas_sensor_label)
				holder.checkBox.setBackgroundResource(com.torrelia.care.viewer.R.drawable.gateway_gas_selector)
			}
		}
	}

	/**
	 * Sets only colour and icon, so each caller writes the label text after calling it.
	 */
	private fun showTriggeredStatus(holder: GatewayDeviceViewHolder) {
		holder.statusLabelView.setTextColor(ContextCompat.getColor(appContext!!, R.color.color_EB0000))
		holder.messageImage.visibility = View.VISIBLE
	}

	/**
	 * Also writes the label text, so any caller that wants different text must set it after this
	 * call.
	 */
	private fun showNormalStatus(holder: GatewayDeviceViewHolder) {
		holder.statusLabelView.text = appContext!!.getString(com.hm.base.R.string.speed_playback_common_label)
		holder.statusLabelView.setTextColor(ContextCompat.getColor(appContext!!, com.hm.base.R.color.color_333333))
		holder.messageImage.visibility = View.GONE
	}

	/**
	 * Looks up the row's views once when the holder is created, so binding does no view searches.
	 */
	class GatewayDeviceViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var nameView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.hub_iot_name)
		var messageImage: ImageView = itemView.findViewById(com.torrelia.care.viewer.R.id.not_viewing_messages_img)
		var checkBox:CheckBox = itemView.findViewById(com.torrelia.care.viewer.R.id.hub_iot_type_img)
		var typeNameView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.iot_type_name)
		var statusLabelView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.status_label)
	}

	/**
	 * Replaces any earlier listener; the new one applies to clicks on rows already bound.
	 */
	fun setOnItemClickListener(itemClickListener: BroadcastTaskSwitchListener<GatewayDeviceBean>){
		this.itemClickListener = itemClickListener
	}
}
