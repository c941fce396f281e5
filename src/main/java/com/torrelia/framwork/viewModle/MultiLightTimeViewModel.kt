/*
 * Provides the schedule logic for a multi-light device: it turns the SDK's white-lamp time
 * policies into list rows, keeps the device clock in a shared cache and decides whether a row's
 * schedule is running now. syncDeviceTime starts an SDK query, and its DeviceTimeSyncCallback
 * stores the device's weekday and hour:minute in DeviceConfigCache. isActiveNow reads that cache
 * and falls back to the phone clock until a sync has stored a value. Each row carries a start
 * "HH:mm", a duration in whole hours and a week bitmask, and matchesWeekDay and formatWeekText
 * read that mask with the same bit layout, where 0x7F means every day.
 */
package com.torrelia.framwork.viewModle

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.MultiLightDeviceDateTime
import com.torrelia.framwork.dataBase.MultilightTimeDataBase
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtil3
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.EasySpHelper
import devicecache.DeviceConfigCache
import kotlin.jvm.JvmStatic
import callback.TimeSyncCallback

open class MultiLightTimeViewModel(private val deviceID: String) : ViewModel() {
    /**
     * Does nothing for a null or empty id, or when supportsNewPolicy returns false. The result
     * comes later on the SDK callback, not through this method.
     */
    open fun syncDeviceTime(deviceId: String?, callback: TimeSyncCallback?) {
        if (deviceId.isNullOrEmpty()) return
        if (supportsNewPolicy(deviceId)) {
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                .getZoneAndTime(DeviceTimeSyncCallback(deviceId, callback))
        }
    }

    /**
     * 将周标记整合进周标记变量
     */
    fun combineWeekFlags(weekFlagList: ArrayList<Int>): Int {
        // ORs every flag together, so [0x01, 0x04] gives 0x05. An empty list gives 0, and
        // duplicate flags change nothing.
        var returnFlag = 0
        if (weekFlagList.size > 0) {
            returnFlag = weekFlagList[0]
            for (index in 1 until weekFlagList.size) {
                val weekFlag = weekFlagList[index]
                returnFlag = returnFlag or weekFlag
            }
        }
        StringBuilder().apply {
            append("weekFlag = ")
            append(returnFlag)
        }
        return returnFlag
    }


    /**
     * 判断当前列表项是否处于激活的状态
     */
    open fun isActiveNow(time: MultilightTimeDataBase): Boolean {
        // Uses the device time cached by DeviceTimeSyncCallback. Without it, the phone's weekday
        // and hour:minute are used instead, and time.deviceID must then be non-null or the !!
        // throws.
        var dateTime = DeviceConfigCache.getInstance().getDateTime(time.deviceID)
        if (dateTime == null) { // 无法获取设备时间,只能使用app时间强行判断
            val weekDay = DateUtil3.getDayOfWeek(DateUtil2.getCurrentDateTime())
            val formatHourMinute = DateUtil2.formatHourMinute(System.currentTimeMillis())
            dateTime = MultiLightDeviceDateTime(formatHourMinute!!, weekDay, time.deviceID!!)
        }

        formatWeekText(time.weekCode)
        // A row with no start time, or with isOpenFlag off, is never active.
        if (!TextUtils.isEmpty(time.hourAndMinute)) {
            // 判断时间计划是否开启
            if (time.isOpenFlag) {
                val weekFlag = dateTime.weekDay
                // 判断天
                if (matchesWeekDay(weekFlag, time.weekCode)) { // 这个函数用来相对精准地判断当前的时间点是否处在一个有效时间段内
                    // 设备时间段结束的时间点
                    var scheduleDateEnd: String? = null
                    // 设备时间段开始的时间点
                    var scheduleDate: String? = null
                    // Parses the start as "HH:mm" and adds the duration as whole hours; both parts
                    // must be integers or toInt throws. For example, "08:15" with duration "2"
                    // gives endHour 10 and end "10:15", and the row is active for start <= now <=
                    // end, with both ends included.
                    val lengthAndDate = time.hourAndMinute!!.split(":")
                    // 设备时间段结束的小时数
                    val endHour = lengthAndDate[0].toInt() + time.duration!!.toInt()
                    // 设备时间段结束的时间点
                    scheduleDateEnd = (lengthAndDate[0].toInt() + time.duration!!.toInt()).toString() + ":" + lengthAndDate[1]
                    // 设备时间段开始的时间点
                    scheduleDate = time.hourAndMinute

                    // 设备的当前时间
                    val now = DateUtils2.hhmmToSeconds(dateTime.differenceTime)
                    // 设备时间段开始的时间点
                    val start = DateUtils2.hhmmToSeconds(scheduleDate!!)
                    // 如果时间段在23:59分之前
                    if (endHour <= 23) {
                        // 设备时间段结束的时间点
                        val end = DateUtils2.hhmmToSeconds(scheduleDateEnd)
                        //当前时间大于开始时间 且小于结束时间 即有效 返回true，否则false
                        return ((start <= now) && (now <= end))
                    }
                    // 如果时间段已经跨天，需要两个if来判断
                    if (endHour > 23) {
                        // 设备时间段结束的时间点
                        val end = DateUtils2.hhmmToSeconds(
                            ((endHour % 24).toString() + ":" + lengthAndDate[1])
                        )
                        // Past midnight the window splits in two. "22:30" with duration "3" gives
                        // endHour 25 and end "1:30", so the row is active from midnight up to end,
                        // or from start up to 60*60*24+1. Both halves rely on the weekday check
                        // above.
                        if ((0 <= now) && (now <= end)) {
                            return true
                        } else if ((start <= now) && (now < 60 * 60 * 24 + 1)) {
                            return true
                        }
                    }
                }
            }
        }


        // Reached when the start is empty, the plan is off, or the weekday bit is not set.
        return false
    }


    /**
     * Receives the result of getZoneAndTime and writes the device time that isActiveNow later
     * reads from DeviceConfigCache.
     */
    class DeviceTimeSyncCallback(
        private val deviceId: String,
        private val callback: TimeSyncCallback?
    ) : IGetTimeZoneCallback {
        override fun onSuccess(isAutoSync: Boolean, time: String, timeZone: Int, zoneName: String?, pTimeZone: String?) {
            // time must have a space before its clock part. The text after the first space is
            // trimmed and cut at its last colon, so "<date> 14:32:10" yields "14:32". With no
            // space, substring(-1) throws, and an empty string is ignored.
            if (time.length > 0) { // 去掉日期，得到设备的时间（时:分）
                val deviceTime = time.substring(time.indexOf(" "), time.length)
                val realTime = deviceTime.trim()
                val horuTime = realTime.substring(0, realTime.lastIndexOf(":"))
                val weekOfDate = DateUtil3.getDayOfWeek(time)
                val dateTime = MultiLightDeviceDateTime(horuTime, weekOfDate, deviceId)
                // The cache is written before the callback fires, so a listener that calls
                // isActiveNow already sees the new time.
                DeviceConfigCache.getInstance().putDateTime(dateTime)
                callback?.onDateTime(dateTime)
                StringBuilder().apply {
                    append("weekOfDate = ")
                    append(weekOfDate)
                    append("    horuTime = ")
                    append(horuTime)
                    append("    time = ")
                    append(time)
                    append(" autoSync = ")
                    append(isAutoSync)
                    append(" timeZone = ")
                    append(timeZone)
                }
            }
        }

        /**
         * Errors go no further: callback is not called, and the cache keeps whatever time it held
         * before.
         */
        override fun onError(errorCode: Int) {
            StringBuilder().apply {
                append("error = ")
                append(errorCode)
            }
        }
    }

    /**
     * True when the device reports an sdkVersion below the fixed threshold; syncDeviceTime queries
     * the clock only in that case.
     */
    open fun supportsNewPolicy(deviceID: String): Boolean {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getDeviceInfo().sdkVersion < 33686019
    }



    /**
     * Builds at most two rows. Policies 1 and 2 merge into one row and policies 3 and 4 into
     * another, and an old device's saved JSON row takes the first place when policy 1 is absent.
     * If the SDK lists a policy id more than once, the last one wins.
     */
    fun buildTimePolicyList(): ArrayList<MultilightTimeDataBase> {

        val list = ArrayList<MultilightTimeDataBase>()
        var time1: TimePolicyBean? = null
        var time2: TimePolicyBean? = null
        var time3: TimePolicyBean? = null
        var time4: TimePolicyBean? = null
        val allTimePolicy = ZJViewerSdk.getInstance().newPolicyInstance(deviceID).getTimePolicyInfo()
        for (timePolicyBean in allTimePolicy) {
            if (timePolicyBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                time1 = timePolicyBean
            } else if (timePolicyBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()) {
                time2 = timePolicyBean
            } else if (timePolicyBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue()) {
                time3 = timePolicyBean
            } else if (timePolicyBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue()) {
                time4 = timePolicyBean
            }
        }

    if(time1 != null) {
        // Durations are whole hours from integer division. The second half adds
        // (end-start-1)/3600+1, which rounds any part hour up: policy 1 from 79200 to 86400 gives
        // 2, policy 2 from 0 to 5400 adds 2, so the duration is "4".
        var time = (time1!!.endTime - time1!!.startTime) / 60 / 60
        if (time2 != null) {
            time += (time2!!.endTime - time2!!.startTime - 1) / 60 / 60 + 1
        }
        val weekFlag = time1!!.weekFlag
        val weekText = formatWeekText(weekFlag)
        val hours = time1!!.startTime / 60 / 60
        val minutes = (time1!!.startTime / 60) % 60

        val timeDate = MultilightTimeDataBase()
        timeDate.deviceID = deviceID
        timeDate.weekText = weekText
        timeDate.duration = time.toString()
        // Zero-pads to "HH:mm"; a start of 29700 seconds gives hours 8, minutes 15 and "08:15".
        timeDate.hourAndMinute = (if (hours < 10) ("0" + hours) else hours).toString() + ":" + (if (minutes < 10) ("0" + minutes) else minutes.toString())
        timeDate.weekCode = time1!!.weekFlag
        timeDate.isOpenFlag = time1!!.isOpenFlag
        // The cast needs the SDK's outputList to be a java.util.ArrayList, or it throws.
        timeDate.outputList = time1!!.outputList as java.util.ArrayList<OutputBean>
        timeDate.policyId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()
        list.add(timeDate)
    }else if(ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceID)) {
        // 适配老设备
        val oldLampJson: String? = EasySpHelper.getInstance(BaseApplication.getInstance()).getString("oldWhiteLight" + deviceID)
        StringBuilder().append("oldWhiteLight = $oldLampJson")
        if (!TextUtils.isEmpty(oldLampJson)) {
            val timeDate = JsonSerializer.fromJson(oldLampJson, MultilightTimeDataBase::class.java)
            if (timeDate != null && !TextUtils.isEmpty(timeDate.hourAndMinute)) {
                list.add(timeDate)
            }
        }
    }

        // Runs whatever happened with the first pair, so this row always comes after the
        // first-pair row or the old-device row.
        if(time3 != null) {

            var time = (time3!!.endTime - time3!!.startTime) / 60 / 60
            if (time4 != null) {
                // Unlike the first pair, this half is truncated rather than rounded up, so 0 to
                // 5400 adds only 1.
                time += (time4!!.endTime - time4!!.startTime) / 60 / 60
            }
            val weekFlag = time3!!.weekFlag
            val weekText = formatWeekText(weekFlag)
            val minutes = (time3!!.startTime / 60) % 60
            val hours = time3!!.startTime / 60 / 60

            val timeDate = MultilightTimeDataBase()
            timeDate.deviceID = deviceID
            timeDate.weekText = weekText
            timeDate.duration = time.toString()
            timeDate.hourAndMinute = (if (hours < 10) "0$hours" else hours.toString()) + ":" + if (minutes <10) ("0$minutes") else minutes.toString()
            timeDate.weekCode = time3!!.weekFlag
            timeDate.isOpenFlag = time3!!.isOpenFlag
            timeDate.outputList = time3!!.outputList as java.util.ArrayList<OutputBean>

            timeDate.policyId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue()
            list.add(timeDate)
        }
        return list
    }


    /**
     * weekDay runs from 0 to 6: bits 0x01 to 0x20 stand for 1 to 6, and 0x40 stands for 0. 0x7F
     * matches any weekDay, 0x41 matches only 1 and 0, and a flag of 0 matches nothing.
     */
    fun matchesWeekDay(weekDay: Int, weekFlag: Int): Boolean {
        if (weekFlag == 0x7F) {
            return true
        }

        if ((weekFlag and 0x01) > 0) {
            if (weekDay == 1) {
                return true
            }
        }
        if ((weekFlag and 0x02) > 0) {
            if (weekDay == 2) {
                return true
            }
        }
        if ((weekFlag and 0x04) > 0) {
            if (weekDay == 3) {
                return true
            }
        }
        if ((weekFlag and 0x08) > 0) {
            if (weekDay == 4) {
                return true
            }
        }
        if ((weekFlag and 0x10) > 0) {
            if (weekDay == 5) {
                return true
            }
        }
        if ((weekFlag and 0x20) > 0) {
            if (weekDay == 6) {
                return true
            }
        }
        if ((weekFlag and 0x40) > 0) {
            if (weekDay == 0) {
                return true
            }
        }
        return false
    }


    companion object {

        const val KEY_DELETE = "delete"
        const val KEY_WEEK_FLAG = "week_flag"
        const val KEY_SELECT_HOUR = "selectHour"
        const val KEY_TIMER = "timer"
        const val KEY_TIMER_EDIT = "timerEdit"
        const val KEY_MULTI_LIGHT = "MultiLight"
        const val KEY_UUID = "uuid"
        const val BASE_YEAR = 2020
        /**
         * Appends one localized label for each set bit, in bit order. Bit 0x01 takes the label
         * from motion_setting_schedule_mon and so on up to 0x40 with motion_setting_schedule_sun,
         * while 0x7F returns the everyday text. A flag of 0x05 gives the mon and wed labels joined
         * by a comma, and 0 gives an empty string.
         */
        @JvmStatic
        fun formatWeekText(weekFlag: Int): String {
            val context: Context = BaseApplication.getInstance()
            val strMon = context.getString(R.string.motion_setting_dayly_schedule_everyday_text)
            val strTue = context.getString(R.string.motion_setting_schedule_mon)
            val strWed = context.getString(R.string.motion_setting_schedule_tue)
            val strThu = context.getString(R.string.motion_setting_schedule_wed)
            val strFri = context.getString(R.string.motion_setting_schedule_thu)
            val strSat = context.getString(R.string.motion_setting_schedule_fri)
            val strSun = context.getString(R.string.motion_setting_schedule_sat)
            val strSupport = context.getString(R.string.motion_setting_schedule_sun)
            val weekFlagStr = StringBuffer()
            if (weekFlag == 0x7F) return strMon
            if (weekFlag and 0x01 > 0) {
                weekFlagStr.append(strTue)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x02 > 0) {
                weekFlagStr.append(strWed)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x04 > 0) {
                weekFlagStr.append(strThu)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x08 > 0) {
                weekFlagStr.append(strFri)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x10 > 0) {
                weekFlagStr.append(strSat)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x20 > 0) {
                weekFlagStr.append(strSun)
                weekFlagStr.append(",")
            }
            if (weekFlag and 0x40 > 0) {
                weekFlagStr.append(strSupport)
                weekFlagStr.append(",")
            }

            // Removes the trailing comma; skipped when no bit was set.
            if (weekFlagStr.length > 0) {
                weekFlagStr.delete(weekFlagStr.length - 1, weekFlagStr.length)
            }
            StringBuilder().apply {
                append("weekFlag = ")
                append(weekFlagStr)
            }
            return weekFlagStr.toString()
        }
    }
}
