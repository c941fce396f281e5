/*
 * Turns a list of event records into rows of a RecyclerView message list, choosing an icon, a
 * label, a name text, an optional answer status and a thumbnail for each event id. setData copies
 * the records and asks for a full rebind. onBindViewHolder stores each record in view tags,
 * bindEventItem fills the row, applyTopMargin spaces the first row, and a posted alignLeftRow
 * lines up the divider once the row has been laid out. Thumbnails go through loadEventImage, which
 * requests either a local recorded image or a cloud image; they are cleared when a row leaves the
 * window and requested again when it comes back. setSingleDeviceId changes both the device id used
 * for names and images and the image source, and a registered click listener receives the tagged
 * record of a tapped row.
 */
package com.torrelia.care.viewer.message

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.manager.CloudEventManager
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.DensityUtils
import com.makeramen.roundedimageview.RoundedImageView
import ui.listener.OnClickListener

/**
 * Each row is bound in two places, onBindViewHolder and onViewAttachedToWindow, so bindEventItem
 * has to give the same result when it runs again on the same holder and record.
 */
class EventMessageListAdapter(context: Context, fragment: Fragment) : RecyclerView.Adapter<EventMessageListAdapter.EventViewHolder>() {
    /**
     * Once true it stays true, because nothing here sets it back. It makes bindEventItem use
     * deviceId for every row and allows loadEventImage to choose local recorded images.
     */
    private var singleDeviceMode = false
    private var clickListener: OnClickListener<EventBean>? = null
    /**
     * Read only while singleDeviceMode is true; it stays empty until setSingleDeviceId is called.
     */
    private var deviceId = ""
    /**
     * The adapter's own copy of the rows. Only setData replaces it, so onBindViewHolder can index
     * it directly by position.
     */
    private val events = ArrayList<EventBean>()
    /**
     * Used for string resources, dp conversion, image-name lookups, record image requests and the
     * Glide clear in onViewDetachedFromWindow.
     */
    private var context: Context = context
    private var fragment: Fragment = fragment

    /**
     * Looks up every row view once per inflated layout, so binding only sets text, images and
     * visibility on cached references.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeIcon: ImageView = itemView.findViewById(R.id.message_type_iv)
        var thumbnail: RoundedImageView = itemView.findViewById(R.id.message_thumbnail_iv)
        var verticalLine: TextView = itemView.findViewById(R.id.vertical_line_tv)
        var typeText: TextView = itemView.findViewById(R.id.message_type_tv)
        var infoText: TextView = itemView.findViewById(R.id.message_info_tv)
        var detailsText: TextView = itemView.findViewById(R.id.message_details_tv)
        var lowBatteryTip: TextView = itemView.findViewById(R.id.low_battery_tip)
        var answerStatus: TextView = itemView.findViewById(R.id.answer_status_tv)
        var timeText: TextView = itemView.findViewById(R.id.message_time_tv)
        var line: View = itemView.findViewById(R.id.line)
        var leftLayout: View = itemView.findViewById(R.id.left_rl)
        val infoDescText: TextView = itemView.findViewById(R.id.message_info_desc_tv)
        val infoAreaText: TextView = itemView.findViewById(R.id.message_info_area_tv)
    }

    /**
     * Call this before setData if the first bind should already use the fixed id. Rows bound
     * earlier keep their old name and image until they are bound again.
     */
    fun setSingleDeviceId(deviceId: String) {
        singleDeviceMode = true
        this.deviceId = deviceId
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. With no listener set,
     * taps do nothing.
     */
    fun setClickListener(listener: OnClickListener<EventBean>) {
        clickListener = listener
    }

    /**
     * Copies the elements, so later changes to the caller's list do not show until setData is
     * called again. notifyDataSetChanged makes every visible row rebind, and an empty list leaves
     * an empty adapter.
     */
    fun setData(list: List<EventBean>) {
        events.clear()
        events.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: EventViewHolder, position: Int) {
        "kdsjfkldfd position =$position"
        // The same record goes on the thumbnail tag for reattachment and on the item tag for
        // clicks. Both tags must be set on every bind, because holders are reused for other
        // positions.
        val bean = events[position]
        viewHolder.thumbnail.tag = bean
        bindEventItem(bean, viewHolder)
        // Runs on every bind, not only for position 0, so a recycled first-row holder gets its
        // margin set back to zero.
        applyTopMargin(viewHolder, position)
        viewHolder.itemView.tag = bean
        // The lambda reads the record from the tag when the tap happens, so it always sees the
        // record from the latest bind of this holder.
        viewHolder.itemView.setOnClickListener { view -> dispatchItemClick(this, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params be resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_message_list_item, parent, false)
        return EventViewHolder(view)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onViewAttachedToWindow(holder: EventViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A full rebind here starts the thumbnail load again after onViewDetachedFromWindow
        // cancelled it. It depends on onBindViewHolder having set the thumbnail tag first; the
        // cast throws if the tag is not an EventBean.
        bindEventItem(holder.thumbnail.tag as EventBean, holder)
    }

    override fun onViewDetachedFromWindow(holder: EventViewHolder) {
        // Cancels any pending thumbnail request and releases the image, so an off-screen row does
        // not hold it or receive a late result. The load is redone on reattach.
        Glide.with(context).clear(holder.thumbnail)
    }

    private fun dispatchItemClick(adapter: EventMessageListAdapter, view: View) {
        // The tag is set in onBindViewHolder; this cast throws if the view was not bound there.
        val bean = view.tag as EventBean
        adapter.clickListener?.onClick(bean)
    }

    private fun applyTopMargin(holder: EventViewHolder, position: Int) {
        // The cast requires the vertical line's parent in the row layout to be a RelativeLayout.
        val layoutParams = holder.verticalLine.layoutParams as RelativeLayout.LayoutParams
        // Only the first row gets 16 dp above its vertical line; every other row gets 0. The value
        // is converted to pixels by DensityUtils.dpToPx.
        val topField = if (position == 0) 16.0f else 0.0f
        layoutParams.topMargin = DensityUtils.dpToPx(context, topField)
        // Assigning the params back makes the view lay itself out again with the changed margin.
        holder.verticalLine.layoutParams = layoutParams
    }

    /**
     * Fills one row through an if-else chain on the event id in which the first matching branch
     * wins. Ids that match no branch directly and are not PTZ go to bindAiAlarmType; if that finds
     * no match, the row is bound as a motion detection event. Because holders are reused, branches
     * set visibility on the views they use, and the resets at the top plus the steps after the
     * chain cover the rest.
     */
    private fun bindEventItem(bean: EventBean, holder: EventViewHolder) {
        val eventId = bean.eventId
        val time = extractTimeOfDay(bean.createTime)
        // In single-device mode the adapter's fixed id is used for names and images instead of the
        // record's own device id.
        val targetDeviceId = if (singleDeviceMode) deviceId else bean.deviceId
        var deviceName = bean.deviceName
        // An empty or null name falls back to the default device name string.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = context.resources.getString(R.string.default_new_device_name)
        }
        // Reset before the chain because a recycled holder keeps the previous row's visibility.
        // Branches that show no image set the thumbnail to GONE again.
        holder.thumbnail.visibility = View.VISIBLE
        holder.infoDescText.visibility = View.GONE
        holder.infoAreaText.visibility = View.GONE
        // Ids 100010, 100011, 100001, 200002 and 200003 share one layout: the record's device
        // name, a thumbnail from loadEventImage, and no battery tip or answer status.
        if (eventId == 100010) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_zonein)
            holder.typeText.text = context.resources.getString(R.string.area_intrusion_warning)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 100011) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_zoneout)
            holder.typeText.text = context.resources.getString(R.string.zone_exit_prompt)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 100001) {
            holder.typeIcon.setImageResource(R.mipmap.message_human_detection)
            holder.typeText.text = context.resources.getString(R.string.push_body_detected_alert_title)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (bean.eventId == 200002) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_bird)
            holder.typeText.text = context.resources.getString(R.string.bird_recognition)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (bean.eventId == 200003) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_squirrel)
            holder.typeText.text = context.resources.getString(R.string.squirrel_detection)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 109900) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_bully)
            holder.typeText.text = context.resources.getString(R.string.anti_bullying_detect)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.infoAreaText.visibility = View.VISIBLE
            holder.infoDescText.visibility = View.VISIBLE
            // Each text is replaced when the value is non-empty. An empty area name or type
            // clears the view's text.
            val audioAlarmEvent = bean.audioAlarmEvent
            if (audioAlarmEvent.areaName.isNotEmpty()) {
                holder.infoAreaText.text = audioAlarmEvent.areaName
            } else {
                holder.infoAreaText.text = ""
            }
            if (audioAlarmEvent.type.isNotEmpty()) {
                holder.infoDescText.text = audioAlarmEvent.type
            } else {
                holder.infoDescText.text = ""
            }
        } else if (eventId == 701) {
            holder.typeIcon.setImageResource(R.mipmap.message_human_infrared)
            holder.typeText.text = context.resources.getString(R.string.setting_body_sensor_label)
            holder.infoText.text = DeviceManager.getInstance().getHubIoTName(targetDeviceId, bean.ioTId, bean.ioTType)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 100020) {
            holder.typeIcon.setImageResource(R.mipmap.message_non_motor_vehicle)
            holder.typeText.text = context.resources.getString(R.string.non_motor_vehicle_detection)
            holder.infoText.text = DeviceManager.getInstance().getDeviceName2(targetDeviceId)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            loadEventImage(bean, holder, targetDeviceId)
        } else if (eventId == 300002) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_gesture)
            holder.typeText.text = context.resources.getString(R.string.gesture_capture)
            holder.infoText.text = DeviceManager.getInstance().getDeviceName2(targetDeviceId)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            loadEventImage(bean, holder, targetDeviceId)
        } else if (eventId == 100021) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_stay)
            holder.typeText.text = context.resources.getString(R.string.stay_reminder)
            holder.infoText.text = DeviceManager.getInstance().getDeviceName2(targetDeviceId)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            loadEventImage(bean, holder, targetDeviceId)
        } else if (eventId == 101 || eventId == 102) {
            holder.typeIcon.setImageResource(R.mipmap.message_ate_sensor)
            holder.typeText.text = context.resources.getString(R.string.setting_gate_sensor_label)
            holder.infoText.text = DeviceManager.getInstance().getHubIoTName(targetDeviceId, bean.ioTId, bean.ioTType)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 201) {
            holder.typeIcon.setImageResource(R.mipmap.message_smoke)
            holder.typeText.text = context.resources.getString(R.string.setting_smoke_sensor_label)
            holder.infoText.text = DeviceManager.getInstance().getHubIoTName(targetDeviceId, bean.ioTId, bean.ioTType)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 301) {
            holder.typeIcon.setImageResource(R.mipmap.message_gas)
            holder.typeText.text = context.resources.getString(R.string.setting_gas_sensor_label)
            holder.infoText.text = DeviceManager.getInstance().getHubIoTName(targetDeviceId, bean.ioTId, bean.ioTType)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 100002 || eventId == 100015) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_facedet)
            holder.typeText.text = context.resources.getString(R.string.alarm_face_detect_label)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            loadEventImage(bean, holder, targetDeviceId)
        } else if (eventId == 100100) {
            holder.typeIcon.setImageResource(R.mipmap.message_doorbell_alert)
            holder.typeText.setText(R.string.rings_alarm)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.VISIBLE
            // Only isAnswered is checked here. A false value gives the missed string, shown in
            // parentheses.
            val answered = if (bean.isAnswered) context.getString(R.string.alarm_type_result_answer) else context.getString(R.string.alarm_type_result_missed)
            holder.answerStatus.text = "(" + answered + ")"
        } else if (eventId == 101500) {
            holder.typeIcon.setImageResource(R.mipmap.message_doorbell_damage)
            holder.typeText.setText(R.string.setting_anti_theft_alarm)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 101600) {
            holder.typeIcon.setImageResource(R.mipmap.event_service_ic_stay)
            holder.typeText.setText(R.string.stay_alarm)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 3400 || eventId == 100100) {
            holder.typeIcon.setImageResource(R.mipmap.message_doorbell)
            holder.typeText.setText(R.string.doorbell_label)
            holder.infoText.text = DeviceManager.getInstance().getHubIoTName(targetDeviceId, bean.ioTId, bean.ioTType)
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 3401) {
            holder.typeIcon.setImageResource(R.mipmap.message_doorbell)
            holder.typeText.setText(R.string.doorbell_label)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.detailsText.visibility = View.GONE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
            loadEventImage(bean, holder, targetDeviceId)
        } else if (eventId == 101201) {
            // Only this branch shows the low-battery tip. Its text comes from String.format with
            // the device name as the argument.
            holder.lowBatteryTip.visibility = View.VISIBLE
            val tipTemplate = BaseApplication.getInstance().getString(R.string.low_battery_reminder_tips)
            holder.lowBatteryTip.text = String.format(tipTemplate, deviceName)
            holder.typeText.setText(R.string.low_battery_reminder)
            holder.typeIcon.setImageResource(R.mipmap.message_doorbell_low_power)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            holder.thumbnail.visibility = View.GONE
            holder.detailsText.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (eventId == 103700) {
            holder.typeIcon.setImageResource(R.mipmap.message_voice_calls)
            holder.typeText.setText(R.string.voice_calls)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.VISIBLE
            // Rejected is checked before answered, so a rejected call reads rejected even when
            // isAnswered is also true. Missed appears only when neither flag is set.
            val answered = when {
                bean.isRefuseAnswer -> context.getString(R.string.text_rejected)
                bean.isAnswered -> context.getString(R.string.alarm_type_result_answer)
                else -> context.getString(R.string.alarm_type_result_missed)
            }
            holder.answerStatus.text = "($answered)"
        } else if (eventId == 103401) {
            holder.typeIcon.setImageResource(R.mipmap.message_voice_calls)
            holder.typeText.setText(R.string.voice_calls)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.VISIBLE
            val answerResId = if (bean.isAnswered) R.string.alarm_type_result_answer else R.string.alarm_type_result_missed
            holder.answerStatus.text = "(" + context.getString(answerResId) + ")"
        } else if (eventId == 103701) {
            holder.typeIcon.setImageResource(R.mipmap.video_call_notice_icon)
            holder.typeText.setText(R.string.video_call_pop_title)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.thumbnail.visibility = View.VISIBLE
            holder.detailsText.visibility = View.VISIBLE
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.VISIBLE
            val answered = when {
                bean.isRefuseAnswer -> context.getString(R.string.text_rejected)
                bean.isAnswered -> context.getString(R.string.alarm_type_result_answer)
                else -> context.getString(R.string.alarm_type_result_missed)
            }
            holder.answerStatus.text = "($answered)"
        } else if (bean.ioTType == AIIoTTypeEnum.PTZ.intValue()) {
            holder.typeIcon.setImageResource(R.mipmap.message_photograph)
            holder.typeText.text = context.resources.getString(R.string.photo_event_name)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        } else if (bindAiAlarmType(eventId, targetDeviceId, deviceName, time, bean, holder)) {
            holder.typeIcon.setImageResource(R.mipmap.message_motion_detection)
            holder.typeText.text = context.resources.getString(R.string.alarm_motion_detect_label)
            holder.infoText.text = deviceName
            holder.timeText.text = time
            loadEventImage(bean, holder, targetDeviceId)
            holder.lowBatteryTip.visibility = View.GONE
            holder.answerStatus.visibility = View.GONE
        }
        // Runs after every branch, so a record device id that contains an underscore always hides
        // the thumbnail, even after loadEventImage made it visible. The image request itself is
        // still made.
        if (bean.deviceId.contains("_")) {
            holder.thumbnail.visibility = View.GONE
        }
        // Posted so it runs after the row has been laid out; before that, leftLayout's x and both
        // widths can still be zero.
        holder.leftLayout.post { alignLeftRow(holder) }
    }

    private fun alignLeftRow(holder: EventViewHolder) {
        val params = holder.line.layoutParams as ConstraintLayout.LayoutParams
        // Centres the divider under the left layout. For example, x 24, width 40 and line width 2
        // give 24 + (20 - 1) = 43 px.
        params.leftMargin = holder.leftLayout.x.toInt() + (holder.leftLayout.width / 2 - holder.verticalLine.width / 2)
        holder.line.layoutParams = params
    }

    // Returns the part after the first space ("date time" -> "time"), or the input if there is none.
    private fun extractTimeOfDay(dateTime: String): String = try {
        // Splits on every single space and takes the second piece, so "a b c" gives "b", and two
        // spaces in a row give an empty piece. With no space the list has one element, so index 1
        // throws and the catch returns the input unchanged; an empty string takes the same path.
        Regex(" ").split(dateTime)[1]
    } catch (e: Exception) {
        e.printStackTrace()
        dateTime
    }

    /**
     * Decides both thumbnail and detailsText visibility, so it overrides any earlier visibility
     * set by the calling branch. In single-device mode an event with a local event id shows its
     * recorded image; every other event's cloud image is requested by picFileID.
     */
    private fun loadEventImage(bean: EventBean, holder: EventViewHolder, deviceId: String) {
        // A local recorded image needs both single-device mode and a non-empty localEid. Every
        // other record takes the cloud path, including single-device records without a localEid.
        if (singleDeviceMode && !TextUtils.isEmpty(bean.localEid)) {
            holder.detailsText.visibility = View.VISIBLE
            holder.thumbnail.visibility = View.VISIBLE
            // The image name is looked up by the record's own device id and creation time, not by
            // the deviceId parameter.
            val imageName = CloudEventManager.getInstance(context).findImageNameNearTime(bean.deviceId, bean.createTime)
            GlideImageManager.getInstance().requestRecordEventImage(context, bean.deviceId, imageName, holder.thumbnail, R.mipmap.preset_default)
        } else {
            val eventTime = bean.createTime
            // On this path the looked-up name is only written to the log line below. The cloud
            // request uses picFileID and the event time instead.
            val eventImageName = CloudEventManager.getInstance(context).findImageNameNearTime(bean.deviceId, eventTime)
            holder.detailsText.visibility = View.VISIBLE
            holder.thumbnail.visibility = View.VISIBLE
            // Uses the application instance and the passed device id, which in single-device mode
            // is the adapter's fixed id rather than bean.deviceId.
            GlideImageManager.getInstance().requestCloudEventImage(
                BaseApplication.getInstance(),
                deviceId,
                bean.picFileID,
                eventTime,
                holder.thumbnail,
                R.mipmap.preset_default
            )
            ZJLog.d("requestMessageListImg", "imageName = $eventImageName  imageTime = $eventTime  deviceID = $deviceId, LocalEid = ${bean.localEid}, event.getCloudEid() = ${bean.cloudEid}")
        }
    }

    // Binds AI box alarm events; returns true when the event id is not one of them.
    private fun bindAiAlarmType(eventId: Int, deviceId: String, deviceName: String, time: String, bean: EventBean, holder: EventViewHolder): Boolean {
        // Each case sets the same views the same way and differs only in icon and label. Paired
        // ids such as 106800 and 106801 share one layout.
        when (eventId) {
            100023, 100024 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_stranger_alarm)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_stranger_alarm)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            100025 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_compare_face)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_compare_face)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            102600 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_fire_alarm)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_fire_alarm)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            103900 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_play_phone)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_play_phone)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            106800, 106801 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_helmet)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_helmet)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            106900, 106901 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_safe_vest)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_safe_vest)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107000 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_leave_job)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_leave_job)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107001 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_on_guard)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_on_guard)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107100 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_electromobile)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_electromobile)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107200 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_smoking)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_smoking)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107300 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_smoking_phone)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_smoking_phone)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107400 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_quick_travel)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_quick_travel)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107500 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_person_gathering)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_person_gathering)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107600 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_brawl)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_brawl)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107700 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_person_cross_line)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_person_cross_line)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            107800, 107900 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_area_invasion)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_area_invasion)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            108000 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_area_level)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_area_level)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            108100 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_trash_full)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_trash_full)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            108200 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_smoke_fire_alarm)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_smoke_fire_alarm)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            108300 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_check_car)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_check_car)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            108400 -> {
                holder.typeIcon.setImageResource(R.mipmap.aibox_type_check_mask)
                holder.typeText.text = context.resources.getString(R.string.aibox_type_check_mask)
                holder.infoText.text = deviceName
                holder.timeText.text = time
                loadEventImage(bean, holder, deviceId)
                holder.lowBatteryTip.visibility = View.GONE
                holder.answerStatus.visibility = View.GONE
            }
            else -> return true
        }
        // Returning false tells bindEventItem that the row is already bound, so its motion
        // detection fallback is skipped.
        return false
    }
}
