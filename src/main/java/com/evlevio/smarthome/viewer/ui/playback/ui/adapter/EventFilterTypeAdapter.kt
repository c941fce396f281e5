/*
 * Binds each event-type filter entry in a horizontal strip. It sets per-position margins so the
 * strip has wider space at its two ends, and styles the chip background and label by the item's
 * selected flag. It also shows the icon, the name and a lock marker from the bean. All of these
 * values are written again on each bind because holders are recycled.
 */
package com.evlevio.smarthome.viewer.ui.playback.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy
import com.evlevio.smarthome.viewer.ui.playback.data.PBEventFilterBean

class EventFilterTypeAdapter :
    BaseQuickAdapter<PBEventFilterBean, BaseViewHolder>(R.layout.item_event_filter_type, null) {

    override fun convert(holder: BaseViewHolder, item: PBEventFilterBean) {
        val position = holder.bindingAdapterPosition

        //第一项和最后一项使用不同的左右间距
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Every branch writes both margins, since a recycled view keeps whatever an earlier
        // position set; with a single item only this first branch runs, so its right margin stays
        // 0.
        if(position == 0){
            layoutParams.leftMargin =
                ApplicationProxy.application.resources.getDimension(R.dimen.dp_10)
                    .toInt()
            layoutParams.rightMargin = 0
        }else if(position == itemCount - 1){
            layoutParams.leftMargin =
                ApplicationProxy.application.resources.getDimension(R.dimen.dp_5)
                    .toInt()
            layoutParams.rightMargin =
                ApplicationProxy.application.resources.getDimension(R.dimen.dp_10)
                    .toInt()
        }else{
            layoutParams.leftMargin =
                ApplicationProxy.application.resources.getDimension(R.dimen.dp_5)
                    .toInt()
            layoutParams.rightMargin = 0
        }

        // Reassigning the params makes the view request a new layout with the changed margins.
        holder.itemView.layoutParams = layoutParams

        val rootView = holder.getView<View>(R.id.eventTypeRoot)
        val typeIcon = holder.getView<ImageView>(R.id.eventTypeIv)
        val typeNameTv = holder.getView<TextView>(R.id.eventTypeNameTv)
        val typeLockIv = holder.getView<ImageView>(R.id.eventTypeLockIv)

        // Both branches set the background and the text colour, so a holder that was selected
        // before does not keep the selected style.
        if (item.isSelected) {
            rootView.setBackgroundResource(R.drawable.event_type_filter_selected)
            typeNameTv.setTextColor(
                ApplicationProxy.application.resources.getColor(
                    R.color.color_3978FB
                )
            )
        } else {
            rootView.setBackgroundResource(R.drawable.event_type_filter_unselected)
            typeNameTv.setTextColor(
                ApplicationProxy.application.resources.getColor(
                    R.color.color_333333
                )
            )
        }

        typeNameTv.text = item.eventName
        typeIcon.setImageResource(item.icRes)

        // GONE rather than INVISIBLE also frees the space the lock icon would take.
        if(item.isLock){
            typeLockIv.visibility = View.VISIBLE
        }else{
            typeLockIv.visibility = View.GONE
        }
    }
}
