/*
 * Turns a stored white-lamp schedule (MultilightTimeDataBase) into time policies for the built-in
 * lamp and sends them through the viewer SDK. setWhiteLightTimer fills in defaults, then uses
 * isMoreThanDay to choose between one policy and two. Two are used when the lit period runs past
 * midnight: one runs to 86400 seconds, and one runs on the next day up to calcEndSecond, with its
 * week bits moved by toWeekFlag. The pair is sent in order, and the second goes only after the
 * first succeeds. Each set request's ITask is kept in tasks for cancelAllTasks, and
 * deleteMultiLight removes a policy together with its paired second one. The old-device paths
 * instead build an InnerDACOption for the SDK's old instance and save the schedule through
 * OldDeviceSaveCallback or OldDevicePolicyCallback.
 */
package com.torrelia.care.viewer.alibc

import android.content.Context
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.constant.IRModeEnum
import com.evlevio.smarthome.viewer.old.bean.InnerDACOption
import com.evlevio.smarthome.viewer.old.bean.OptionSchedule
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo
import com.torrelia.framwork.dataBase.MultilightTimeDataBase
import com.torrelia.framwork.utiles.DateUtils2
import kotlin.jvm.JvmStatic
import ui.listener.LedTimerCallback

/**
 * context and deviceID are internal so that OldDeviceSaveCallback and OldDevicePolicyCallback can
 * read them for their preference key and cache lookup.
 */
class MultiLightTimer(internal val context: Context, internal val deviceID: String) {
    /**
     * Policy instance bound to deviceID once; every new-device set and delete call in this class
     * goes through it.
     */
    private val izjViewerPolicy = ZJViewerSdk.getInstance().newPolicyInstance(deviceID)
    /**
     * Holds the ITask of every set request; entries are only ever added, so cancelAllTasks also
     * reaches requests that have already finished.
     */
    private val tasks = arrayListOf<ITask>()

    /**
     * Sends one policy and records its task; SetTimerPolicyCallback turns the SDK result into
     * callBack.onSuccess or onFail, and with a null callBack the result is only logged.
     */
    private fun setTimerPolicy2(policyBean: TimePolicyBean, callBack: LedTimerCallback?) {
        val task = izjViewerPolicy.setTimerPolicy(policyBean, SetTimerPolicyCallback(callBack))
        tasks.add(task)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, deviceID: String): MultiLightTimer {
            return MultiLightTimer(context, deviceID)
        }
    }

    /**
     * Returns an enabled bean with ID and name; callers name it INNER_LAMP plus "_" plus the ID,
     * and later overwrite isOpenFlag with the schedule's own flag.
     */
    private fun createPolicyBean(policyId: Int, policyName: String): TimePolicyBean {
        val bean = TimePolicyBean()
        bean.isOpenFlag = true
        bean.policyId = policyId
        bean.policyName = policyName
        return bean
    }

    /**
     * Sends the two policies of a schedule that crosses midnight: policyId covers the start time
     * to the end of the day, and policyId2 covers the next day from second 1 up to calcEndSecond.
     * mCallBack receives only one final result.
     */
    private fun setNewDeviceMultiLight(
        policyId: Int,
        dataBean: MultilightTimeDataBase,
        outPutList: List<OutputBean>,
        policyId2: Int,
        mCallBack: LedTimerCallback
    ) {

        /*          第一段时间策略         */
        val policyBean1 = createPolicyBean(policyId, AIIoTTypeEnum.INNER_LAMP.toString() + "_" + policyId)
        policyBean1.weekFlag = dataBean.weekCode
        policyBean1.outputList = outPutList
        val timeList = dataBean.hourAndMinute?.split(":")
        var hour = 0L
        var minute = 0L
        // A null hourAndMinute leaves both parts at 0; a missing minute part or non-numeric text
        // throws inside the try, so a part parsed before the error is kept and the rest stays 0.
        try {
            if (timeList != null && !TextUtils.isEmpty(timeList[0])) {
                hour = timeList[0].toInt().toLong()
            }
            if (timeList != null && !TextUtils.isEmpty(timeList[1])) {
                minute = timeList[1].toInt().toLong()
            }
        } catch (e: Exception) {
            ZJLog.d("setNewDeviceMultiLight", "e = $e")
        }
        //开始时间
        val startHour = hour * 3600
        val startMinute = minute * 60
        policyBean1.startTime = (startHour + startMinute).toInt()
        //结束时间
        policyBean1.endTime = 86400
        policyBean1.loopType = 0
        //时间策略ID
        policyBean1.policyId = policyId
        policyBean1.isOpenFlag = dataBean.isOpenFlag

        /*          第二段时间策略         */
        val policyBean2 = createPolicyBean(policyId2, AIIoTTypeEnum.INNER_LAMP.toString() + "_" + policyId2)
        // This segment falls on the day after each start day, so each week bit is moved one day
        // forward.
        policyBean2.weekFlag = toWeekFlag(dataBean.weekCode)
        policyBean2.outputList = outPutList
        //开始时间
        policyBean2.startTime = 1
        //结束时间
        policyBean2.endTime =
            calcEndSecond(dataBean.hourAndMinute!!, dataBean.duration!!)
        policyBean2.loopType = 0
        policyBean2.isOpenFlag = dataBean.isOpenFlag
        //时间策略ID
        policyBean2.policyId = policyId2

        // 第一段设置成功后再设置第二段
        setTimerPolicy2(policyBean1, object : LedTimerCallback {
            override fun onSuccess() {
                setTimerPolicy2(policyBean2, mCallBack)
            }

            override fun onFail() {
                mCallBack.onFail()
            }
        })
    }

    /**
     * Old-device form of the crossing schedule: both segments go into one InnerDACOption as two
     * OptionSchedule entries and are sent in a single request. policy1 and policy2 are filled in
     * place with matching times but are not sent here; optType is 1 when the schedule is on and 0
     * when it is off.
     */
    private fun setOldDeviceMultiLight(
        dataBean: MultilightTimeDataBase,
        policy1: TimePolicyBean,
        policyId: Int,
        policy2: TimePolicyBean,
        policyId2: Int,
        callBack: LedTimerCallback
    ) {
        // 创建policy
        val option = InnerDACOption()
        option.dacType = AIIoTTypeEnum.INNER_LAMP.intValue()
        option.optType = if (dataBean.isOpenFlag) 1 else 0
        val optionScheduleList = arrayListOf<OptionSchedule>()

        //第一段时间策略
        val option1 = OptionSchedule()
        val policyScheduleInfo1 = ScheduleInfo()
        policyScheduleInfo1.isEnable = dataBean.isOpenFlag
        policyScheduleInfo1.weekFlag = dataBean.weekCode
        // hourAndMinute must be non-null; empty parts count as 0, and a missing minute part or
        // non-numeric text is caught and logged, leaving the values not yet parsed at 0.
        val timeArray = dataBean.hourAndMinute!!.split(":")
        var startHour: Long = 0
        var endMinute: Long = 0

        try {
            startHour = if (!TextUtils.isEmpty(timeArray[0])) timeArray[0].toInt().toLong() else 0
            endMinute = if (!TextUtils.isEmpty(timeArray[1])) timeArray[1].toInt().toLong() else 0
        } catch (e: Exception) {
            ZJLog.d("setOldDeviceMultiLight", "e = $e")
        }
        val startTime = startHour + endMinute
        policyScheduleInfo1.startSecond = startTime.toInt()
        policyScheduleInfo1.endSecond = 86400
        option1.scheduleInfo = policyScheduleInfo1
        //获取第二段时间策略
        val option2 = OptionSchedule()
        val combineSchedule2 = ScheduleInfo()
        combineSchedule2.isEnable = dataBean.isOpenFlag
        combineSchedule2.weekFlag = dataBean.weekCode
        //开始时间(0点开始)
        combineSchedule2.startSecond = 0
        //结束时间
        combineSchedule2.endSecond = calcEndSecond(dataBean.hourAndMinute!!, dataBean.duration!!)
        option2.scheduleInfo = combineSchedule2

        //将两个时间策略加入到policy中去
        optionScheduleList.add(option1)
        optionScheduleList.add(option2)
        option.optionScheduleList = optionScheduleList

        //第一段时间策略
        policy1.policyId = policyId
        policy1.isOpenFlag = dataBean.isOpenFlag
        //开始时间
        policy1.startTime = startTime.toInt()
        //结束时间
        policy1.endTime = 86400
        policy1.weekFlag = dataBean.weekCode

        //第二段时间策略
        policy2.policyId = policyId2
        policy2.isOpenFlag = dataBean.isOpenFlag
        //开始时间
        policy2.startTime = 0
        //结束时间
        policy2.endTime = calcEndSecond(dataBean.hourAndMinute!!, dataBean.duration!!)
        policy2.weekFlag = dataBean.weekCode

        // Result path: SetInnerDacCallback, then OldDeviceSaveCallback, which stores dataBean
        // locally before telling callBack of success; a failure reaches callBack.onFail without
        // saving.
        setInnerDacTimer(option, OldDeviceSaveCallback(dataBean, this, callBack))
    }

    /**
     * Sends an InnerDACOption through the SDK's old instance, fetched on each call, and records
     * the task for cancelAllTasks.
     */
    private fun setInnerDacTimer(option: InnerDACOption, mCallBack: LedTimerCallback) {
        val oldInstance = ZJViewerSdk.getInstance().getOldInstance()
        val task = oldInstance.setInnerDacTimer(deviceID, option, SetInnerDacCallback(mCallBack))
        tasks.add(task)
    }

    /**
     * Old-device single-segment form: one OptionSchedule from the start to start plus duration,
     * with optType always 1 and the on/off state carried by schedule.isEnable. policy1 gets the
     * same times, and after the device accepts the request OldDevicePolicyCallback puts it into
     * the cached policy list, adding policy2 as well when outOfDay is true.
     */
    private fun setOldDeviceSingleSchedule(
        dataBean: MultilightTimeDataBase,
        policy1: TimePolicyBean,
        policyId: Int,
        outOfDay: Boolean,
        policy2: TimePolicyBean,
        mCallBack: LedTimerCallback
    ) {
        val option = InnerDACOption()
        option.dacType = AIIoTTypeEnum.INNER_LAMP.intValue()
        option.optType = 1
        val optionScheduleList = arrayListOf<OptionSchedule>()
        val optionSchedule = OptionSchedule()
        val schedule = ScheduleInfo()
        schedule.isEnable = dataBean.isOpenFlag
        schedule.weekFlag = dataBean.weekCode
        val timeInfo = dataBean.hourAndMinute!!
        // Parsing here is not inside a try, so non-numeric text throws to the caller and nothing
        // is sent.
        val timeInfoArr = timeInfo.split(":")
        val startTime = (if (!TextUtils.isEmpty(timeInfoArr[0])) timeInfoArr[0].toInt() else 0) +
                (if (!TextUtils.isEmpty(timeInfoArr[0])) timeInfoArr[1].toInt() else 0)
        schedule.startSecond = startTime
        // An empty duration makes the schedule end where it starts.
        val endTime = if (!TextUtils.isEmpty(
                dataBean.duration
            )
        ) dataBean.duration!!.toInt() + startTime else startTime
        schedule.endSecond = endTime
        optionSchedule.scheduleInfo = schedule
        optionScheduleList.add(optionSchedule)
        option.optionScheduleList = optionScheduleList

        policy1.policyId = policyId
        policy1.isOpenFlag = dataBean.isOpenFlag
        policy1.startTime = startTime
        if (!TextUtils.isEmpty(dataBean.duration)) {
            policy1.endTime = dataBean.duration!!.toInt() + startTime
        } else {
            policy1.endTime = startTime
        }
        policy1.weekFlag = dataBean.weekCode

        setInnerDacTimer(option, OldDevicePolicyCallback(dataBean, this, policyId, outOfDay, policy1, policy2, mCallBack))
    }

    /**
     * Maps the current IR work mode of deviceId (the argument, not this instance's deviceID) to a
     * fixed value: IR and AUTO_NOLAMP give 105, FULLCOLOR gives 108, and every other mode gives
     * 104.
     */
    fun getLightInterval(deviceId: String?): Int {
        val deivceInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val irMode = deivceInstance.camInfo.getCurIRWorkMode(deviceId)
        val lightIntervalInfo = when (irMode) {
            IRModeEnum.IR, IRModeEnum.AUTO_NOLAMP -> {
                105
            }
            IRModeEnum.FULLCOLOR -> {
                108
            }
            else -> {
                104
            }
        }
        return lightIntervalInfo
    }

    /**
     * Cancels every recorded task; the list is not cleared, so a later call cancels the same tasks
     * again.
     */
    fun cancelAllTasks() {
        for (task in tasks) {
            task.cancelRequest()
        }
    }

    /**
     * Entry point for saving a schedule; a null dataBean returns at once and callBack is never
     * called.
     */
    fun setWhiteLightTimer(dataBean: MultilightTimeDataBase?, callBack: LedTimerCallback) {
        if (dataBean == null) return
        var outPutList: List<OutputBean>? = dataBean.outputList
        // With no outputs, one INNER_LAMP output with ID 0 and a fixed CtrlType parameter is used.
        if (outPutList == null || outPutList.isEmpty()) {
            val outputBean = OutputBean()
            outputBean.setIoTType(AIIoTTypeEnum.INNER_LAMP.intValue())
            outputBean.setIoTId(0)
            outputBean.setParam("{\"CtrlType\":\"1\"}")
            outPutList = arrayListOf(outputBean)
        }
        if (TextUtils.isEmpty(dataBean.duration)) {
            // Writes the default into the caller's object, so the caller sees duration "1"
            // afterwards.
            dataBean.duration = "1"
        }
        // Crossing test on whole hours: "22:00" with 2 gives 22 + 2 = 24 > 23, so two policies;
        // "21:00" with 2 gives 23, so one. A non-numeric duration throws NumberFormatException
        // here, outside any try.
        val isOutOfDay: Boolean = isMoreThanDay(
            dataBean.hourAndMinute!!,
            if (!TextUtils.isEmpty(dataBean.duration)) dataBean.duration!!.toInt() else 0
        )
        val policyBean = TimePolicyBean()
        val policyBean2 = TimePolicyBean()
        if (isOutOfDay) {
            // IDs come in pairs: a stored CTRL_1 keeps CTRL_1 with CTRL_2 as its second segment,
            // and any other stored ID maps to CTRL_3 with CTRL_4.
            val policyId1: Int = if (dataBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                //赋值为第一段策略
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()
            } else {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue()
            }
            val policyId2 =
                if (dataBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                    DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()
                } else {
                    //赋值为第二段策略
                    DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue()
                }
            setNewDeviceMultiLight(policyId1, dataBean, outPutList, policyId2, callBack)
        } else {
            val policyId: Int = if (dataBean.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()
            } else {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_3.intValue()
            }
            // A single-day schedule no longer needs a second segment, so the second policy of the
            // pair in use (CTRL_2 or CTRL_4) is deleted from the device and from the cached list.
            // This only happens when more than one policy is cached.
            val secondPolicyId = if (policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()
            } else {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue()
            }
            // The list is read from a fresh policy instance and edited in place through the
            // iterator; deleteTimerPolicy gets a null callback, so its outcome is not awaited and
            // never reaches callBack.
            val policyInfo = ZJViewerSdk.getInstance().newPolicyInstance(deviceID).timePolicyInfo
            if (policyInfo.size > 1) {
                val iterator = policyInfo.iterator()
                while (iterator.hasNext()) {
                    val cachedPolicy = iterator.next()
                    if (cachedPolicy.policyId == secondPolicyId) {
                        izjViewerPolicy.deleteTimerPolicy(secondPolicyId, null)
                        iterator.remove()
                    }
                }
            }
            // 创建policy
            val policyBean1 = createPolicyBean(policyId, AIIoTTypeEnum.INNER_LAMP.toString() + "_" + policyId)
            //星期
            policyBean1.weekFlag = dataBean.weekCode
            //输出含义
            policyBean1.outputList = outPutList
            policyBean1.isOpenFlag = dataBean.isOpenFlag
            // hourAndMinute must be non-null. For "08:15" the start is 8*3600 + 15*60 = 29700
            // seconds; if parsing fails partway, the parts already converted are kept.
            val timeList = dataBean.hourAndMinute!!.split(":")
            var startHour: Long = 0
            var endHour: Long = 0
            var startMore: Long
            var endMore: Long = 0
            try {
                startMore = timeList[0].toInt().toLong()
                startHour = startMore * 3600
                endHour = timeList[1].toInt().toLong()
                endMore = endHour * 60
            } catch (e: Exception) {
                ZJLog.d("setWhiteLightTimerPeriod", " e = $e")
            }
            val startTime = startHour + endMore
            startMore = startTime.toInt().toLong()
            //开始时间
            policyBean1.startTime = startMore.toInt()
            //结束时间
            if (TextUtils.isEmpty(dataBean.duration)) {
                endMore = "0".toInt().toLong()
                startMore = startTime + endMore
                policyBean1.endTime = startMore.toInt()
            } else {
                // The end is the start plus duration in hours: "08:15" with "3" gives 29700 +
                // 10800 = 40500. This branch needs hour + duration <= 23, so the end stays below
                // 86400, for example 86340 for "22:59" with "1".
                endMore = (dataBean.duration!!.toInt() * 3600).toLong()
                startMore = startTime + endMore
                startMore = startMore.toInt().toLong()
                policyBean1.endTime = startMore.toInt()
            }
            policyBean1.loopType = 0
            policyBean1.day = ""
            policyBean1.policyId = policyId
            //时间策略ID
            setTimerPolicy2(policyBean1, callBack)
        }
    }

    /**
     * Same path as setWhiteLightTimer, but dataBean may not be null here.
     */
    fun setWhiteLightPolicy(dataBean: MultilightTimeDataBase, callBack: LedTimerCallback) {
        setWhiteLightTimer(dataBean, callBack)
    }

    /**
     * Deletes the stored policy, then also deletes the second policy of its pair (CTRL_2 or CTRL_4)
     * when the schedule crossed midnight; the caller is told of success only after the last
     * deletion.
     */
    fun deleteMultiLight(policy: MultilightTimeDataBase, callBack: IResultCallback) {
        //删除多光或者老设备的多光灯(输出含义)
        izjViewerPolicy.deleteTimerPolicy(policy.policyId, object : IResultCallback {
            // The crossing test is recomputed from the stored hourAndMinute and duration, with an
            // empty duration counted as 0, so the second deletion happens only when those fields
            // still describe a crossing schedule.
            override fun onSuccess() {
                val duration = if (!TextUtils.isEmpty(policy.duration)) policy.duration!!.toInt() else 0
                if (!isMoreThanDay(policy.hourAndMinute!!, duration)) {
                    callBack.onSuccess()
                    return
                }
                // Same pairing as setWhiteLightTimer: CTRL_1 pairs with CTRL_2, and any other ID
                // with CTRL_4. The caller's callback is handed on, so the final result comes from
                // this second deletion.
                val secondPolicyId = if (policy.policyId == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()) {
                    DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()
                } else {
                    DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_4.intValue()
                }
                izjViewerPolicy.deleteTimerPolicy(secondPolicyId, callBack)
            }

            // If the first deletion fails, its code goes to the caller and the second policy is
            // left in place.
            override fun onError(errorCode: Int) {
                callBack.onError(errorCode)
            }
        })
    }

    /**
     * Uses only the hour before the first ":" and ignores minutes: it is true when hour + duration
     * exceeds 23, so "23:10" with 1 is true but "22:45" with 1 is false. Empty text, text without
     * ":" or a non-numeric hour gives false.
     */
    private fun isMoreThanDay(timeInfo: String, duration: Int): Boolean {
        if (TextUtils.isEmpty(timeInfo) || !timeInfo.contains(":")) {
            return false
        }
        val timeList = timeInfo.split(":")
        try {

            //开始时间
            val startTime = timeList[0].toLong()
            return startTime + duration > 23
        } catch (e: Exception) {
            ZJLog.d("isMoreThanDay", "e = $e")
        }
        return false
    }

    /**
     * Returns the seconds past midnight at which a schedule crossing midnight ends: duration minus
     * the time left in the start day, the start taken as seconds since midnight: 22:00 with 3
     * hours gives 10800 - 7200 = 3600. Without a crossing the result
     * is negative, and an unparsable duration counts as 0.
     */
    private fun calcEndSecond(timeInfo: String, duration: String): Int {
        val startSecond: Long = DateUtils2.hhmmToSeconds(timeInfo)
        var durationSecond: Long = 0
        try {
            if (duration.isNotEmpty()) {
                durationSecond = duration.toLong() * 60 * 60
            }
        } catch (e: java.lang.Exception) {
            ZJLog.d("getEndTime", " e = $e")
        }
        val last = 86400 - startSecond
        return (durationSecond - last).toInt()
    }

    // 跨天的第二段：每个星期位顺延到下一天
    private fun toWeekFlag(weekCode: Int): Int {
        // 127 has all seven bits set, which is already every day, so it comes back unchanged.
        if (weekCode == 127) {
            return weekCode
        }
        // Each bit moves one place up, so 0x03 becomes 0x06; bit 0x40 wraps to 0x01, so 0x41
        // becomes 0x03, and bits above 0x40 are dropped.
        var weekFlag = 0
        if (weekCode and 0x01 > 0) {
            weekFlag = weekFlag or 0x02
        }
        if (weekCode and 0x02 > 0) {
            weekFlag = weekFlag or 0x04
        }
        if (weekCode and 0x04 > 0) {
            weekFlag = weekFlag or 0x08
        }
        if (weekCode and 0x08 > 0) {
            weekFlag = weekFlag or 0x10
        }
        if (weekCode and 0x10 > 0) {
            weekFlag = weekFlag or 0x20
        }
        if (weekCode and 0x20 > 0) {
            weekFlag = weekFlag or 0x40
        }
        if (weekCode and 0x40 > 0) {
            weekFlag = weekFlag or 0x01
        }
        return weekFlag
    }
}
