package com.torrelia.care.viewer.main.cruise

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.cruise.bean.WeekBean

/**
 * Weekday checkbox list that keeps at least one day selected.
 */
class WeekAdapter(data: MutableList<WeekBean>) : BaseQuickAdapter<WeekBean, BaseViewHolder>(R.layout.item_cruise_week, data) {

    companion object {
        var selectedCount = 0
    }
    private fun countChecked(): Int {
        var count = 0
        for (item in data) {
            if (item.isCheck) {
                count++
            }
        }
        return count
    }
    override fun convert(holder: BaseViewHolder, item: WeekBean) {
        val checkBox = holder.getView<AppCompatCheckBox>(R.id.checkbox)
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_week_name)
        tvName.setText(item.weekName)
        checkBox.isChecked = item.isCheck
        holder.getView<LinearLayoutCompat>(R.id.lin_con).setOnClickListener {
            // checkedCount is taken before this tap. With two or more checked days, the tap toggles. With
            // exactly one, the tap can only check, so the last checked day stays checked. With
            // zero, nothing changes.
            val checkedCount = countChecked()
            if (checkedCount >= 2) {
                checkBox.isChecked = !checkBox.isChecked
                item.isCheck = checkBox.isChecked
            } else if (checkedCount == 1) {
                checkBox.isChecked = true
                item.isCheck = checkBox.isChecked
            }
        }
    }
}
