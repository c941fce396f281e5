package com.torrelia.framwork.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.CheckBox
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.torrelia.framwork.R
import com.torrelia.framwork.databinding.MultiLightTimeSelectBinding
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.view.WheelView
import kotlin.jvm.internal.Ref
import ui.listener.MultiLightTimeSettingCallback

/**
 * The white-light timer of a multi-light device: the user picks a start time, how long the light
 * stays on and the weekdays, and the dialog writes them to the device as its white-lamp timer
 * policy. A period that runs past midnight is kept as two policies, the first up to the end of
 * the day and the second from the start of the next day (with the weekdays moved on by one).
 * After a save, the picked period is handed to the screen as "HH:MM-HH:MM,weekdays".
 *
 * isSettingPage tells whether the light settings page (true) or the live screen (false) owns it.
 */
class MultiLightTimeSelectDialog @JvmOverloads constructor(
    activity: Activity,
    val deviceId: String,
    val isSettingPage: Boolean = true,
) {
    /** A light-on period: time counted in unit, "h" for hours, anything else for minutes. */
    class LightDuration(val time: Int, val unit: String)

    /** Told the text of the period that was saved. */
    fun interface ResultListener {
        fun onResult(text: String)
    }

    var context: Activity? = activity
    var dialogUtil: DialogHelper? = null
    var callback: ResultListener? = null
    var timePolicy1: TimePolicyBean? = null
    var timePolicy2: TimePolicyBean? = null
    var selectHUor: Int = 0
    var selectMin: Int = 0
    var selectWeek: Int = EVERY_DAY
    var time: LightDuration? = DURATIONS[0]
    private var binding: MultiLightTimeSelectBinding? = null

    init {
        initTimePolicy()
        initEvent()
    }

    fun setMultiLightTimeSettingCallback(settingCallback: MultiLightTimeSettingCallback?) {
        callback = if (settingCallback == null) null else ResultListener { settingCallback.onTimeSelected(it) }
    }

    /** Reads the device's white-lamp timer policies (slots 1 and 2) as the SDK holds them. */
    fun initTimePolicy() {
        timePolicy1 = null
        timePolicy2 = null
        val policies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo() ?: return
        for (bean in policies) {
            when (bean.policyId) {
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue() -> timePolicy1 = bean
                DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue() -> timePolicy2 = bean
            }
        }
    }

    /** Takes the picked start, length and weekdays from the stored policy, and shows them. */
    fun initEvent() {
        val first = timePolicy1
        if (first != null) {
            selectHUor = first.startTime / 3600
            selectMin = first.startTime / 60 % 60
            var seconds = first.endTime - first.startTime
            timePolicy2?.let { seconds += it.endTime }
            val hours = Math.max(1, (seconds + 3599) / 3600)
            time = DURATIONS.firstOrNull { it.time == hours } ?: LightDuration(hours, UNIT_HOUR)
            selectWeek = first.weekFlag
        }
        binding?.let { showSelection(it) }
    }

    /** Whether a timer period is stored and switched on. */
    fun isOpenTime(): Boolean = timePolicy1?.isOpenFlag == true

    /** The stored period as "HH:MM-HH:MM,weekdays", or "" when none is stored. */
    fun getCurrentString(): String {
        val first = timePolicy1 ?: return ""
        val end = timePolicy2?.endTime ?: first.endTime
        return formatClock(first.startTime) + "-" + formatClock(end % SECONDS_OF_DAY) + "," + getWeekText(first.weekFlag)
    }

    /** Shows the picker over the activity, set to the stored period. */
    fun createDialog() {
        val activity = context ?: return
        val b = MultiLightTimeSelectBinding.inflate(activity.layoutInflater)
        binding = b
        b.hour.setItems((0..23).map { twoDigits(it) })
        b.month.setItems((0..59).map { twoDigits(it) })
        b.hourSelectView.setItems(DURATIONS.map { it.time.toString() })
        b.hour.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(index: Int, item: String) {
                selectHUor = index - 1
                showStart(b)
            }
        })
        b.month.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(index: Int, item: String) {
                selectMin = index - 1
                showStart(b)
            }
        })
        b.hourSelectView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(index: Int, item: String) {
                time = DURATIONS[index - 1]
                showDuration(b)
            }
        })
        weekBoxes(b).forEachIndexed { i, box ->
            box.setOnCheckedChangeListener { _, checked ->
                selectWeek = if (checked) selectWeek or WEEK_BITS[i] else selectWeek and WEEK_BITS[i].inv()
            }
        }
        b.cancelBtn.setOnClickListener { dialogUtil?.dismiss() }
        b.okBtn.setOnClickListener {
            if (selectWeek == 0) {
                return@setOnClickListener
            }
            saveTimePolicy(TimeTextCallback(this))
        }
        showSelection(b)
        dialogUtil = DialogHelper.newInstance().showBottomView(activity, b.root)
    }

    /**
     * Writes the picked period to the device. A period within the day is one policy (slot 1; a
     * slot 2 left from an earlier period is deleted first). A period past midnight is slot 1 up to
     * the end of the day and slot 2 for the rest on the next day.
     */
    fun saveTimePolicy(resultCallback: IResultCallback) {
        val duration = time ?: return
        val start = selectHUor * 3600 + selectMin * 60
        val length = if (UNIT_HOUR == duration.unit) duration.time * 3600 else duration.time * 60
        val end = start + length
        val policy = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        val first = policyBean(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), start, Math.min(end, SECONDS_OF_DAY), selectWeek)
        if (end <= SECONDS_OF_DAY) {
            if (timePolicy2 != null) {
                policy.deleteTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue(), FirstPolicyStepCallback(resultCallback, this, first))
            } else {
                policy.setTimerPolicy(first, ApplyTimePolicyCallback(this, first, resultCallback))
            }
            return
        }
        val second = policyBean(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue(), 1, end - SECONDS_OF_DAY, nextDayWeek(selectWeek))
        val secondRequest = Ref.BooleanRef()
        secondRequest.element = true
        timePolicy1 = first
        timePolicy2 = second
        policy.setTimerPolicy(first, SecondaryPolicyCallback(secondRequest, this, resultCallback))
    }

    /** The weekday names of a weekday bitmask (0x01 Monday ... 0x40 Sunday), comma separated. */
    fun getWeekText(weekFlag: Int): String {
        val activity = context ?: return ""
        if (weekFlag == EVERY_DAY) {
            return activity.getString(R.string.motion_setting_dayly_schedule_everyday_text)
        }
        val names = intArrayOf(
            R.string.motion_setting_schedule_mon, R.string.motion_setting_schedule_tue,
            R.string.motion_setting_schedule_wed, R.string.motion_setting_schedule_thu,
            R.string.motion_setting_schedule_fri, R.string.motion_setting_schedule_sat,
            R.string.motion_setting_schedule_sun,
        )
        val parts = ArrayList<String>()
        for (i in WEEK_BITS.indices) {
            if (weekFlag and WEEK_BITS[i] != 0) parts.add(activity.getString(names[i]))
        }
        return TextUtils.join(",", parts)
    }

    private fun policyBean(policyId: Int, start: Int, end: Int, weekFlag: Int): TimePolicyBean {
        val bean = TimePolicyBean()
        bean.policyId = policyId
        bean.policyName = AIIoTTypeEnum.INNER_LAMP.toString() + "_" + policyId
        bean.startTime = start
        bean.endTime = end
        bean.weekFlag = weekFlag
        bean.loopType = 0
        bean.isOpenFlag = true
        val output = OutputBean()
        output.setIoTType(AIIoTTypeEnum.INNER_LAMP.intValue())
        output.setIoTId(0)
        output.setParam("{\"CtrlType\":\"1\"}")
        bean.outputList = arrayListOf(output)
        return bean
    }

    private fun showSelection(b: MultiLightTimeSelectBinding) {
        b.hour.setSeletion(selectHUor)
        b.month.setSeletion(selectMin)
        b.hourSelectView.setSeletion(Math.max(0, DURATIONS.indexOfFirst { it.time == time?.time && it.unit == time?.unit }))
        weekBoxes(b).forEachIndexed { i, box -> box.isChecked = selectWeek and WEEK_BITS[i] != 0 }
        showStart(b)
        showDuration(b)
    }

    private fun showStart(b: MultiLightTimeSelectBinding) {
        b.startTime.text = twoDigits(selectHUor) + ":" + twoDigits(selectMin)
    }

    private fun showDuration(b: MultiLightTimeSelectBinding) {
        b.durationTime.text = time?.time?.toString() ?: ""
        b.durationUnitTv.text = time?.unit ?: ""
    }

    private fun weekBoxes(b: MultiLightTimeSelectBinding): List<CheckBox> =
        listOf(b.monday, b.tuesday, b.wednesday, b.thursday, b.friday, b.saturday, b.sunday)

    companion object {
        const val UNIT_HOUR = "h"
        const val EVERY_DAY = 0x7F
        private const val SECONDS_OF_DAY = 86400

        /** Monday ... Sunday as the device's weekday bits. */
        private val WEEK_BITS = intArrayOf(0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40)

        /** The lengths offered: 1 to 12 hours. */
        private val DURATIONS = (1..12).map { LightDuration(it, UNIT_HOUR) }

        private fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

        private fun formatClock(seconds: Int): String = twoDigits(seconds / 3600) + ":" + twoDigits(seconds / 60 % 60)

        /** The same weekdays one day later (Sunday's bit wraps round to Monday). */
        @JvmStatic
        fun nextDayWeek(weekFlag: Int): Int {
            val shifted = (weekFlag shl 1) and EVERY_DAY
            return if (weekFlag and 0x40 != 0) shifted or 0x01 else shifted
        }

        /** A device whose lights include a white lamp that the timer drives. */
        @JvmStatic
        fun isMultiLightDevice(deviceId: String?): Boolean = DeviceAbilityTools.isSupportWhiteLamp(deviceId)

        /**
         * Switches the device's white-lamp timer policies on or off: slot 1 first, then slot 2
         * once slot 1 is written. A device with no timer policy succeeds at once.
         */
        @JvmStatic
        fun setTimerPolicyStatus(deviceId: String?, openFlag: Boolean, callback: IResultCallback) {
            var first: TimePolicyBean? = null
            val second = Ref.ObjectRef<TimePolicyBean?>()
            val policies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo()
            if (policies != null) {
                for (bean in policies) {
                    when (bean.policyId) {
                        DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue() -> first = bean
                        DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue() -> second.element = bean
                    }
                }
            }
            val head = first
            if (head == null) {
                OpenFlagPolicyCallback(callback, second, openFlag, deviceId).onSuccess()
                return
            }
            head.isOpenFlag = openFlag
            ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
                .setTimerPolicy(head, OpenFlagPolicyCallback(callback, second, openFlag, deviceId))
        }

        /** The lights' timer follows the camera: switching it on switches the timer back on. */
        @JvmStatic
        fun setMultiLightEnabled(deviceId: String?, enabled: Boolean, callback: IResultCallback) {
            setTimerPolicyStatus(deviceId, enabled, callback)
        }

        @JvmStatic
        fun setLightOpenFlag(deviceId: String?, openFlag: Boolean, callback: IResultCallback) {
            setTimerPolicyStatus(deviceId, openFlag, callback)
        }
    }
}
