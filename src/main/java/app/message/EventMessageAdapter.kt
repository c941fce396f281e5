/*
 * Shows a list of device events as a vertical timeline in a RecyclerView. setData replaces the
 * list and redraws every row. Each bind picks the icon, title, marker and answer label from the
 * event type, loads the event's cloud image, shows the time of day and hides the timeline segment
 * above the first row and below the last. Images are cleared when a row leaves the window and
 * loaded again when it returns. Row clicks go to the listener with the position and the bean.
 */
package app.message

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.CloudImageCache
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.hubiotmodule.R
import ui.listener.OnItemClickListener2

class EventMessageAdapter(private val context: Context) :
    RecyclerView.Adapter<EventMessageAdapter.EventViewHolder>() {
    /**
     * The adapter keeps its own list. setData copies the given elements into it, so later changes
     * to the caller's list show only after another setData.
     */
    private val events = mutableListOf<EventBean>()
    private var onItemClickListener: OnItemClickListener2<EventBean>? = null
    /**
     * With no listener set, clicks are ignored. The clicked view is not passed on.
     */
    private fun dispatchItemClick(position: Int, eventBean: EventBean, v: View) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onIndexed(position, eventBean)
        }
    }

    /**
     * Types other than the six handled here get no icon, an empty title, the gray marker and no
     * answer label.
     */
    private fun bindEvent(bean: EventBean, holder: EventViewHolder) {
        DeviceManager.getInstance().getDeviceName2(bean.getDeviceId())
        // Icon, title, marker and answer state per event type code
        if (bean.getEventType() == 100100) {
            holder.typeImageView.setImageResource(R.mipmap.message_doorbell_alert)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.rings_alarm)
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_gray_point)
            // Only type 100100 shows the answer label: the answer text in the 37B211 color when
            // answered, the missed text in the EA0000 color when not.
            holder.answeringStateView.setText(if (bean.isAnswered()) R.string.alarm_type_result_answer else R.string.alarm_type_result_missed)
            holder.answeringStateView.visibility = View.VISIBLE

            if (bean.isAnswered())
                holder.answeringStateView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_37B211))
            else holder.answeringStateView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_EA0000))

        } else if (bean.getEventType() == 101201){
            holder.typeImageView.setImageResource(R.mipmap.message_doorbell_low_power)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.low_battery_reminder)
            // Types 101201, 101500 and 101600 use the red marker. The other types use the gray
            // one.
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_red_point)
            // Every branch sets the label's visibility, because a recycled holder may still show
            // the label from an earlier 100100 row.
            holder.answeringStateView.visibility = View.GONE
        } else if (bean.getEventType() == 101500){
            holder.typeImageView.setImageResource(R.mipmap.message_doorbell_damage)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.setting_anti_theft_alarm)
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_red_point)
            holder.answeringStateView.visibility = View.GONE
        } else if (bean.getEventType() == 101600){
            holder.typeImageView.setImageResource(R.mipmap.message_doorbell_stay)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.staying_alarm)
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_red_point)
            holder.answeringStateView.visibility = View.GONE
        } else if (bean.getEventType() == 100000){
            holder.typeImageView.setImageResource(R.mipmap.message_motion_detection)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.alarm_motion_detect_label)
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_gray_point)
            holder.answeringStateView.visibility = View.GONE
        } else if (bean.getEventType() == 100001){
            holder.typeImageView.setImageResource(R.mipmap.message_human_detection)
            holder.nameView.text = BaseApplication.getInstance().getString(R.string.push_body_detected_alert_title)
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_gray_point)
            holder.answeringStateView.visibility = View.GONE
        } else {
            // Clearing the drawable keeps a recycled row from showing the icon of the event it
            // showed before.
            holder.typeImageView.setImageDrawable(null)
            holder.nameView.text = ""
            holder.startGrayPoint.setBackgroundResource(R.drawable.message_start_gray_point)
            holder.answeringStateView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.doorbell_message_item_layout, parent, false)
        return EventViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val bean = events[position]
        bindEvent(bean, holder)

        // The image is looked up by device id and creation time and loaded into the row on every
        // bind.
        CloudImageCache.getInstance().loadCloudImage(context,bean.deviceId,bean.createTime,holder.eventImageView)
        // An empty or null creation time clears the time text.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            // A non-empty time must be at least 11 characters long, or substring throws. For a
            // value shaped "yyyy-MM-dd HH:mm:ss" this keeps "HH:mm:ss".
            val time: String = bean.getCreateTime().substring(11)
            holder.createTimeView.text = time
        } else {
            holder.createTimeView.text = ""
        }
        // The position is captured at bind time. setData rebinds all rows, so after each replace
        // it matches the current list.
        holder.itemView.setOnClickListener { v -> dispatchItemClick(position, bean, v) }
        // The first row hides the line above its marker and the last row hides the line below. In
        // a one-item list, position 0 is also size - 1, so both are hidden.
        if (position == 0) holder.verticalLine0.visibility = View.INVISIBLE else holder.verticalLine0.visibility =
            View.VISIBLE
        if (position == events.size - 1) holder.verticalLine1.visibility = View.INVISIBLE else holder.verticalLine1.visibility =
            View.VISIBLE
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onViewDetachedFromWindow(holder: EventViewHolder) {
        // Clearing the Glide target cancels any pending load, so a detached view doesn't receive
        // an image after it is reused.
        Glide.with(context).clear(holder.eventImageView)
    }

    override fun onViewAttachedToWindow(holder: EventViewHolder) {
        // The position may be NO_POSITION during updates. The size check skips a stale position
        // after setData has shrunk the list.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION && position < events.size) {
            val bean = events[position]
            CloudImageCache.getInstance().loadCloudImage(context,bean.deviceId,bean.createTime,holder.eventImageView)
        }
    }

    fun setOnItemClickListener(callback: OnItemClickListener2<EventBean>) {
        onItemClickListener = callback
    }

    fun setData(list: List<EventBean>) {
        events.clear()
        events.addAll(list)
        // The whole list is redrawn, because no finer change information is kept.
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once when the holder is created, so later binds reuse the same
     * references.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var startGrayPoint: View = itemView.findViewById(R.id.start_gray_point)
        var createTimeView: TextView = itemView.findViewById(R.id.event_create_time_tv)
        var typeImageView: ImageView = itemView.findViewById(R.id.event_type_img_iv)
        var nameView: TextView = itemView.findViewById(R.id.event_name_tv)
        var answeringStateView: TextView = itemView.findViewById(R.id.answering_state_tv)
        var eventImageView: ImageView = itemView.findViewById(R.id.event_img_iv)
        var verticalLine0: View = itemView.findViewById(R.id.vertical_line0)
        var verticalLine1: View = itemView.findViewById(R.id.vertical_line1)
    }

}
