/*
 * Binds a flat list of HourEventModel rows into two layouts: hour header rows and event thumbnail
 * rows. The adapter renders rows in list order and does no grouping itself, so headers and events
 * must already be arranged by the caller. The public downloadFlag switches every event row between
 * showing its event-type icon and showing its download icon.
 */
package com.evlevio.smarthome.viewer.ui.playback.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.evlevio.smarthome.viewer.ui.playback.data.HourEventModel

class PBVideoListGridAdapter : BaseMultiItemQuickAdapter<HourEventModel, BaseViewHolder>() {

    /**
     * Read only inside convert, so after changing it the caller must refresh the adapter before
     * rows already on screen switch icons.
     */
    var downloadFlag = false

    init {
        // Type 0 is an event row and type 1 an hour header; convert tests only for 1 and treats
        // everything else as an event.
        addItemType(0, R.layout.item_pb_event_layout)
        addItemType(1, R.layout.item_pb_event_hour_layout)
    }

    override fun convert(holder: BaseViewHolder, item: HourEventModel) {
        if (item.itemType == 1) {
            // Pads hours below 10 with a leading zero: hour 7 gives "07:00", while hour 14 gives
            // "14:00".
            holder.setText(
                R.id.hourTv,
                "${
                    if (item.hour < 10) {
                        "0"
                    } else {
                        ""
                    }
                }${item.hour}:00"
            )
        } else {
            val eventBean = item.eventBean
            val eventTimeTv = holder.getView<TextView>(R.id.eventTimeTv)
            // Shows the second space-separated token of createTime, so createTime must contain a
            // space or index 1 throws.
            eventTimeTv.text = eventBean.createTime.split(" ")[1]
            val eventIv = holder.getView<ImageView>(R.id.eventIv)
            GlideImageManager.getInstance().requestCloudEventImageWithCorner(
                context,
                eventBean.deviceId,
                eventBean.picFileID,
                eventBean.createTime,
                eventIv,
                R.mipmap.playback_pic_d
            )
            val eventTypeIv = holder.getView<ImageView>(R.id.eventTypeIv)
            // The type icon and the download icon are shown in opposite modes, both driven by the
            // same flag.
            if (downloadFlag) {
                eventTypeIv.visibility = View.GONE
            } else {
                // Any event id not listed here falls back to the motion icon.
                when (eventBean.eventId) {
                    100001 -> eventTypeIv.setImageResource(R.mipmap.event_ic_human)
                    100002 -> eventTypeIv.setImageResource(R.mipmap.event_ic_facedet)
                    200002 -> eventTypeIv.setImageResource(R.mipmap.event_ic_bird)
                    200003 -> eventTypeIv.setImageResource(R.mipmap.event_ic_squirrel)
                    else -> eventTypeIv.setImageResource(R.mipmap.event_ic_motion)
                }
                eventTypeIv.visibility = View.VISIBLE
            }
            val eventDownloadIv = holder.getView<ImageView>(R.id.eventDownloadIv)
            if (!downloadFlag) {
                eventDownloadIv.visibility = View.GONE
            } else {
                eventDownloadIv.visibility = View.VISIBLE
            }
            // Enabled state follows selection even while the icon is hidden, so it is already
            // correct when downloadFlag turns on.
            eventDownloadIv.isEnabled = item.isSelected
        }
    }
}
