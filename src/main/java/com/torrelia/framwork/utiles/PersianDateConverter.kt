package com.torrelia.framwork.utiles

import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.CivilDate
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Gregorian dates in the Persian (solar hijri) calendar, for the screens that show Persian dates:
 * a calendar cell's day and a message's date.
 */
object PersianDateConverter {

    /** The converter itself, as the month view reaches it. */
    @JvmField
    val converter: PersianDateConverter = this

    /** A Persian date: year, month (1-12) and day of the month. */
    data class PersianDay(val year: Int, val month: Int, val day: Int) {
        /** The date as "yyyy-MM-dd". */
        fun format(): String = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day)
    }

    fun convert(date: Date): PersianDay {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return toPersian(CivilDate(calendar))
    }

    fun toPersian(calendar: com.haibin.calendarview.Calendar): PersianDay =
        toPersian(CivilDate(calendar.year, calendar.month, calendar.day))

    private fun toPersian(civil: CivilDate): PersianDay {
        val persian = DateConverter.civilToPersian(civil)
        return PersianDay(persian.year, persian.month, persian.dayOfMonth)
    }
}
