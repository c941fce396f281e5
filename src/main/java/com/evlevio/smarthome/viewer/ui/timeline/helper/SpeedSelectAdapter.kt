/*
 * Rows are TextViews built in code, centred and dp_40 tall, with no layout file. Each row's
 * selected look comes from its bean's isSelect, not from curBean. A tap is only reported, so
 * changing the selection and redrawing is left to the listener.
 */
package com.evlevio.smarthome.viewer.ui.timeline.helper

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.ui.timeline.bean.SpeedSelectBean
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickLisener

/**
 * The playback speed menu: one row a speed ("2X"; 100 is the smart speed), the current one
 * (curBean) selected. A tap hands the row's bean and position to the click listener.
 */
class SpeedSelectAdapter(
    private val context: Context,
    var speedList: MutableList<SpeedSelectBean>?
) : RecyclerView.Adapter<SpeedSelectAdapter.SpeedHolder>() {

    /**
     * Computed once at construction, and not refreshed when speedList or a flag changes. It is
     * null when the list is null or has no selected bean.
     */
    var curBean: SpeedSelectBean? = speedList?.firstOrNull { it.isSelect }
    private var onClickLisener: OnItemClickLisener<SpeedSelectBean>? = null

    class SpeedHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setOnClickLisener(listener: OnItemClickLisener<SpeedSelectBean>) {
        onClickLisener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedHolder {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_40)
        )
        return SpeedHolder(textView)
    }

    override fun onBindViewHolder(holder: SpeedHolder, position: Int) {
        // getItemCount reports 0 for a null list, so a bind happens only while one is set.
        val bean = speedList!![position]
        holder.textView.text = if (bean.speed == 100) {
            context.getString(R.string.speed_playback_smart_label)
        } else {
            "${bean.speed}X"
        }
        holder.textView.isSelected = bean.isSelect
        holder.textView.setOnClickListener {
            // The position is read at tap time, so it follows moves since the bind. It is
            // RecyclerView.NO_POSITION when the holder no longer belongs to the adapter.
            onClickLisener?.onItemClick(bean, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = speedList?.size ?: 0
}
