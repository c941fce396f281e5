/*
 * Builds localized duration text from a unit name and a count, reading strings from the
 * application instance.
 */
package com.torrelia.care.viewer.utils

import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R

/**
 * 将时间单位名称映射为本地化单位文案的工具方法（天/年/月）。
 */
object TimeUnitFormatter {

    /**
     * 把时间单位名称（`DAY`/`YEAR`/`MONTH`）格式化为带本地化单位的文案。
     * 未知单位返回空串。
     */
    fun formatTimeUnit(unit: String, value: Int): String = when (unit) {
        "DAY" -> {
            // unit_day is used as a format string, so it must contain a placeholder that accepts
            // the count as text. YEAR and MONTH just append a suffix: ("YEAR", 2) gives "2"
            // followed by calender_y.
            String.format(BaseApplication.getInstance().getString(R.string.unit_day), value.toString())
        }
        "YEAR" -> {
            value.toString() + BaseApplication.getInstance().getString(R.string.calender_y)
        }
        "MONTH" -> {
            value.toString() + BaseApplication.getInstance().getString(R.string.calender_m_num)
        }
        else -> ""
    }
}
