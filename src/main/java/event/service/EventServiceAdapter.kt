/*
 * Shows a list of EventServiceTypeBean entries as rows of one layout, each with an open or closed
 * label, an icon and a title chosen by the bean's eventId. Clicks go through handleItemClick,
 * which may rewrite the bean's eventId before passing it to the listener given to
 * setOnItemClickListener. The listener is read when a click happens, so it can be set before or
 * after rows are bound, and clicks do nothing while it is null. The bean list is the caller's own
 * reference, so later changes to it show only after a notify call.
 */
package event.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.hubiotmodule.R
import ui.listener.OnClickListener

class EventServiceAdapter(eventList: MutableList<EventServiceTypeBean>) :
    RecyclerView.Adapter<EventServiceAdapter.EventViewHolder>() {
    private var listener: OnClickListener<EventServiceTypeBean>? = null
    private var eventList: MutableList<EventServiceTypeBean>? = null

    init {
        this.eventList?.clear()
        // Keeps the caller's list reference; getItemCount and onBindViewHolder read its current
        // contents.
        this.eventList = eventList
    }

    /**
     * Looks up the three views once per holder so binding only sets their contents.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val switchStatus = itemView.findViewById<AppCompatTextView>(R.id.event_switch_status)
        val typeText = itemView.findViewById<AppCompatTextView>(R.id.event_type_tv)
        val iconView = itemView.findViewById<AppCompatImageView>(R.id.event_icon_iv)
    }

    /**
     * Rewrites 300003 to 103401 on the bean itself, so the listener receives 103401 and the list
     * element stays changed. On the next bind that row takes the 103401 branch, which sets the
     * same icon and gesture_call label, so it looks unchanged. Since equals and hashCode use
     * eventId, the bean then matches beans with 103401 instead of 300003. The view argument is not
     * read.
     */
    private fun handleItemClick(item: EventServiceTypeBean, adapter: EventServiceAdapter, view: View) {
        if (item.eventId == 300003) {
            item.eventId = 103401
        }
        adapter.listener?.onClick(item)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val iotEvent = eventList?.get(position)
        iotEvent?.let { item ->
            holder.itemView.setOnClickListener { handleItemClick(item, this, it) }
            holder.switchStatus.setText(if (item.isOpen) R.string.has_open else R.string.has_close)

            // Several ids share visuals: 100002 and 200004 get the same icon and label, 300003 and
            // 103401 match too, 300004 reuses the gesture call icon with another label, and 100020
            // and 100010 share an icon. Ids not listed set neither icon nor title.
            when (item.eventId) {
                100015 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_facedet)
                    holder.typeText.setText(R.string.face_detection)
                }

                100009 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_car)
                    holder.typeText.setText(R.string.vehicle_detection)
                }

                100020 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_zonein)
                    holder.typeText.setText(R.string.electric_vehicle_identification)
                }

                100011 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_zoneout)
                    holder.typeText.setText(R.string.zone_exit_prompt)
                }

                100021 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_stay)
                    holder.typeText.setText(R.string.stay_reminder)
                }

                100010 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_zonein)
                    holder.typeText.setText(R.string.area_intrusion_warning)
                }

                102400 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_falldown)
                    holder.typeText.setText(R.string.fall_detection)
                }

                102800 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_cry)
                    holder.typeText.setText(R.string.cry_detection)
                }

                102500 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_fire)
                    holder.typeText.setText(R.string.flame_detection)
                }

                102900 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_pet)
                    holder.typeText.setText(R.string.pet_identification)
                }

                300003 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_gesturecall)
                    holder.typeText.setText(R.string.gesture_call)
                }

                100002 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_facereco)
                    holder.typeText.setText(R.string.faceset_identify)
                }

                200004 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_facereco)
                    holder.typeText.setText(R.string.faceset_identify)
                }

                300000 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_timcap)
                    holder.typeText.setText(R.string.timing_capture_settings)
                }

                300001 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_timing)
                    holder.typeText.setText(R.string.periodic_reminder)
                }

                300002 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_gesture)
                    holder.typeText.setText(R.string.gesture_capture)
                }

                103401 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_gesturecall)
                    holder.typeText.setText(R.string.gesture_call)
                }

                300004 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_gesturecall)
                    holder.typeText.setText(R.string.cloud_storage_name)
                }
                300007 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ai_album)
                    holder.typeText.setText(R.string.ai_album)
                }

                200001 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_bird)
                    holder.typeText.setText(R.string.bird_detection)
                }

                200003 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_squirrel)
                    holder.typeText.setText(R.string.squirrel_detection)
                }

                200005 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_flow)
                    holder.typeText.setText(R.string.flow_statistics)
                }

                200006 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_package)
                    holder.typeText.setText(R.string.parcel_detection)
                }

                200002 -> {
                    holder.iconView.setImageResource(R.mipmap.event_service_ic_bird)
                    holder.typeText.setText(R.string.bird_recognition)
                }

                else -> {
                }
            }
        }
    }


    /**
     * getItemViewType is not overridden, so every row uses this one layout and viewType is not
     * read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.intelligent_service_item_layout,parent,false)
        return EventViewHolder(view)
    }

    /**
     * A null list gives 0 rows.
     */
    override fun getItemCount(): Int {
      return eventList?.size ?:0
    }

    /**
     * Replaces any earlier listener; passing null stops click delivery.
     */
    fun setOnItemClickListener(listener: OnClickListener<EventServiceTypeBean>?) {
        this.listener = listener
    }
}
