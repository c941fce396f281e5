/*
 * Keeps an inner-lamp schedule for one device in a pair of time-policy slots and caches the two
 * beans in timePolicy1 and timePolicy2. The constructor loads both slots from the SDK's policy
 * list. The query methods read only this cache, except isIncludeCurrentTime, which fetches the
 * list again. A window that crosses midnight is saved as two policies: the first runs from the
 * start to 86400, and the second runs from 1 to the end, on the next weekday. Saving first deletes
 * the second slot, then sets the first policy and, if needed, the second, chaining through SDK
 * callbacks and updating the cache as each step succeeds.
 */
package com.evlevio.smarthome.viewer.timePeriod

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.util.BaseDateUtil
import com.evlevio.smarthome.viewer.util.DateUtils

import java.util.ArrayList

/**
 * Only a non-null, non-empty deviceId stores the id and policyId and loads the slots; otherwise
 * both stay null and the cache stays empty.
 */
class MultiLightTime(deviceId: String?,policyId: DefaultPolicyIDEnum) : IBaseTimePolicy() {
    /**
     * First slot: the whole window, or its part up to 86400 when the window crosses midnight.
     */
    private var timePolicy1: TimePolicyBean? = null
    /**
     * Second slot: the part after midnight, from 1 to the end time; null when the window fits in
     * one day.
     */
    private var timePolicy2: TimePolicyBean? = null
    private var deviceID : String?= null
    /**
     * Set by saveTimerPolicy when a second policy must follow the first; the set callback reads it
     * to decide whether to chain, then clears it.
     */
    private var isTwoRequest = false
    /**
     * Selects the slot pair; saveTimerPolicy and isIncludeCurrentTime treat TIME_WHITE_LAMP_CTRL_1
     * as CTRL_1/CTRL_2 and anything else, null included, as CTRL_3/CTRL_4.
     */
    private var policyId : DefaultPolicyIDEnum ?= null
    init {
        deviceId?.let { ID2->
            if (ID2.isNotEmpty()) {
                deviceID = ID2
                this.policyId = policyId
                initTimePolicy(deviceID)
            }
        }
    }

    /**
     * Builds a fresh one-item output list for the inner lamp with IoT id 0 and a fixed CtrlType
     * param, so each policy gets its own list instance.
     */
    private fun getOutPutList() : ArrayList<OutputBean> {
        val outputBean = OutputBean()
        outputBean.setIoTType(AIIoTTypeEnum.INNER_LAMP.intValue())
        outputBean.setIoTId(0)
        outputBean.setParam("{\"CtrlType\":\"1\"}")
        val list = ArrayList<OutputBean>()
        list.add(outputBean)
        return list
    }

    /**
     * Shifts each weekday bit to the following day.
     */
    private fun getWeekDay(weekFlag: Int): Int {
        // 127 has all seven bits set, and shifting a full week yields the same week, so it is
        // returned unchanged.
        if (weekFlag == 127) {
            return weekFlag
        }
        // Each bit moves one place up and 0x40 wraps to 0x01; for example 0x41 becomes 0x02 | 0x01
        // = 0x03.
        var weekDay = 0
        if (weekFlag and 0x01 > 0) {
            weekDay = weekDay or 0x02
        }
        if (weekFlag and 0x02 > 0) {
            weekDay = weekDay or 0x04
        }
        if (weekFlag and 0x04 > 0) {
            weekDay = weekDay or 0x08
        }
        if (weekFlag and 0x08 > 0) {
            weekDay = weekDay or 0x10
        }
        if (weekFlag and 0x10 > 0) {
            weekDay = weekDay or 0x20
        }
        if (weekFlag and 0x20 > 0) {
            weekDay = weekDay or 0x40
        }
        if (weekFlag and 0x40 > 0) {
            weekDay = weekDay or 0x01
        }
        return weekDay
    }

    /**
     * True only when the first slot exists, starts at 0, ends at 86399 or later, and no second
     * slot exists; a null first slot makes the startTime check false.
     */
    override fun isDayLong(): Boolean {
        return timePolicy1?.startTime==0 &&  timePolicy1?.endTime?:0>=86399 &&timePolicy2== null
    }

    override fun isTimePeriod(): Boolean {
        if (timePolicy1 != null) {
            timePolicy1?.run {
                // A first slot that does not span 0 to 86399 is a limited period.
                if (this.startTime > 0 || this.endTime < 86399) {
                    return true
                }
            }
        }
        // A second slot means the window crosses midnight, which counts as a limited period.
        if (timePolicy2 != null) return true
        return false
    }

    override fun isTimePolicyOpen(): Boolean {
        // Reads only the first slot's flag; false when nothing is loaded.
        return timePolicy1?.isOpenFlag?:false
    }

    override fun isIncludeCurrentTime(): Boolean {
        deviceID?.let {
            if (it.isNotEmpty()) {
                // Reloads the list from the SDK instead of using the cache; the !! throws if the
                // SDK returns no list.
                val timePolicyBeans =
                    ZJViewerSdk.getInstance().newPolicyInstance(deviceID).timePolicyInfo!!
                timePolicyBeans.forEach {
                    // Policies whose id lies between the pair's two enum values, inclusive, count
                    // as this pair's.
                    val policyIDEnum1 =
                        if (DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1 == policyId) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1 else DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3
                    val policyIDEnum2 =
                        if (DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1 == policyId) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2 else DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4
                    if (it.policyId >= policyIDEnum1.intValue() && it.policyId <= policyIDEnum2.intValue()) {
                        // Current hour and minute, turned by DateUtils.timeToMin into the number
                        // compared with startTime and endTime below.
                        var current = BaseDateUtil.parseHourMin(System.currentTimeMillis())
                        var currentTime = DateUtils.timeToMin(current!!)
                        val isToday = contantWeekDay(it.weekFlag)
                        if (isToday && it.isOpenFlag) {
                            // one minute before the start time
                            val isContainTime = it.startTime - 60
                            // For loopType 2, it matches when the start minus 60 falls within
                            // currentTime to currentTime + 10; for example, start 600 gives 540,
                            // which matches currentTime 530 to 540.
                            if (it.isOpenFlag && it.loopType == 2) {
                                if (currentTime <= isContainTime && isContainTime <= currentTime + 10) {
                                    return true
                                }
                            }
                            // For loopType 0, the first clause covers a same-day window from start
                            // - 59 up to but excluding endTime. The second covers a window past
                            // midnight (endTime below start - 60), matching from start - 60 onward
                            // or before endTime. With start 1320 and end 360, currentTime 1300 and
                            // 100 both match.
                            if (it.loopType == 0 && currentTime < it.endTime && isContainTime + 1 <= currentTime || it.loopType == 0 && it.endTime < isContainTime && (currentTime >= isContainTime || it.endTime > currentTime)) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Overwrites the cache from the device's list; among duplicate ids the later one wins, and a
     * policyId other than CTRL_1 or CTRL_3 loads nothing.
     */
    private fun initTimePolicy(deviceID: String?) {
        val timePolicyBeans =  ZJViewerSdk.getInstance().newPolicyInstance(deviceID).timePolicyInfo!!
        timePolicyBeans.forEach {
            if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1) {
                if (it.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                    timePolicy1 = it
                } else if (it.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()) {
                    timePolicy2 = it
                }
            } else if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3) {
                if (it.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue()) {
                    timePolicy1 = it
                } else if (it.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue()) {
                    timePolicy2 = it
                }
            }
        }
    }

    override fun saveTimerPolicy(timeBean: TimePolicyBean?, callback: IResultCallback) {
        // A null bean fails at once with -1 and makes no SDK call.
        if (timeBean == null) {
            callback.onError(-1)
            return
        }
        // Kept so the previous first slot can be restored if setting the new first policy fails.
        val storedPolicy1 = timePolicy1
        val timePolicyBean = TimePolicyBean()
        storedPolicy1?.let { timePolicyBean.policyName = it.policyName }
        timePolicyBean.startTime = timeBean.startTime
        var timePolicy1EndTime = 0
        // Example: start 79200 and end 21600 gives start > end, so the first policy ends at 86400
        // and a second one carries 1 to 21600.
        if (timeBean.startTime > timeBean.endTime || timeBean.endTime > 86400) { // 需要两次请求完成
            timePolicy1EndTime = 86400
        } else {
            timePolicy1EndTime = timeBean.endTime
        }
        timePolicyBean.endTime= timePolicy1EndTime
        timePolicyBean.isOpenFlag = (timeBean.isOpenFlag)
        timePolicyBean.weekFlag = (timeBean.weekFlag)
        timePolicyBean.loopType = 0
        timePolicyBean.outputList = (getOutPutList())
        timePolicyBean.day= ""
        timePolicyBean.policyId = (if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue() else DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue())
        var timePolicyBean2: TimePolicyBean? = null
        if (timeBean.startTime > timeBean.endTime || timeBean.endTime > 86400) {
            // Reuses the cached second bean when present, changing it in place, or else a new
            // bean; its weekdays move to the next day because it runs after midnight.
            timePolicyBean2 = timePolicy2 ?: TimePolicyBean()
            timePolicyBean2?.weekFlag = (getWeekDay(
                timeBean.weekFlag
            ))
            timePolicyBean2?.outputList = (getOutPutList())
            timePolicyBean2?.startTime = (1)
            var endTime = timeBean.endTime
            // An end past one day is wrapped, so 93600 becomes 93600 % 86400 = 7200.
            if (timeBean.endTime > 86400) {
                endTime = timeBean.endTime % 86400
            }
            timePolicyBean2?.endTime = (endTime)
            timePolicyBean2?.loopType = (0)
            timePolicyBean2?.isOpenFlag = (timeBean.isOpenFlag)
            timePolicyBean2?.policyId = (if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue() else DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue())
            isTwoRequest = true
        }
        // The second slot is deleted before any set, so an earlier after-midnight part is gone
        // even when the new window fits in one day; that delete also nulls both cached slots.
        deleteTimerPolicy(if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2 else DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4,object : IResultCallback {
            override fun onSuccess() {
                timePolicy2 = null
                ZJViewerSdk.getInstance().newPolicyInstance(deviceID).setTimerPolicy(
                    timePolicyBean,
                    object : IResultCallback {
                        override fun onSuccess() {
                            ZJLog.d(
                                "MuitiLightViewModle",
                                " setTimePolicy onSuccess isTwoRequest:$isTwoRequest"
                            )
                            // After the first of two sets succeeds, the same callback object is
                            // passed to the second set. Clearing the flag first means the second
                            // success takes the else branch, which stores both beans and reports
                            // success.
                            if (isTwoRequest) {
                                timePolicy1 = timePolicyBean
                                isTwoRequest = false
                                ZJViewerSdk.getInstance().newPolicyInstance(deviceID).setTimerPolicy(
                                    timePolicyBean2,
                                    this
                                )
                            } else {
                                timePolicy1 = timePolicyBean
                                timePolicy2 = timePolicyBean2
                                callback.onSuccess()
                            }
                        }

                        override fun onError(errorCode: Int) {
                            // The delete step has nulled timePolicy1, so the previous first slot
                            // is put back on failure, while timePolicy2 stays cleared.
                            if (timePolicy1 == null) {
                                timePolicy1 = storedPolicy1
                            }
                            callback.onError(errorCode)
                        }
                    })
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }

        })
    }

    /**
     * A full day on all weekdays, 0 to 86399, so saveTimerPolicy takes the single-request path; it
     * also replaces this policyId with the pair's first id.
     */
    override fun saveDayLong(callback: IResultCallback) {
        val bean = TimePolicyBean()
        bean.startTime = 0
        bean.endTime = 86399
        bean.isOpenFlag = true
        bean.weekFlag = 127
        bean.loopType= 0
        bean.outputList =getOutPutList()
        bean.day = ""
        bean.policyId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()
        saveTimerPolicy(bean, callback)
    }

    /**
     * The flag is set on the cached beans before each SDK call and is not reverted on error; with
     * no first slot, it reports success without any call.
     */
    override fun setTimePolicySwitch(isOpen: Boolean, callback: IResultCallback) {
        timePolicy1?.let {
            timePolicy1?.isOpenFlag = isOpen
            ZJViewerSdk.getInstance().newPolicyInstance(deviceID).setTimerPolicy(
                timePolicy1,
                object : IResultCallback {
                    override fun onSuccess() {
                        // The second slot's result goes straight to the caller's callback.
                        if (timePolicy2 != null) {
                            timePolicy2?.isOpenFlag = isOpen
                            ZJViewerSdk.getInstance().newPolicyInstance(deviceID).setTimerPolicy(
                                timePolicy2,
                                callback
                            )
                        } else {
                            callback.onSuccess()
                        }
                    }

                    override fun onError(errorCode: Int) {
                        callback.onError(errorCode)
                    }
                })
        }?: callback.onSuccess()
    }

    override fun deleteTimerPolicy(callback: IResultCallback) {
        // Deletes the pair's first id, or CTRL_1 when policyId is null, then the cached second
        // slot by its own id, then clears the cache; an error at any step is passed on and leaves
        // the rest of the cache as it is.
        ZJViewerSdk.getInstance().newPolicyInstance(deviceID).deleteTimerPolicy(
            (policyId ?: DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1).intValue(),
            object : IResultCallback {
                override fun onSuccess() {
                    timePolicy2?.let {
                        // Inside let the cached bean is non-null, so the id comes from
                        // it.policyId.
                        val secondPolicyId = if (timePolicy2 == null) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue() else it.policyId
                        // cleared first so that the next success ends the chain
                        timePolicy2 = null
                        ZJViewerSdk.getInstance().newPolicyInstance(deviceID).deleteTimerPolicy(
                            secondPolicyId,
                            this
                        )
                    }?:run {
                        // Reached once no second slot remains, either at once or after the chained
                        // delete.
                        timePolicy1 = null
                        timePolicy2 = null
                        callback.onSuccess()
                    }
                }

                override fun onError(errorCode: Int) {
                    callback.onError(errorCode)
                }

            })
    }

    /**
     * Same chain as the public delete, but the caller picks the first id; saveTimerPolicy passes
     * the second slot's id.
     */
    private fun deleteTimerPolicy(dpide: DefaultPolicyIDEnum, callback: IResultCallback) {
        ZJViewerSdk.getInstance().newPolicyInstance(deviceID).deleteTimerPolicy(
            dpide.intValue(),
            object : IResultCallback {
                override fun onSuccess() {
                    timePolicy2?.let {
                        val secondPolicyId = if (timePolicy2 == null) DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue() else it.policyId
                        // cleared first so that the next success ends the chain
                        timePolicy2 = null
                        ZJViewerSdk.getInstance().newPolicyInstance(deviceID).deleteTimerPolicy(
                            secondPolicyId,
                            this
                        )
                    }?:run {
                        // Clearing timePolicy1 here is why saveTimerPolicy restores it when the
                        // following set fails.
                        timePolicy1 = null
                        timePolicy2 = null
                        callback.onSuccess()
                    }
                }

                override fun onError(errorCode: Int) {
                    callback.onError(errorCode)
                }

            })
    }
}
