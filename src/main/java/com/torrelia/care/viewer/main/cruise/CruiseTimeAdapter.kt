/*
 * Binds cruise time-plan rows, showing each plan's time text, its weekdays and an on/off switch,
 * and passes switch changes to a listener set from outside. Toggles are reported only after
 * setCheckListener has been called; until then they are dropped. The adapter never writes isCheck
 * back to the item, so keeping the data in step with the switch is left to the listener.
 */
package com.torrelia.care.viewer.main.cruise

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.cruise.bean.CruiseTimeSetBean
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.view.SwitchButton
import ui.listener.BroadcastTaskSwitchListener

class CruiseTimeAdapter(data: MutableList<CruiseTimeSetBean>) :
    BaseQuickAdapter<CruiseTimeSetBean, BaseViewHolder>(R.layout.item_cruise_time, data) {
    private var checkListener: BroadcastTaskSwitchListener<CruiseTimeSetBean>? = null

    private fun notifyCheckChanged(item: CruiseTimeSetBean, isCheck: Boolean) {
        checkListener?.onCheckStateApplied(isCheck, item)
    }

    /**
     * 格式化星期
     */
    private fun formatWeekList(context: Context, bean: CruiseTimeSetBean): String {
        val buffer = StringBuffer()
        val weekList = bean.weekList
        // All 7 days show only the everyday text. Otherwise names are joined with "、", so [1,3]
        // gives both names and no trailing separator. An empty list gives an empty string.
        if (weekList.size == 7) {
            buffer.append(context.getString(R.string.motion_setting_dayly_schedule_everyday_text) + "、")
        } else {
            weekList.forEach { week ->
                buffer.append(DateUtils2.getWeekdayName(context, week) + "、")
            }
        }
        return if (buffer.isEmpty()) "" else buffer.substring(0, buffer.lastIndexOf("、"))
    }

    override fun convert(helper: BaseViewHolder, item: CruiseTimeSetBean) {
        // Type 1 shows the start time alone. Type 2 shows a range whose end is startTime moved on
        // by duration through DateUtils2.addHoursToTime. Any other type leaves the text as it was.
        when (item.timeType) {
            1 -> helper.getView<AppCompatTextView>(R.id.tv_time_duration).text = item.startTime


            2 -> {
                val textView: TextView = helper.getView<AppCompatTextView>(R.id.tv_time_duration)
                val format = String.format(
                    "%s-%s",
                    item.startTime,
                    DateUtils2.addHoursToTime(item.startTime, item.duration)
                )
                textView.text = format
            }

        }
        helper.getView<AppCompatTextView>(R.id.tv_week).text = formatWeekList(context, item)
        // The item's state is applied before this item's listener is attached, so the value set
        // while binding is not reported for this item.
        helper.getView<SwitchButton>(R.id.switch_time).isChecked = item.isCheck
        // A listener is attached on every bind and replaces the one from the row's previous item,
        // so a recycled row reports only the item it now shows.
        helper.getView<SwitchButton>(R.id.switch_time)
            .setmOnCheckedChangeListener { isChecked ->
                notifyCheckChanged(item, isChecked)
            }
    }

    fun setCheckListener(listener: BroadcastTaskSwitchListener<CruiseTimeSetBean>) {
        this.checkListener = listener
    }
}
