package com.torrelia.framwork.bean

import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate
import com.torrelia.framwork.utiles.DateUtil2

/**
 * One day of a date strip (messages, playback): its year, month and day as the "yyyy-MM-dd" parts
 * they were split from, the whole date, the same day in the Persian calendar, and whether it is
 * the checked day and whether it has data (isDate).
 *
 * Two items are the same day when their dates match, so a list of days with data marks the
 * strip's items.
 */
class DateListItemBean(
    val itemYear: String,
    val itemMonth: String,
    val itemDay: String
) {
    val preciseTime: String = "$itemYear-$itemMonth-$itemDay"

    val persianDate: PersianDate by lazy {
        DateUtil2.toPersianDate(itemYear.toInt(), itemMonth.toInt(), itemDay.toInt())
    }

    var isChecked: Boolean = false

    var isDate: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateListItemBean) return false
        return preciseTime == other.preciseTime
    }

    override fun hashCode(): Int {
        return preciseTime.hashCode()
    }

    override fun toString(): String {
        return preciseTime
    }
}
