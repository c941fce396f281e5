/*
 * Binds HourEventModel rows as hour headers or as wider event rows that add a text label for the
 * event type and a horizontal strip of face thumbnails. Each event row builds its own nested face
 * adapter during binding, and that adapter captures the row's event for its image requests. Here
 * downloadFlag only toggles the download icon, and the type label stays visible in both modes.
 */
package com.evlevio.smarthome.viewer.ui.playback.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.evlevio.smarthome.viewer.ui.playback.data.HourEventModel

class PBVideoListLinearAdapter : BaseMultiItemQuickAdapter<HourEventModel, BaseViewHolder>() {

    /**
     * Read only while binding, so rows already shown keep their old download icon until the
     * adapter is refreshed.
     */
    var downloadFlag = false

    init {
        addItemType(0, R.layout.item_pb_linear_event_layout)
        addItemType(1, R.layout.item_pb_event_hour_layout)
    }

    override fun convert(holder: BaseViewHolder, item: HourEventModel) {
        if (item.itemType == 1) {
            // Pads hours below 10 with a leading zero: hour 9 becomes "09:00", while hour 23 stays
            // "23:00".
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
            val eventIv = holder.getView<ImageView>(R.id.eventIv)
            GlideImageManager.getInstance().requestCloudEventImageWithCorner(
                context,
                eventBean.deviceId,
                eventBean.picFileID,
                eventBean.createTime,
                eventIv,
                R.mipmap.playback_pic_d
            )
            val eventTimeTv = holder.getView<TextView>(R.id.eventTimeTv)
            // Takes the second space-separated token of createTime, so the value must contain a
            // space or the index access throws.
            eventTimeTv.text = eventBean.createTime.split(" ")[1]
            val eventTypeTv = holder.getView<TextView>(R.id.eventTypeTv)
            // Labels are loaded through the application object rather than the row's context, and
            // any id not listed gets the motion-detect label.
            val eventStr = when (eventBean.eventId) {
                100001 -> ApplicationProxy.getApplication().getString(R.string.push_body_detected_alert_title)
                100002 -> ApplicationProxy.getApplication().getString(R.string.alarm_face_detect_label)
                200002 -> ApplicationProxy.getApplication().getString(R.string.bird_recognition)
                200003 -> ApplicationProxy.getApplication().getString(R.string.squirrel_detection)
                else -> ApplicationProxy.getApplication().getString(R.string.alarm_motion_detect_label)
            }
            eventTypeTv.text = eventStr
            val eventFaceRv = holder.getView<RecyclerView>(R.id.eventFaceRv)
            val faceInfoList = eventBean.faceInfoList
            // With no faces the strip is hidden, and whatever adapter it held before stays
            // attached but out of sight.
            if (faceInfoList.isNotEmpty()) {
                val faceList = ArrayList<EventBean.FaceInfo>()
                if (faceInfoList.size > 4) {
                    faceList.addAll(faceInfoList.subList(0, 3))
                } else {
                    faceList.addAll(faceInfoList)
                }
                eventFaceRv.visibility = View.VISIBLE
                // A new layout manager and a new adapter are set on every bind, so a recycled row
                // never shows the faces of the event it held before.
                eventFaceRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                eventFaceRv.adapter =
                    object : BaseQuickAdapter<EventBean.FaceInfo, BaseViewHolder>(R.layout.dp_24_iv, faceList) {
                        override fun convert(holder: BaseViewHolder, item: EventBean.FaceInfo) {
                            val imageView = holder.getView<ImageView>(R.id.imageView)
                            val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                            // Overlap face icons after the first one
                            if (holder.adapterPosition == 0) {
                                // Reset explicitly because a recycled holder may still carry the
                                // negative margin from a later position.
                                layoutParams.leftMargin = 0
                            } else {
                                // The negative margin is the dp_3 dimension in pixels, truncated
                                // to an int, so each icon overlaps its left neighbour by that
                                // amount.
                                layoutParams.leftMargin = -(context.resources.getDimension(R.dimen.dp_3).toInt())
                            }
                            // Reassigning the params makes the view lay out again with the new
                            // margin. Editing the object in place alone does not trigger that.
                            imageView.layoutParams = layoutParams
                            // Uses the deviceId of the enclosing event captured by this anonymous
                            // adapter, with user_icon as the placeholder while loading or on
                            // failure.
                            GlideImageManager.getInstance().requestCloudFaceImageCircle(
                                context,
                                eventBean.deviceId,
                                item.faceFileID,
                                imageView,
                                R.mipmap.user_icon
                            )
                        }
                    }
            } else {
                eventFaceRv.visibility = View.GONE
            }

            val eventDownloadIv = holder.getView<ImageView>(R.id.eventDownloadIv)
            if (downloadFlag) {
                eventDownloadIv.visibility = View.VISIBLE
            } else {
                eventDownloadIv.visibility = View.GONE
            }
            // Enabled state mirrors selection whether or not the icon is visible.
            eventDownloadIv.isEnabled = item.isSelected
        }
    }
}
