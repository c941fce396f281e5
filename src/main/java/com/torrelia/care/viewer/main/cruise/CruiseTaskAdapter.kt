/*
 * Binds one row per cruise task, choosing its icon, title and detail text from the task's type: a
 * linger task shows its delay, a photo task shows its shot count and interval.
 */
package com.torrelia.care.viewer.main.cruise

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.cruise.bean.CruiseTaskBean

class CruiseTaskAdapter(data: MutableList<CruiseTaskBean>) :
    BaseQuickAdapter<CruiseTaskBean, BaseViewHolder>(R.layout.item_task, data) {
    override fun convert(helper: BaseViewHolder, item: CruiseTaskBean) {
        val taskImage: AppCompatImageView = helper.getView(R.id.img_task_type)
        val taskName: TextView = helper.getView<AppCompatTextView>(R.id.tv_task_name)
        val taskDetail: TextView = helper.getView<AppCompatTextView>(R.id.tv_task_detail)
        val type = item.taskType
        // Only these two types are handled, and any other type sets nothing, so the row keeps
        // whatever its views already show.
        if (type == AIIoTTypeEnum.PTZ_CRUISE_GARRISON.intValue()) {
            taskImage.setImageResource(R.mipmap.cruise_delay)
            taskName.text =
                context.getString(R.string.preset_function_intelligent_linger_time)
            // The delay number is followed directly by the unit string, with no space between
            // them.
            taskDetail.text =
                item.taskDelay.toString() + context.getString(R.string.task_photo_interval_unit)
        } else if (type == AIIoTTypeEnum.PTZ_CRUISE_CAPTURE.intValue()) {
            taskImage.setImageResource(R.mipmap.cruise_photo)
            taskName.text =
                context.getString(R.string.preset_function_intelligent_task_photos)
            // With taskCount 3 and taskInterval 10 this reads "3", then the times unit, then
            // "/10s".
            taskDetail.text = ("${item.taskCount}${context.getString(R.string.preset_function_intelligent_times_unit)}" + "/${item.taskInterval}s")
        }


    }
}
