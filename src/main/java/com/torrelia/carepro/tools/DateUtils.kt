/*
 * Formats the current device time as year-month-day, building a fresh formatter on every read and
 * returning an empty string if formatting throws.
 */
package com.torrelia.carepro.tools

import java.text.Format
import java.text.SimpleDateFormat

object DateUtils {

    val currentDate: String
        get() {
            val formatter: Format = SimpleDateFormat("yyyy-MM-dd")
            var curDate: String
            try {
                curDate = formatter.format(System.currentTimeMillis())
            } catch (e: Exception) {
                e.printStackTrace()
                curDate = ""
            }

            return curDate
        }
}
