/*
 * Converts between date strings, epoch milliseconds, seconds and clock texts, and turns weekday
 * numbers and bit flags into localized labels. All helpers sit in the companion object and keep no
 * state, and each call builds its own SimpleDateFormat. Date strings are read in the device's
 * default time zone, and day counts divide a millisecond span by one day's length, truncating
 * toward zero.
 */
package com.torrelia.framwork.utiles

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils2 {

    /**
     * The suppressed lint warning covers formatters built without a Locale, which parse and format
     * with the device's default locale.
     */
    @SuppressLint("SimpleDateFormat")
    companion object{
        /**
         * Signed, fractional days until the parsed time: 36 hours ahead gives 1.5, and a past time
         * gives a negative value. Unparseable input gives roughly 0 through parseToMillis.
         */
        fun daysFromNow(dateTime: String): Float {
            val date = parseToMillis(dateTime)
            val difference = ((date - System.currentTimeMillis()) / (1000.0f * 60 * 60 * 24))
            difference.toString()
            return difference
        }
        /**
         * Date starts as the current moment, so a parse failure is logged and the current epoch
         * milliseconds are returned instead of throwing.
         */
        fun parseToMillis(dateTime: String): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var date:Date = Date()
            try{
                date=sdf.parse(dateTime)
            }catch (e:Exception){
                ZJLog.d("DateUtils","date parse exception e:${e.message}")
            }
            return date.time
        }

        /**
         * Whole days from smdate to bdate, each read as local midnight, so the 3rd and the 1st of
         * a month give -2. Either string empty returns 0, and other unparseable text throws
         * ParseException.
         */
        @Throws(ParseException::class)
        fun daysBetweenDates(smdate: String, bdate: String): Int{
            if(TextUtils.isEmpty(bdate)||TextUtils.isEmpty(smdate)){
                return  0;
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            cal.time = sdf.parse(smdate)
            val time1 = cal.timeInMillis
            if(TextUtils.isEmpty(bdate)){
                cal.time = sdf.parse(smdate)
            }else {
                cal.time = sdf.parse(bdate)
            }
            val time2 = cal.timeInMillis
            val between_days = (time2 - time1) / (1000 * 3600 * 24)
            return between_days.toString().toInt()
        }
        /**
         * Compares calendar days, not elapsed time: the format and parse round trip drops the time
         * of day, so 23:59 and 00:01 the next day give 1.
         */
        @Throws(ParseException::class)
        fun daysBetweenDateObjects(smdate: Date, bdate: Date): Int{
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date1 = sdf.parse(sdf.format(smdate))
            val date2 = sdf.parse(sdf.format(bdate))

            val cal = Calendar.getInstance()
            cal.time = date1
            val time1 = cal.timeInMillis
            cal.time = date2
            val time2 = cal.timeInMillis
            val between_days = (time2 - time1) / (1000 * 3600 * 24)
            return between_days.toString().toInt()
        }

        /**
         * Day count for dotted yyyy.MM.dd strings, the form getCurrentDotDate produces. There is
         * no empty check, so an empty string throws ParseException.
         */
        @Throws(ParseException::class)
        fun daysBetweenDotDates(smdate: String, bdate: String): Int{
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val cal = Calendar.getInstance()
            cal.time = sdf.parse(smdate)
            val time1 = cal.timeInMillis
            cal.time = sdf.parse(bdate)
            val time2 = cal.timeInMillis
            val between_days = (time2 - time1) / (1000 * 3600 * 24)
            return between_days.toString().toInt()
        }
        fun getTimeZoneId(): String {
            return TimeZone.getDefault().id
        }

        /**
         * Whole hours between two epoch-second values in either order, since the smaller is
         * subtracted from the larger: 0 and 7200 give 2, and 5400 gives 1.
         */
        fun hoursBetween(startSeconds: Long, endSeconds: Long): Long? {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var milliSeconds = 0L
            var days: Long = 0
            try {
                if (startSeconds * 1000L < endSeconds * 1000L) {
                    milliSeconds = endSeconds * 1000L - startSeconds * 1000L
                } else {
                    milliSeconds = startSeconds * 1000L - endSeconds * 1000L
                }
                days = milliSeconds / (1000 * 60 * 60) - 24L * days
                return days
            } catch (e: ParseException) {
                e.printStackTrace()
                return days
            }
        }

        /**
         * Splits the absolute gap into parts below each unit's limit: 90061000 ms gives 1 day, 25
         * - 24 = 1 hour, 1501 - 1440 - 60 = 1 minute and 1 second. Unparseable text gives all
         * zeros.
         */
        fun getTimeDifferenceParts(startTime: String?, endTime: String?): LongArray? {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var days: Long = 0
            var hours: Long = 0
            var minutes: Long = 0
            var seconds: Long = 0
            try {
                val date1: Date = simpleDateFormat.parse(startTime)
                val date2: Date = simpleDateFormat.parse(endTime)
                var startMillis = date1.time
                var endMillis = date2.time
                var diffMillis = 0L

                diffMillis = if (startMillis < endMillis) {
                    endMillis - startMillis
                } else {
                    startMillis - endMillis
                }
                days = diffMillis / (24 * 60 * 60 * 1000)
                hours = diffMillis / (60 * 60 * 1000) - 24 * days
                minutes = diffMillis / (60 * 1000) - 24 * days * 60 - hours * 60
                seconds =
                    diffMillis / 1000 - 24 * days * 60 * 60 - hours * 60 * 60 - minutes * 60
                return longArrayOf(days, hours, minutes, seconds)
            } catch (e: ParseException) {
                e.printStackTrace()
                return longArrayOf(0, 0, 0, 0)
            }
        }

        /**
         * Calendar.add rolls months and years over, and a negative count moves backward.
         */
        fun getDateAfterDays(daysFromNow: Int): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val currentDate = Date()
            val out: String = sdf.format(currentDate)
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DATE, daysFromNow)
            val date = calendar.time
            return sdf.format(date)
        }

        /**
         * Works only on five-character hh:mm and wraps once past midnight: 22:30 plus 3 gives hh
         * 25, shown as 01:30. Other lengths or non-numeric parts return 00:00.
         */
        fun addHoursToTime(timeStr: String, hours: Int): String {
            try {
                if (timeStr.length == 5) { // 格式可以按 hh:mm
                    val strs: List<String> = timeStr.split(":") // 以冒号分隔格式，这样可以分时和分
                    val hh = strs[0].toInt() + hours
                    val m = strs[1].toInt()
                    return if (hh <= 23) {
                        String.format(Locale.US,"%02d:%02d", hh, m)
                    } else {
                        String.format(Locale.US,"%02d:%02d", hh - 24, m)
                    }
                }
            } catch (e: Exception) {
            }
            return "00:00"
        }
        /**
         * 1 maps to Monday through 7 to Sunday; any other value gives an empty string.
         */
        fun getWeekdayName(context: Context, day: Int): String {
            // 根据day的值返回相应的字符串或缩写
            return when (day) {
                1 -> context.getString(R.string.motion_setting_schedule_mon)
                2 -> context.getString(R.string.motion_setting_schedule_tue)
                3 -> context.getString(R.string.motion_setting_schedule_wed)
                4 -> context.getString(R.string.motion_setting_schedule_thu)
                5 -> context.getString(R.string.motion_setting_schedule_fri)
                6 -> context.getString(R.string.motion_setting_schedule_sat)
                7 -> context.getString(R.string.motion_setting_schedule_sun)
                else -> ""
            }
        }
        /**
         * Bit 0 (1) is Monday up to bit 6 (0x40) Sunday, and exactly 127 returns the everyday
         * text. Flags 5 gives Monday and Wednesday joined by a comma, and 0 gives an empty string.
         */
        fun getRepeatText(flags: Int): String {
            val everyday = BaseApplication.getInstance().getString(R.string.motion_setting_dayly_schedule_everyday_text)

            val mon = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_mon)
            val tue = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_tue)
            val wed = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_wed)
            val thu = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_thu)
            val fri = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_fri)
            val sat = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_sat)
            val sun = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_sun)
            val weekFlag = StringBuffer()
            if (flags == 127) {
                return everyday
            }
            if (flags and 1 > 0) {
                weekFlag.append(mon)
                weekFlag.append(",")
            }
            if (flags and 2 > 0) {
                weekFlag.append(tue)
                weekFlag.append(",")
            }
            if (flags and 4 > 0) {
                weekFlag.append(wed)
                weekFlag.append(",")
            }
            if (flags and 8 > 0) {
                weekFlag.append(thu)
                weekFlag.append(",")
            }
            if (flags and 0x10 > 0) {
                weekFlag.append(fri)
                weekFlag.append(",")
            }
            if (flags and 0x20 > 0) {
                weekFlag.append(sat)
                weekFlag.append(",")
            }
            if (flags and 0x40 > 0) {
                weekFlag.append(sun)
                weekFlag.append(",")
            }
            if (weekFlag.isNotEmpty()) {
                weekFlag.delete(weekFlag.length - 1, weekFlag.length)
            }
            "weekFlag = $weekFlag"
            return weekFlag.toString()
        }

        /**
         * Milliseconds from midnight for H:mm text: 08:30 gives 8 * 3600000 + 30 * 60000 =
         * 30600000. Text without a colon gives 0, an empty part counts as 0, and non-numeric parts
         * make toInt throw.
         */
        fun hhmmToMillis(dateTime: String): Long {
            var hourInMillis = 0L
            if(dateTime.contains(":")) {
                val splitTimes = dateTime.split(":")
                if(splitTimes.size > 1) {
                    hourInMillis = if(!TextUtils.isEmpty(splitTimes[0]))
                        splitTimes[0].toInt() * 60L * 60 * 1000
                    else
                        0
                    if(!TextUtils.isEmpty(splitTimes[1])) {
                        hourInMillis += splitTimes[1].toInt() * 60L * 1000
                    }
                }
            }
            return hourInMillis
        }

        /**
         * At least one full day: 86400 gives true, while 86399 or any negative value gives false.
         */
        fun isMoreThanOneDay(secondsDiff: Long):Boolean{
           return secondsDiff/86400 > 0
        }

        /**
         * Today's date from the device clock, in the default zone and locale.
         */
        fun getCurrentDate(milliSeconds:Long):String{
            val date = Date()
            val timestamp: Long = date.getTime()
            println(timestamp)
            val date1 = Date(timestamp)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date1)
        }
        /**
         * Uses the default zone and locale, and an invalid pattern throws
         * IllegalArgumentException.
         */
        fun formatTime(milliSeconds: Long, format:String): String{
            val date = Date(milliSeconds)
            val simpleDateFormat = SimpleDateFormat(format)
            return simpleDateFormat.format(date)
        }
        fun getCurrentDotDate(milliSeconds:Long):String{
            val date = Date()
            val timestamp: Long = date.getTime()
            println(timestamp)
            val date1 = Date(timestamp)
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            return sdf.format(date1)
        }

        /**
         * Wraps hours at 24 and drops leftover seconds: 3725 gives 01:02, and 90000 gives 25 % 24
         * = 1 hour and 86400 / 60 % 60 = 0 minutes, so 01:00.
         */
        fun formatSecondsAsHhMm(totalSeconds: Int): String {
            if(totalSeconds <= 0){
                return "00:00"
            }

            val hours = (totalSeconds / 3600) % 24
            val minutes = (totalSeconds - hours * 3600) / 60 %60
            return String.format(Locale.US,"%02d:%02d", hours, minutes)
        }
        /**
         * Returns seconds despite the variable name: 08:30 gives 30600. A non-empty string needs a
         * colon so that a second part exists.
         */
        fun hhmmToSeconds(dateTime: String): Long {
            var secondsInMillis = 0L
            if(!TextUtils.isEmpty(dateTime)) {
                val splitTimes = dateTime.split(":")
                var hour =  if(!TextUtils.isEmpty(splitTimes[0])) splitTimes[0].toInt() else 0
                var minutes =  if(!TextUtils.isEmpty(splitTimes[1])) splitTimes[1].toInt() else 0
                secondsInMillis = (hour * 60 * 60 + minutes * 60).toLong()
            }
            return secondsInMillis
        }

        /**
         * Whole hours, padded to two digits and not wrapped, so 90000 gives 25. Zero or negative
         * input returns 00:00.
         */
        fun formatHours(totalSeconds: Int): String {
            if(totalSeconds <= 0){
                return "00:00"
            }

            val hours = (totalSeconds / 3600)
            return String.format(Locale.US,"%02d", hours)
        }

    }

}
