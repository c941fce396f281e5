package com.evlevio.smarthome.viewer.timePeriod

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback

import java.util.Calendar

/**
 * A time policy of a device as a setting screen shows it: whether it runs all day or in periods,
 * whether it is on and covers the current time, and saving, switching and deleting it.
 */
abstract class IBaseTimePolicy {

    abstract fun isDayLong(): Boolean

    abstract fun isTimePeriod(): Boolean

    abstract fun isTimePolicyOpen(): Boolean

    abstract fun isIncludeCurrentTime(): Boolean

    abstract fun saveTimerPolicy(timeBean: TimePolicyBean?, callback: IResultCallback)

    abstract fun saveDayLong(callback: IResultCallback)

    abstract fun setTimePolicySwitch(isOpen: Boolean, callback: IResultCallback)

    abstract fun deleteTimerPolicy(callback: IResultCallback)

    /**
     * Whether the policy's week mask holds today: bit 0 is Monday, bit 1 Tuesday ... bit 6 Sunday.
     */
    protected fun contantWeekDay(weekFlag: Int): Boolean {
        // Calendar's Monday (2) is bit 0 ... Saturday (7) bit 5, Sunday (1) bit 6
        val bit = 1 shl ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7)
        return weekFlag and bit != 0
    }
}
