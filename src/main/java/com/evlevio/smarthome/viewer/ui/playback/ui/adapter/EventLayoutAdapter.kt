/*
 * Draws the event column of the playback view. Each item is a DrawRightEventLayout whose eventList
 * holds one or more events for one slot, and its height and image top margin come from the item,
 * so the caller decides where entries sit. A group of several events shows a count and an album
 * placeholder, while a single event shows its time and a thumbnail loaded through
 * GlideImageManager. Taps go to OnEventItemClickListener with the holder's position, and a nested
 * horizontal list shows one small icon per event type id.
 */
package com.evlevio.smarthome.viewer.ui.playback.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.evlevio.smarthome.viewer.ui.playback.data.DrawRightEventLayout

class EventLayoutAdapter(private val eventClickListener: OnEventItemClickListener) :
    BaseQuickAdapter<DrawRightEventLayout,BaseViewHolder>(R.layout.item_event_package,null) {

    override fun convert(holder: BaseViewHolder, item: DrawRightEventLayout) {
        val realList = item.eventList
        val typeList = item.eventIdList
        val size = realList.size
        val imgHeight: Int

        val itemLayoutParam = holder.itemView.layoutParams
        // The height is set per item, so every bind must write it; otherwise a recycled view would
        // keep another item's height.
        itemLayoutParam.height = item.height
        holder.itemView.layoutParams = itemLayoutParam

        if (size > 1) {
            imgHeight = context.resources.getDimension(R.dimen.dp_58).toInt()
        } else {
            imgHeight = context.resources.getDimension(R.dimen.dp_50).toInt()
        }

        val eventIv = holder.getView<ImageView>(R.id.eventIv)
        val imgLayoutParams = eventIv.layoutParams as ViewGroup.MarginLayoutParams
        imgLayoutParams.height = imgHeight
        imgLayoutParams.topMargin = item.viewTopMargin
        eventIv.layoutParams = imgLayoutParams


        val timeCountTv = holder.getView<TextView>(R.id.eventTimeOrCountTv)
        val timeCountMLP = timeCountTv.layoutParams as ViewGroup.MarginLayoutParams

        val eventIc = holder.getView<ImageView>(R.id.eventPlayIc)

        val eventTypeRecyclerView = holder.getView<RecyclerView>(R.id.eventTypeRV)
        eventTypeRecyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)

        eventIv.visibility = View.VISIBLE
        eventIc.visibility = View.VISIBLE
        timeCountTv.visibility = View.VISIBLE
        eventTypeRecyclerView.visibility = View.VISIBLE

        // Requires a non-empty eventList; an empty one throws IndexOutOfBoundsException here.
        val bean = realList[0]
        if (size > 1) {
            timeCountTv.text = "${size}个事件录像"
            timeCountMLP.topMargin = context.resources.getDimension(R.dimen.dp_12).toInt()
            timeCountTv.layoutParams = timeCountMLP

            eventIv.setImageResource(R.mipmap.playback_pic_album_d)
            eventIv.setOnClickListener {
                // The group click passes item.hourEventList rather than eventList, together with
                // the size of eventList.
                eventClickListener.onEventListClick(item.hourEventList,size,holder.bindingAdapterPosition)
            }

        } else {
            // Shows the second space-separated part of createTime; a value with no space throws
            // IndexOutOfBoundsException.
            timeCountTv.text = bean.createTime.split(" ")[1]
            timeCountMLP.topMargin = context.resources.getDimension(R.dimen.dp_4).toInt()
            timeCountTv.layoutParams = timeCountMLP

            GlideImageManager.getInstance()
                .requestCloudEventImageWithCorner(
                    context, bean.deviceId, bean.picFileID,
                    bean.createTime, eventIv, R.mipmap.playback_pic_d
                )

            eventIv.setOnClickListener {
                eventClickListener.onSingleEventClick(bean,holder.bindingAdapterPosition)
            }
        }

        // A new nested adapter is built from typeList on every bind, so the icons always match the
        // current item.
        eventTypeRecyclerView.adapter  = object :BaseQuickAdapter<Int, BaseViewHolder>(R.layout.dp_12_iv,typeList){
            override fun convert(holder: BaseViewHolder, item: Int) {
                val typeIc = holder.getView<ImageView>(R.id.eventTypeIc)
                val itemTypeIcLayoutP = typeIc.layoutParams as ViewGroup.MarginLayoutParams
                if(holder.adapterPosition == 0){
                    itemTypeIcLayoutP.leftMargin = 0
                }else{
                    // Each icon after the first gets a negative left margin of dp_4, so the icons
                    // overlap in a row.
                    itemTypeIcLayoutP.leftMargin = -context.resources.getDimension(R.dimen.dp_4).toInt()
                }
                typeIc.layoutParams = itemTypeIcLayoutP

                // Any id not listed here falls back to the motion icon.
                val typeIcRes = when(item){
                    100001 -> R.mipmap.event_ic_human
                    100002 -> R.mipmap.event_ic_facedet
                    200002 -> R.mipmap.event_ic_bird
                    200003 -> R.mipmap.event_ic_squirrel
                    else -> R.mipmap.event_ic_motion
                }

                typeIc.setImageResource(typeIcRes)
            }
        }
    }
}
