/*
 * Converts between date and time strings, millisecond or second counts, day differences and clock
 * fields, all as stateless functions on the companion object. String parsing mostly uses the two
 * format constants, or a dotted yyyy.MM.dd pattern. Every call builds its own SimpleDateFormat and
 * Calendar, so no formatter is shared between calls. The time zone is the device default
 * everywhere except the UTC parser, which pins GMT. The clock helpers work on "HH:mm" strings and
 * raw second counts, wrapping hours at 24 where noted.
 */
package com.evlevio.smarthome.viewer.util

import android.annotation.SuppressLint
import android.text.TextUtils
import com.evlevio.smarthome.viewer.bean.config.TimeBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtils {
    companion object {
        const val DATE_FORMAT_LONG = "yyyy-MM-dd HH:mm:ss"

        const val DATE_FORMAT_SHORT = "yyyy-MM-dd"

        /**
         * UTC 时间字符串转换成时间
         */
        fun convertUtcToLocalDate(utcString: String): Date? {
            var s = utcString
            // Turns "2020-01-02T03:04:05Z" into "2020-01-02 03:04:05 " so that it fits
            // DATE_FORMAT_LONG. The trailing space is left unparsed because parse reads from the
            // start of the string.
            s = s.replace("T", " ").replace("Z", " ")
            val utcFormat = SimpleDateFormat(DATE_FORMAT_LONG)
            // Reads the fields as GMT, so the returned Date is the correct instant whatever the
            // device zone is; unparseable input throws ParseException.
            utcFormat.timeZone = TimeZone.getTimeZone("GMT")
            return utcFormat.parse(s)
        }

        /**
         * 到当前日期所差天数
         */
        fun dateToCurrentDay(dateTime: String): Float {
            val dateMillis = dateToMillis(dateTime)
            val nowTimes = System.currentTimeMillis()
            // Fractional day count: 36 hours ahead gives 1.5. The result is negative for past
            // times.
            val day = (dateMillis - nowTimes) / (1000.0f * 60 * 60 * 24)
            day.toString()
            return day
        }

        @SuppressLint("SimpleDateFormat")
        fun dateToMillis(dateTime: String): Long {
            val format = SimpleDateFormat(DATE_FORMAT_LONG)
            // If parse throws, this initial value is kept, so unparseable input yields the current
            // time rather than failing.
            var date: Date? = Date()
            try {
                date = format.parse(dateTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return date!!.time
        }

        /**
         * 获得两个日期的间隔天数
         */
        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun daysBetween(smdate: Date, bdate: Date): Int {
            val sdf = SimpleDateFormat(DATE_FORMAT_SHORT)
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values sit
            // at local midnight before subtracting.
            val smDate = sdf.parse(sdf.format(smdate))
            val bDate = sdf.parse(sdf.format(bdate))
            val cal = Calendar.getInstance()
            cal.time = smDate
            val time1 = cal.timeInMillis
            cal.time = bDate
            val time2 = cal.timeInMillis
            // Long division truncates toward zero: 11 pm on one day and 1 am the next gives 1. The
            // result is negative when bdate is before smdate.
            val between_days = (time2 - time1) / (1000 * 3600 * 24)

            return between_days.toString().toInt()
        }

        /**
         * 获得两个日期的间隔天数 yyyy.mm.dd
         */
        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun daysBetweenFormatPoint(smdate: String, bdate: String): Int {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val cal = Calendar.getInstance()
            cal.time = sdf.parse(smdate)
            val time1 = cal.timeInMillis
            cal.time = sdf.parse(bdate)
            val time2 = cal.timeInMillis
            // Gives whole days between two dotted dates such as "2020.03.01" and "2020.03.04",
            // which yields 3; it is negative if bdate comes first.
            val between_days = (time2 - time1) / (1000 * 3600 * 24)
            return between_days.toString().toInt()
        }

        fun getCurrentAreaId(): String {
            val tz = TimeZone.getDefault()
            return tz.id
        }

        /**
         * @param starttime 1511018563
         * @param endtime   1511018519
         * @return
         * @Description 计算时间差, 返回时间差的小时数
         */
        fun getDistanceTimes(starttime: Long, endtime: Long): Long? {
            val df = SimpleDateFormat(DATE_FORMAT_LONG)
            var diff: Long
            var hour: Long = 0
            var day: Long
            day = 0
            hour = 0
            // 获得两个时间的毫秒时间差异
            diff = starttime * 1000 - endtime * 1000

            if (starttime * 1000 < endtime * 1000) {
                diff = endtime * 1000 - starttime * 1000
            }
            try {
                // day stays 0, so this is just whole hours, truncated: a gap of 7200 s gives 2,
                // and the documented sample values (44 s apart) give 0.
                hour = diff / (1000 * 60 * 60) - (24 * day) // 计算差多少小时
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return hour
        }

        /**
         * @return {天, 小时, 分钟, 秒}
         * @Description 计算time1和time2的时间差
         */
        fun getDistanceTimes(starttime: String?, endtime: String?): LongArray? {
            // 设置时间格式

            val df = SimpleDateFormat(DATE_FORMAT_LONG)
            val time1: Date
            val time2: Date

            try {
                time1 = df.parse(starttime)
                time2 = df.parse(endtime)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Any parse failure yields four zeros instead of null.
                return longArrayOf(0, 0, 0, 0)
            }

            // 获得两个时间的毫秒时间差异
            var diff = time1.time - time2.time
            if (time1.time < time2.time) {
                diff = time2.time - time1.time
            }
            // Splits the absolute gap into remainders: 90,061,000 ms gives 1 day, 1 hour, 1
            // minute, 1 second.
            val day = diff / (1000 * 60 * 60 * 24)
            val hour = diff / (1000 * 60 * 60) - 24 * day
            val min = diff / (1000 * 60) - day * 24 * 60 - hour * 60
            val sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
            return longArrayOf(day, hour, min, sec)
        }

        /**
         * 得到原时间进行n天计算的新的时间
         */
        fun getOldDay(oldDay: Int): String {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val date = Date()
            val nowDate = format.format(date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // A negative oldDay moves back in time; Calendar rolls over month and year ends.
            calendar.add(Calendar.DATE, oldDay)
            val nowTimes = calendar.time
            return format.format(nowTimes)
        }

        fun getTimeAddHour(timeStr: String, duration: Int): String {
            var timeStr = timeStr
            try {
                // Only exact "HH:mm" input is handled; any other length or non-numeric part falls
                // through to "00:00".
                if (timeStr.length == 5) {
                    val times = timeStr.split(":")
                    var h = Integer.parseInt(times[0])
                    val min = Integer.parseInt(times[1])
                    if (h + duration <= 23) {
                        h += duration
                        timeStr = String.format("%02d:%02d", h, min)
                    } else {
                        // Wraps past midnight once: "22:30" plus 3 gives h = 25 - 24 = 1, so
                        // "01:30".
                        h += duration - 24
                        timeStr = String.format("%02d:%02d", h, min)
                    }
                    return timeStr
                }
            } catch (e: Exception) {
            }

            return "00:00"
        }

        fun timeToMin(dateTime: String): Long {
            var seconds = 0
            if (!TextUtils.isEmpty(dateTime)) {
                val split = dateTime.split(":")
                // The result is in seconds: "01:30" gives 3600 + 1800 = 5400.
                seconds += 60 * 60 * if (!TextUtils.isEmpty(split[0])) Integer.parseInt(split[0]) else 0
                seconds += 60 * if (!TextUtils.isEmpty(split[1])) Integer.parseInt(split[1]) else 0
            }
            return seconds.toLong()
        }

        fun hourToMillis(dateTime: String): Long {
            var millis: Long = 0
            // Input without a colon, or with an empty part, contributes 0 for that part: "02:15"
            // gives 7,200,000 + 900,000 = 8,100,000 ms.
            if (dateTime.contains(":")) {
                val split = dateTime.split(":")
                if (split.size > 1) {
                    if (!TextUtils.isEmpty(split[0])) {
                        // The 60L factor keeps the product in Long arithmetic.
                        millis += Integer.parseInt(split[0]) * 60L * 60 * 1000
                    }
                    if (!TextUtils.isEmpty(split[1])) {
                        millis += Integer.parseInt(split[1]) * 60L * 1000
                    }
                }
            }

            return millis
        }

        fun parseTime(time: String, timeBean: TimeBean) {

        }

        fun secondToTime(sumSecond: Int): String {
            var second = sumSecond
            // Zero and negative counts both map to "00:00:00".
            if (second <= 0) {
                return "00:00:00"
            }
            // Hours wrap at 24, so 90,000 s (25 hours) shows as "01:00:00"; 3725 s gives
            // "01:02:05".
            val hour = second / 3600 % 24
            var result: String = hour.toString() + ""
            if (hour < 10) {
                result = "0$hour"
            }
            second %= 3600
            val minute = second / 60 % 60
            result += ":"
            if (minute < 10) {
                result += "0$minute"
            } else {
                result += minute.toString() + ""
            }
            second -= minute * 60
            result += ":"
            if (second < 10) {
                result += "0$second"
            } else {
                result += second.toString() + ""
            }
            return result
        }

        fun parseTime(second: Int, timeBean: TimeBean) {
            var second = second
            // Uses the same breakdown as secondToTime and writes it into the bean: 3725 gives hour
            // 1, minute 2, second 5, with hours wrapping at 24.
            val hour = second / 3600 % 24
            second %= 3600
            val minute = second / 60 % 60
            timeBean.hour = hour
            timeBean.minute = minute
            second -= minute * 60
            timeBean.second = second
        }

        /**
         * 当前日期 yyyy-MM-dd
         */
        fun simpleDateFormat(milliss: Long): String {
            // Formats the current moment, taken here, as yyyy-MM-dd in the device zone.
            var time = Date().time
            println(time)
            val date = Date(time)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date)
        }

        fun simpleDateFormatPoint(milliss: Long): String {
            // Formats the current moment in the dotted yyyy.MM.dd form.
            var time = Date().time
            println(time)
            val date = Date(time)
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            return sdf.format(date)
        }

        /**
         * 秒数转换成两位小时数
         */
        fun turnSecondHour(sumSecond: Int): String {
            // Non-positive input returns "00:00", which differs in shape from the positive case.
            if (sumSecond <= 0) {
                return "00:00"
            }
            // Whole hours, truncated and zero-padded to at least two digits: 5400 gives "01" and
            // 360,000 gives "100".
            val h = sumSecond / 60 / 60
            return String.format("%02d", h)
        }

        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun daysBetween(smdate: String, bdate: String): Int {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            cal.time = sdf.parse(smdate)
            val time1 = cal.timeInMillis
            cal.time = sdf.parse(bdate)
            val time2 = cal.timeInMillis
            // Same calculation as the dotted variant, but for dash-separated dates.
            val between_days = (time2 - time1) / (1000 * 3600 * 24)
            return between_days.toString().toInt()
        }

        fun isMoreThanDay(seconds: Long): Boolean {
            var days = 0L
            // True only from 86,400 seconds upward; 86,399 gives false.
            days = seconds / 60 / 60 / 24
            return days > 0
        }
    }
}
