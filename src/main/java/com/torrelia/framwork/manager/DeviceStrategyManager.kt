/*
 * Keeps one device's motion-alarm policy as flat flags and values that settings screens read and
 * change, and writes them back through ZJViewerSdk. loadDeviceState clears the fields, fetches the
 * device, inner IoT, AI and policy data, and picks the motion policy. parseAlarmPolicy then
 * spreads that policy's events, output params and prop JSON into the fields. After callers change
 * fields, saveAlarmSetting writes them back into the same policy object, adds any missing outputs
 * and sends it; AlarmPolicySaveCallback then merges the saved policy into the cached list.
 * getInstance shares one instance, so loadDeviceState (or the id constructor) must run before the
 * other methods reflect a given device.
 */
package com.torrelia.framwork.manager

import android.content.Context
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.bean.config.EventInfBean
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.bean.prop.AlarmMotionProp
import com.evlevio.smarthome.viewer.bean.prop.FaceTraceBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.constant.Sensitivity
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.prompttone.bean.PromptToneBean
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam
import com.torrelia.framwork.bean.output.LampOutputParam
import com.evlevio.smarthome.viewer.bean.output.RecordOutputParam
import com.evlevio.smarthome.viewer.bean.prop.MotionProp
import com.evlevio.smarthome.viewer.bean.prop.MotionPropOld
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.StringUtils
import ui.listener.SuccessErrorCallback
import org.json.JSONObject
import org.litepal.LitePal
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic

class DeviceStrategyManager() {
    /**
     * Request handle from saveFaceSensitivity, the only method that assigns it, kept so cancelTask
     * can cancel that request.
     */
    private var task: ITask? = null
    /**
     * Policy list from the SDK, reloaded by loadDeviceState, hasMotionAlarmPolicy and
     * findPolicyEvent; AlarmPolicySaveCallback updates or appends the saved policy here.
     */
    private var alarmPolicyList: MutableList<AlarmPolicyBean>? = null
    /**
     * Policy being edited. It is normally the list entry itself, so edits to its events also
     * change that entry; the factory default, when used, is a separate object.
     */
    private var alarmPolicy: AlarmPolicyBean? = null
    /**
     * Parsed from alarmPolicy.prop with two fallbacks in parseAlarmPolicy; its sections decide
     * which detection types count as supported.
     */
    private var motionProp: MotionProp? = null
    /**
     * Same prop parsed as AlarmMotionProp; supplies face sensitivity and the trace flags behind
     * isMotionPtz and isHumanPtz.
     */
    private var alarmMotionProp: AlarmMotionProp? = null
    private var deviceBean: DeviceBean? = null
    /**
     * Supplies the ALARM_LAMP bean and the buzzer support checks used while reading, filling and
     * saving outputs.
     */
    private var innerIoTInfo: InnerIoTInfo? = null
    /**
     * Only read for isSupportAIFace when deciding isFaceSupported.
     */
    private var aiInfo: AIInfoBean? = null
    /**
     * Set by loadDeviceState or setDeviceId; used by methods that take no id parameter, such as
     * findPolicyEvent and hasMotionAlarmPolicy.
     */
    private var deviceId: String? = null

    /**
     * 是否开启声音报警
     */
    var isBuzzerEnabled = false

    /**
     * 是否开启白光灯
     */
    var isLampEnabled = false
    /**
     * Read from the prop's motion status; on save it becomes the open flag of event 100000 and the
     * prop's motion status.
     */
    var isMotionEnabled = false
    /**
     * Together with the next two flags, read from events 200001 to 200003; saveAlarmSetting does
     * not write any of the three back.
     */
    var isFirstEventOpen = false
    var isSecondEventOpen = false
    var isThirdEventOpen = false
    /**
     * Stays false when no motion policy was found, because parseAlarmPolicy returns before setting
     * it.
     */
    var isAlarmPolicyOpen = false
    private val logTag = DeviceStrategyManager::class.java.simpleName

    /**
     * Returned by getWeekText for a full week that is not a whole-day range, and when no weekday
     * bit is set.
     */
    private val everydayLabel =
        BaseApplication.getInstance().getString(R.string.motion_setting_dayly_schedule_everyday_text)
    /**
     * Appended by getWeekText in Monday-to-Sunday bit order.
     */
    private var mondayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_mon)
    private var tuesdayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_tue)
    private var wednesdayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_wed)
    private var thursdayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_thu)
    private var fridayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_fri)
    private var saturdayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_sat)
    private var sundayLabel = BaseApplication.getInstance().getString(R.string.motion_setting_schedule_sun)

    /**
     * Filled from the prop's fence ids; reset swaps in a new list, so a reference taken earlier
     * does not see later loads.
     */
    var fenceIds: MutableList<Int> = ArrayList()

    /**
     * 移动检测报警灵敏度
     */
    var motionSensitivity: Sensitivity = Sensitivity.LOW
    /**
     * Saved only by saveFaceSensitivity; saveAlarmSetting leaves it out.
     */
    var faceSensitivity: Sensitivity = Sensitivity.LOW
    /**
     * Read from the eBike section; setMotionSensitivityLevel overwrites it with the motion level.
     */
    var eBikeSensitivity: Sensitivity = Sensitivity.LOW
    /**
     * Each of these support flags turns true only when the prop has the matching section;
     * isFaceSupported also needs aiInfo to report face support.
     */
    var isMotionSupported = false
    var isHumanSupported = false
    var isFaceSupported = false
    var isBuzzerSupported = false
    var isEBikeSupported = false

    /**
     * 是否支持 人行跟踪
     */
    var isHumanPtz = false
    /**
     * Comes from DeviceAbilityTools, not from the prop.
     */
    var isFenceSupported = false
    /**
     * Saved as the prop's human status and as the open flag of event 100001.
     */
    var isHumanStatus = false
    /**
     * On save this is cleared when human detection is off and DeviceManager reports an old SDK.
     */
    var isHumanTrace = false
    var isEBikeStatus = false
    var isFaceStatus = false
    var isFenceStatus = false
    /**
     * True when the ALARM_LAMP output param has CtrlType "1"; written back as CtrlType with a
     * fixed Duration of 30.
     */
    var isAlarmLampOn = false
    /**
     * True when inner IoT info has an ALARM_LAMP bean; completeOutput adds an ALARM_LAMP output
     * only while this is set.
     */
    var isAlarmLampEnabled = false
    /**
     * True only when the prop asks for motion trace and the camera supports PTZ; saveAlarmSetting
     * writes motion trace only in that case.
     */
    var isMotionPtz = false

    /**
     * 是否开启移动跟踪
     */
    var isMotionTrace = false
    /**
     * When true, saveAlarmSetting writes motion trace as false whatever isMotionTrace says.
     */
    var isFenceHasIds = false
    /**
     * Read from the RECORD output's duration and written back into every RECORD output on save.
     */
    var recordDuration = 30
    /**
     * Seconds from midnight; with endTime 86399 the default range prints as 00:00-23:59 in
     * getTimeRangeText (86399/3600 = 23, 86399/60 % 60 = 59).
     */
    var startTime = 0
    var endTime = 60 * 60 * 24 - 1
    /**
     * Weekday bit mask as described at getWeekText; 127 sets all seven bits.
     */
    var weekFlag = 127
    /**
     * Copied into each event's spanFlag; makes getTimeRangeText add the next-day tip.
     */
    var isSpanNextDay = false
    /**
     * Only reset assigns it in this class.
     */
    var timeText = ""

    /**
     * Loads state at once; the no-argument constructor used by getInstance leaves deviceId null
     * until loadDeviceState or setDeviceId runs.
     */
    constructor(deviceId: String?) : this() {
        loadDeviceState(deviceId)
    }

    /**
     * Rewrites each output's param JSON in place from the current fields (buzzer switch, loop
     * count and sound; alarm lamp; inner lamp; record duration) and returns the same list.
     */
    private fun fillOutputParams(outputList: MutableList<OutputBean>): List<OutputBean> {
        for (bean in outputList) {
            if (bean.ioTType == AIIoTTypeEnum.BUZZER.intValue()) {
                val buzzerOutputParam =
                    JsonSerializer.fromJson(bean.param, BuzzerOutputParam::class.java)
                if (buzzerOutputParam != null) {
                    buzzerOutputParam.setCtrlType(if (isBuzzerEnabled) "1" else "0")
                    buzzerOutputParam.setLoopCnt(
                        getLoopCount(BaseApplication.getInstance(), deviceId.orEmpty()).toString())
                    val currSoundName = DeviceSoundManager.getInstance(
                        BaseApplication.getInstance(), deviceId
                    ).soundName
                    // The sound name changes only when DeviceSoundManager's current name exists
                    // and differs from the param's.
                    if (currSoundName != null && currSoundName != buzzerOutputParam.soundName) {
                        // Prompt tones stored locally under the account name held by EasySpHelper.
                        val promptToneBeanList = LitePal.where(
                            "account = ?", EasySpHelper.getInstance(BaseApplication.getInstance())
                                .getString("account")
                        ).find(PromptToneBean::class.java)
                        // Empty, "b1" and "c1" are copied as they are; any other name is copied
                        // only when a stored prompt tone has that file name, otherwise the param
                        // keeps its old sound.
                        if (("" == currSoundName) || "b1" == currSoundName || "c1" == currSoundName) {
                            buzzerOutputParam.soundName = currSoundName
                        } else {
                            for (promptToneBean in promptToneBeanList) {
                                if (currSoundName == promptToneBean.fileName) {
                                    buzzerOutputParam.soundName = promptToneBean.fileName
                                }
                            }
                        }
                    }
                    bean.param = JsonSerializer.toJson(buzzerOutputParam)
                }
            }
            // Only devices with an ALARM_LAMP inner bean get this param, built by hand, e.g.
            // {"CtrlType":"1","Duration":"30"} when isAlarmLampOn is true.
            if (innerIoTInfo?.getInnerIotBean(AIIoTTypeEnum.ALARM_LAMP) != null) {
                if (bean.ioTType == AIIoTTypeEnum.ALARM_LAMP.intValue()) {
                    isAlarmLampEnabled = true
                    bean.param =
                        "{\"CtrlType\":\"" + (if (isAlarmLampOn) 1 else 0) + "\",\"Duration\":\"30\"}"
                }
            }
            if (bean.ioTType == AIIoTTypeEnum.INNER_LAMP.intValue()) {
                val param = JsonSerializer.fromJson(bean.param, LampOutputParam::class.java)
                if (param != null) {
                    param.ctrlType = if (isLampEnabled) "1" else "0"
                    bean.param = JsonSerializer.toJson(param)
                }
            }
            if (bean.ioTType == AIIoTTypeEnum.RECORD.intValue()) {
                val param = JsonSerializer.fromJson(bean.param, RecordOutputParam::class.java)
                if (param != null) {
                    param.setDuration(recordDuration)
                    bean.param = JsonSerializer.toJson(param)
                }
            }
        }
        return outputList
    }

    /**
     * Fills the flat fields from alarmPolicy; with no policy it changes nothing, so every field
     * keeps its reset value.
     */
    private fun parseAlarmPolicy() {
        if (alarmPolicy == null) {
            return
        }
        val policyEventList = alarmPolicy?.policyEventList
        if (policyEventList != null) {
            for (j in policyEventList.indices) {
                val policyEvent = policyEventList[j]
                // Event 100000 supplies the outputs and the schedule; getEventInfos gives this id
                // when the motion prop text contains "Motion".
                if (policyEvent.eventId == 100000) {
                    readOutputParams(policyEvent)
                    startTime = policyEvent.startTime
                    endTime = policyEvent.endTime
                    if (endTime == 0) { // 读取这个字段的时候 有可能为空，如果为空则按全天处理
                        endTime = 86399 // 1天秒数 - 1
                    }
                    weekFlag = policyEvent.weekFlag
                    // A weekFlag of 0 or above 127, e.g. 200, becomes 127 (every day).
                    if (weekFlag > 127 || weekFlag == 0) {
                        // 按每天处理  默认为每天
                        weekFlag = 127
                    }
                    isSpanNextDay = policyEvent.spanFlag
                } else if (policyEvent.eventId == 200001) {
                    //是否开启事件 1
                    isFirstEventOpen = policyEvent.isOpenFlag()
                } else if (policyEvent.eventId == 200002) {
                    isSecondEventOpen = policyEvent.isOpenFlag()
                } else if (policyEvent.eventId == 200003) {
                    isThirdEventOpen = policyEvent.isOpenFlag()
                }
            }
        }
        isAlarmPolicyOpen = alarmPolicy != null && alarmPolicy!!.isOpenFlag
        // policy可能没有配置处理 使用sdk默认的
        ZJLog.d("inifAlarmSetting", "prop = " + alarmPolicy?.prop)
        // Reached only with a non-null policy, so the factory default replaces a policy that has
        // no prop; events were already read from the original.
        if (alarmPolicy?.prop == null) { //未配置过 用默认的
            if (deviceBean?.deviceId != null) {
                val policyFactory = ZJViewerSdk.getInstance().policyFactoryInstance
                val alarmPolicy =
                    policyFactory.createMotionAlarmPolicy(deviceBean?.deviceId)
                // From here alarmPolicy is the factory object, not the entry in alarmPolicyList.
                this.alarmPolicy = alarmPolicy.alarmPolicyBean
            }
        }
        if (alarmPolicy != null) {
            // The prop is tried as MotionProp, then with a leading "{" added, then as
            // MotionPropOld wrapped by MotionProp's converting constructor.
            motionProp = JsonSerializer.fromJson(alarmPolicy?.prop, MotionProp::class.java)
            if (motionProp == null) {
                // 解析失败时补上开头的 { 再解析一次
                motionProp = JsonSerializer.fromJson("{" + alarmPolicy?.prop, MotionProp::class.java)
            }
            if (motionProp == null) {
                val motionPropOld =
                    JsonSerializer.fromJson(alarmPolicy?.prop, MotionPropOld::class.java)
                motionProp = MotionProp(motionPropOld)
            }
            alarmMotionProp = JsonSerializer.fromJson(alarmPolicy?.prop, AlarmMotionProp::class.java)
            if (motionProp?.motion != null) {
                isMotionSupported = true
                isMotionEnabled = motionProp!!.motion.status
                motionSensitivity = Sensitivity.valueOfInt(motionProp!!.motion.sensitive)
                isMotionTrace = motionProp!!.motion.trace
            }
            if (motionProp?.human != null) {
                isHumanSupported = true
                isHumanStatus = motionProp!!.human.status
                isHumanTrace = motionProp!!.human.trace
            }
            if (motionProp?.face != null) {
                // A face section alone is not enough; aiInfo must also report AI face support, and
                // a missing aiInfo counts as unsupported.
                isFaceSupported = aiInfo?.isSupportAIFace ?: false
                isFaceStatus = motionProp!!.face.status
                if (alarmMotionProp?.face != null) {
                    // The face entry holds its own JSON, parsed a second time into FaceTraceBean
                    // for its sensitivity.
                    faceSensitivity = Sensitivity.valueOfInt(
                        JsonSerializer.fromJson(
                            alarmMotionProp?.face,
                            FaceTraceBean::class.java
                        ).sensitive
                    )
                }
            }
            if (motionProp?.eBike != null) {
                isEBikeSupported = true
                isEBikeStatus = motionProp!!.eBike.status
                eBikeSensitivity = Sensitivity.valueOfInt(motionProp!!.eBike.sensitive)
            }
            isFenceSupported = DeviceAbilityTools.isSupportFence(deviceId)
            if (motionProp?.fence != null) {
                val fenceStatus = motionProp!!.fence?.status
                // Only the string "1" counts as on; any other value or null means off.
                isFenceStatus = if (fenceStatus != null) fenceStatus == "1" else false
                // fenceIds is replaced only when at least one id is listed; otherwise it stays as
                // reset left it (empty).
                if ((motionProp!!.fence?.fenceID?.size ?: 0) > 0) {
                    isFenceHasIds = (motionProp!!.fence?.fenceID?.size ?: 0) > 0
                    fenceIds.clear()
                    fenceIds.addAll(motionProp!!.fence.fenceID)
                }
            }
        }
        // 内置 IoT 的动检属性中带有人形侦测时也视为支持人形
        val innerIotBean = innerIoTInfo?.getInnerIotBean(AIIoTTypeEnum.MOTION)
        // Overrides the value set above: a motion inner bean whose prop has no human section sets
        // isHumanSupported to false even when the alarm prop has one.
        if (innerIotBean != null && innerIotBean.prop != null) {
            val motionProp = JsonSerializer.fromJson(innerIotBean.prop, MotionProp::class.java)
            isHumanSupported = motionProp?.human != null
        }

        isBuzzerSupported = innerIoTInfo?.isSupportBuzzer ?: false
        // PTZ support comes from a new device instance's camInfo.
        val supportPtz = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.isSupportPtz
        isMotionPtz = alarmMotionProp?.isMotionTrace == true && supportPtz
        // isHumanPtz is only assigned when human trace is requested; otherwise it stays false from
        // reset.
        if (alarmMotionProp?.isHumanTrace == true) {
            isHumanPtz = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.isSupportPtz
        }
    }

    /**
     * Copies the current schedule fields (start, end, next-day span, weekdays) into one event;
     * saveAlarmSetting calls it for events 100000 and 100001.
     */
    private fun setTimeRangeTo(bean: PolicyEventBean) {
        // 两个条件一起设
        bean.endTime = endTime
        bean.startTime = startTime
        bean.outputList = bean.outputList // 不改变原数据
        bean.spanFlag = isSpanNextDay // 时间上 加一天
        bean.weekFlag = weekFlag
    }

    /**
     * Appends a factory default output for each output type the list lacks and the device
     * supports: buzzer, record, snapshot, event, cloud snapshot, cloud record, inner lamp and
     * alarm lamp. The map only tracks which ioTTypes are present, so duplicate types count once.
     * The list is changed in place; the loop after this call in saveAlarmSetting then fills the
     * lamp and record params, including those of added outputs.
     */
    private fun completeOutput(deviceId: String, outputBeans: MutableList<OutputBean>) {
        val ioTInstance = ZJViewerSdk.getInstance().newIoTInstance(deviceId)
        val innerIoTInfo = ioTInstance.innerIoTInfo
        val outputMap: MutableMap<Int, OutputBean> = HashMap()
        for (b in outputBeans) {
            outputMap[b.ioTType] = b
        }
        // 补充默认的报警输入输出字段
        val policyFactory = ZJViewerSdk.getInstance().policyFactoryInstance
        // One factory policy serves every getDefaultOutput call below.
        val iAlarmPolicy = policyFactory.createMotionAlarmPolicy(deviceId)
        if (!outputMap.containsKey(AIIoTTypeEnum.BUZZER.intValue()) && innerIoTInfo.isSupportBuzzer) {
            ZJLog.i(logTag, "completeOutput add buzzer")
            outputBeans.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.BUZZER))
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.RECORD.intValue()) && innerIoTInfo.isSupportRecord) {
            ZJLog.i(logTag, "completeOutput add record")
            outputBeans.add(
                iAlarmPolicy.getDefaultOutput(
                    AIIoTTypeEnum.RECORD
                )
            )
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.SNAP_SHORT.intValue()) && innerIoTInfo.isSupportSnapJpg) {
            ZJLog.i(logTag, "completeOutput add snap")
            outputBeans.add(
                iAlarmPolicy.getDefaultOutput(
                    AIIoTTypeEnum.SNAP_SHORT
                )
            )
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.EVENT.intValue()) && innerIoTInfo.isSupportEvent) {
            ZJLog.i(logTag, "completeOutput add event")
            outputBeans.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.EVENT))
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.CLOUD_SNAP.intValue()) && innerIoTInfo.isSupportCloudSnap) {
            ZJLog.i(logTag, "completeOutput add cloud_snap")
            outputBeans.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.CLOUD_SNAP))
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.CLOUD_RECORD.intValue()) && innerIoTInfo.isSupportCloudRecord) {
            ZJLog.i(logTag, "completeOutput add cloud_record")
            outputBeans.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.CLOUD_RECORD))
        }
        // Inner lamp support comes from DeviceAbilityTools rather than inner IoT info.
        if (!outputMap.containsKey(AIIoTTypeEnum.INNER_LAMP.intValue()) && DeviceAbilityTools.isSupportWhiteLamp(
                deviceId
            )
        ) {
            ZJLog.i(logTag, "completeOutput add cloud_record")
            outputBeans.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.INNER_LAMP))
        }
        // Depends on isAlarmLampEnabled having been set by readOutputParams or by the save loop on
        // an earlier run.
        if (!outputMap.containsKey(AIIoTTypeEnum.ALARM_LAMP.intValue()) && isAlarmLampEnabled) {
            ZJLog.i(logTag, "completeOutput add cloud_record")
            outputBeans.add(
                iAlarmPolicy.getDefaultOutput(
                    AIIoTTypeEnum.ALARM_LAMP
                )
            )
        }
    }

    /**
     * Sets the buzzer, inner lamp, record and alarm lamp fields from one event's outputs. A null
     * or empty list changes none of them, including isAlarmLampEnabled.
     */
    private fun readOutputParams(policyEvent: PolicyEventBean) {
        val outputList = policyEvent.outputList
        if (outputList != null && outputList.size > 0) {
            for (outputBean in outputList) {
                if (outputBean.ioTType == AIIoTTypeEnum.BUZZER.intValue()) {
                    val param =
                        JsonSerializer.fromJson(outputBean.param, BuzzerOutputParam::class.java)
                    if (param != null) {
                        // The buzzer param's ctrlType is read as a Boolean here, while the lamp
                        // param below compares a string with "1".
                        isBuzzerEnabled = param.ctrlType
                    }
                }
                if (outputBean.ioTType == AIIoTTypeEnum.INNER_LAMP.intValue()) {
                    val param =
                        JsonSerializer.fromJson(outputBean.param, LampOutputParam::class.java)
                    if (param != null) {
                        isLampEnabled = "1" == param.ctrlType
                    }
                }
                if (outputBean.ioTType == AIIoTTypeEnum.RECORD.intValue()) {
                    val param =
                        JsonSerializer.fromJson(outputBean.param, RecordOutputParam::class.java)
                    if (param != null) {
                        recordDuration = param.duration
                    }
                }
                if (outputBean.ioTType == AIIoTTypeEnum.ALARM_LAMP.intValue()) {
                    // A missing CtrlType or bad JSON throws and is only logged, leaving
                    // isAlarmLampOn as it was; Duration is read after the flag is set, so a
                    // missing Duration only adds a log line.
                    try {
                        val jsStr = outputBean.param
                        val jsonObject = JSONObject(jsStr)
                        isAlarmLampOn = jsonObject.getString("CtrlType") == "1"
                        jsonObject.getString("Duration")
                    } catch (e: Exception) {
                        ZJLog.d(logTag, "AIIoTTypeEnum.ALARM_LAMP exception e = " + e.message)
                    }
                }
            }
            // Depends only on the device having an ALARM_LAMP bean, not on what the outputs
            // contain.
            isAlarmLampEnabled = innerIoTInfo?.getInnerIotBean(AIIoTTypeEnum.ALARM_LAMP) != null
        }
    }

    /**
     * Rewrites CtrlType "1" or "0" from isBuzzerEnabled in every buzzer output of the event; the
     * param's other fields are kept as parsed.
     */
    private fun setBuzzerCtrl(event: PolicyEventBean) {
        val list = event.outputList
        for (outputBean in list) {
            if (outputBean.ioTType == AIIoTTypeEnum.BUZZER.intValue()) {
                val param = JsonSerializer.fromJson(outputBean.param, BuzzerOutputParam::class.java)
                if (isBuzzerEnabled) {
                    param.setCtrlType("1") // 开启
                } else {
                    param.setCtrlType("0")
                }
                outputBean.param = JsonSerializer.toJson(param)
            }
        }
    }

    /**
     * Picks the highest level whose int value the input reaches; anything below MIDDLE's value
     * becomes LOW.
     */
    fun setEBikeSensitivityByValue(value: Int) {
        eBikeSensitivity = if (value >= Sensitivity.HIGH.intValue())
            Sensitivity.HIGH
        else if (value >= Sensitivity.MIDDLE.intValue())
            Sensitivity.MIDDLE
        else Sensitivity.LOW
    }

    /**
     * Gives the same text as getSensitivityTips(motionSensitivity).
     */
    val motionSensitivityTips: String
        get() = when (motionSensitivity) {
            Sensitivity.HIGH -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_high_tips)
            }
            Sensitivity.MIDDLE -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_middle_tips)
            }
            else -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_low_tips)
            }
        }

    fun getSensitivityTips(sensitivity: Sensitivity): String {
        return when (sensitivity) {
            Sensitivity.HIGH -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_high_tips)
            }
            Sensitivity.MIDDLE -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_middle_tips)
            }
            else -> {
                BaseApplication.getInstance().getString(R.string.alarm_sensitivity_level_low_tips)
            }
        }
    }

    // 读事件报警中的铃声，没有时读设备的铃声
    fun getAlarmSoundName(context: Context, deviceId: String?): String {
        // Returns the sound of the first buzzer output in the first event 100000, or "" when that
        // param does not parse. The device-level sound is used only when no such output exists,
        // and only that path throws for an empty deviceId.
        if (alarmPolicy != null && alarmPolicy!!.policyEventList != null) {
            for (bean in alarmPolicy!!.policyEventList) {
                if (bean.eventId == 100000) {
                    for (outputBean in bean.outputList) {
                        if (outputBean.ioTType == AIIoTTypeEnum.BUZZER.intValue()) {
                            val param =
                                JsonSerializer.fromJson(outputBean.param, BuzzerOutputParam::class.java)
                            return param?.soundName ?: ""
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            throw NullPointerException("deviceId is null")
        }
        return DeviceSoundManager.getInstance(
            context,
            deviceId
        ).getSoundName(deviceId)
    }

    /**
     * Looks up a sound by index through DeviceSoundManager; this class holds no sound list of its
     * own.
     */
    fun getSoundNameAt(context: Context, deviceId: String, curIndex: Int): String {
        return DeviceSoundManager.getInstance(context, deviceId).getSoundName(deviceId, curIndex)
    }

    /**
     * Copies the given event's fields into the event with the same id inside alarmPolicy. When the
     * device sdkVersion is below 50856960 the schedule is also copied to every other event.
     * Nothing is sent here; saveAlarmSetting sends the policy, and without a loaded policy nothing
     * changes.
     */
    fun setPolicyEventBean(policyEventBean: PolicyEventBean?) {
        if (policyEventBean == null) return
        val device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val sdkInfo = device.deviceInfo
        val sdkVersion = sdkInfo.sdkVersion
        if (alarmPolicy != null && alarmPolicy!!.policyEventList != null) {
            if (alarmPolicy!!.policyEventList.size > 0) {
                for (bean in alarmPolicy!!.policyEventList) {
                    ZJLog.d("setPolicyEventBean", "sdkVersion:$sdkVersion")
                    if (bean.eventId == policyEventBean.eventId) {
                        bean.endTime = policyEventBean.endTime
                        bean.startTime = policyEventBean.startTime
                        bean.outputList = policyEventBean.outputList
                        bean.setOpenFlag(policyEventBean.isOpenFlag())
                        bean.spanFlag = policyEventBean.spanFlag
                        bean.weekFlag = policyEventBean.weekFlag
                        bean.fenceList = policyEventBean.fenceList
                        bean.sceneList = policyEventBean.sceneList
                        bean.triggerList = policyEventBean.triggerList
                    } else {
                        if (sdkVersion < 50856960) {
                            bean.endTime = policyEventBean.endTime
                            bean.startTime = policyEventBean.startTime
                            bean.spanFlag = policyEventBean.spanFlag
                            bean.weekFlag = policyEventBean.weekFlag
                        }
                    }
                }
            }
        }
    }

    fun getLocalSoundName(soundName: String): String {
        return DeviceSoundManager.getInstance().findDeviceSoundAndLocalName(soundName)
    }

    /**
     * Uses the same mapping as setEBikeSensitivityByValue and copies the result into
     * eBikeSensitivity as well.
     */
    fun setMotionSensitivityLevel(value: Int) {
        motionSensitivity = if (value >= Sensitivity.HIGH.intValue()) {
            Sensitivity.HIGH
        } else if (value >= Sensitivity.MIDDLE.intValue()) {
            Sensitivity.MIDDLE
        } else {
            Sensitivity.LOW
        }
        eBikeSensitivity = motionSensitivity
    }

    /**
     * Builds event entries from a case-sensitive substring check on the raw motion prop text, in
     * the fixed order 100000, 100001, 100002, 100020. Returns an empty list when there is no
     * motion inner bean or its prop is empty.
     */
    fun getEventInfos(deviceId: String): List<EventInfBean> {
        val ioTInstance = ZJViewerSdk.getInstance().newIoTInstance(deviceId)
        val mInnerIoTInfo = ioTInstance.innerIoTInfo
        val bean = mInnerIoTInfo.getInnerIotBean(AIIoTTypeEnum.MOTION)
        val eventInfBeans: MutableList<EventInfBean> = ArrayList()
        if (bean == null) {
            return eventInfBeans
        }
        //如果没有处理prop为空的情况 就有空指针
        val prop = bean.prop
        if (!TextUtils.isEmpty(prop)) {
            if (prop.contains("Motion")) {
                val eventInfBean = EventInfBean()
                eventInfBean.eventId = 100000
                eventInfBeans.add(eventInfBean)
            }
            if (prop.contains("Human")) {
                val eventInfBean = EventInfBean()
                eventInfBean.eventId = 100001
                eventInfBeans.add(eventInfBean)
            }
            if (prop.contains("Face")) {
                val eventInfBean = EventInfBean()
                eventInfBean.eventId = 100002
                eventInfBeans.add(eventInfBean)
            }
            if (prop.contains("EBike")) {
                val eventInfBean = EventInfBean()
                eventInfBean.eventId = 100020
                eventInfBeans.add(eventInfBean)
            }
        }
        return eventInfBeans
    }

    /**
     * 根据eventId设置eventId的铃声
     * @param eventId
     */
    fun setEventSoundName(soundName: String?, eventId: Int) {
        // A null sound name is stored as "".
        var localSoundName = soundName
        if (localSoundName == null || localSoundName.isEmpty()) {
            localSoundName = ""
        }
        if (alarmPolicy != null && alarmPolicy!!.policyEventList != null)
            for (bean in alarmPolicy!!.policyEventList) {
                // && binds tighter than ||, so a call with 100000 updates the buzzer outputs of
                // events 100000 and 100001, while any other id updates only its own event.
                if (eventId == 100000 && bean.eventId == 100001 || bean.eventId == eventId)
                    for (outputBean in bean.outputList) {
                        if (outputBean.ioTType == AIIoTTypeEnum.BUZZER.intValue()) {
                            val param = JsonSerializer.fromJson(
                                outputBean.param,
                                BuzzerOutputParam::class.java
                            )
                            if (param != null) {
                                param.soundName = localSoundName
                                outputBean.param = JsonSerializer.toJson(param)
                            }
                        }
                    }
            }
    }

    /**
     * @param weekFlag 1 ~ 0x7f，按位表示星期，bit0 为周一，bit6 为周日
     */
    fun getWeekText(weekFlag: Int): String {
        // Zero and 127 both return before the bit loop, so the later zero check never changes the
        // result.
        var weekFlag = weekFlag
        if (weekFlag == 0 || weekFlag == 127) {
            // The all-day label is used only for the range 0 to 86399, or 0 to 86340, which
            // getTimeRangeText prints as 00:00-23:59.
            return if ((startTime == 0 && endTime == 86399) || (startTime == 0 && endTime == 86340)) BaseApplication.getInstance()
                .getString(
                    R.string.client_alarm_setting_time_all_day_label
                ) else everydayLabel
        }
        if (weekFlag == 0) {
            weekFlag = 127
        }
        val buffer = StringBuffer()
        // Bit 1 is Monday and bit 64 Sunday; e.g. weekFlag 5 (1 + 4) gives the Monday and
        // Wednesday labels joined by a comma.
        if (weekFlag and 1 > 0) {
            buffer.append(mondayLabel)
            buffer.append(",")
        }
        if (weekFlag and 2 > 0) {
            buffer.append(tuesdayLabel)
            buffer.append(",")
        }
        if (weekFlag and 4 > 0) {
            buffer.append(wednesdayLabel)
            buffer.append(",")
        }
        if (weekFlag and 8 > 0) {
            buffer.append(thursdayLabel)
            buffer.append(",")
        }
        if (weekFlag and 16 > 0) {
            buffer.append(fridayLabel)
            buffer.append(",")
        }
        if (weekFlag and 32 > 0) {
            buffer.append(saturdayLabel)
            buffer.append(",")
        }
        if (weekFlag and 64 > 0) {
            buffer.append(sundayLabel)
            buffer.append(",")
        }
        // Drops the trailing comma; a mask with none of the low seven bits set, e.g. 128, returns
        // everydayLabel.
        return if (StringUtils.isNotEmpty(buffer.toString())) {
            buffer.substring(0, buffer.length - 1)
        } else everydayLabel
    }

    /**
     * The order is needed: fields are cleared first, then deviceId and the SDK objects are set,
     * because parseAlarmPolicy reads innerIoTInfo, aiInfo, deviceBean and deviceId.
     */
    fun loadDeviceState(deviceId: String?) {
        reset()
        this.deviceId = deviceId
        //从sdk中获取各状态数据并转成实体
        deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
        val ioTInstance = ZJViewerSdk.getInstance().newIoTInstance(deviceId)
        innerIoTInfo = ioTInstance.innerIoTInfo
        aiInfo = ZJViewerSdk.getInstance().newAIInstance(deviceId).aiInfo
        val iPolicy = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        alarmPolicyList = iPolicy.alarmPolicyInfo
        if (alarmPolicyList != null && alarmPolicyList!!.size > 0) {
            for (bean in alarmPolicyList!!) {
                // Takes the first policy that is both of MOTION type and has the MOTION_ALARM
                // policy id.
                if (bean.ioTType == AIIoTTypeEnum.MOTION.intValue() && bean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    alarmPolicy = bean
                    // The open flag is forced on before parsing, so isAlarmPolicyOpen is true
                    // whenever a policy matched.
                    alarmPolicy!!.setOpenFlag(true)
                    break
                }
            }
        }
        parseAlarmPolicy()
    }

    /**
     * Clears only the flat fields; alarmPolicy, motionProp, alarmMotionProp, deviceId and the SDK
     * objects keep their values.
     */
    fun reset() {
        isBuzzerEnabled = false
        isLampEnabled = false
        isMotionEnabled = false
        isFirstEventOpen = false
        isSecondEventOpen = false
        isThirdEventOpen = false
        isAlarmPolicyOpen = false
        if (fenceIds.size > 0) {
            fenceIds.clear()
        }
        // Replaced rather than only cleared, so the cleared list and the new one are different
        // objects.
        fenceIds = ArrayList()
        motionSensitivity = Sensitivity.LOW
        faceSensitivity = Sensitivity.LOW
        eBikeSensitivity = Sensitivity.LOW
        isMotionSupported = false
        isHumanSupported = false
        isFaceSupported = false
        isBuzzerSupported = false
        isEBikeSupported = false
        isHumanPtz = false
        isFenceSupported = false
        isHumanStatus = false
        isHumanTrace = false
        isEBikeStatus = false
        isFaceStatus = false
        isFenceStatus = false
        isAlarmLampOn = false
        isAlarmLampEnabled = false
        isMotionPtz = false
        isMotionTrace = false
        isFenceHasIds = false
        recordDuration = 30
        startTime = 0
        endTime = 86399
        weekFlag = 127
        isSpanNextDay = false
        timeText = ""
    }

    /**
     * 查询 是否有 动检策略
     *
     * @return
     */
    fun hasMotionAlarmPolicy(): Boolean {
        // Reloads alarmPolicyList as a side effect but leaves alarmPolicy unchanged.
        val policyInstance = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        alarmPolicyList = policyInstance.alarmPolicyInfo
        if (alarmPolicyList != null && alarmPolicyList!!.size > 0) {
            for (bean in alarmPolicyList!!) {
                if (bean.ioTType == AIIoTTypeEnum.MOTION.intValue() && bean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Example: startTime 30600 gives 8 h and 510 - 480 = 30 min, i.e. 08:30. An endTime of 86400
     * is treated as 86399, so it prints 23:59 rather than 24:00.
     */
    fun getTimeRangeText(): String {
        val startHour: Int = startTime / 3600
        val startMin: Int = (startTime / 60 - startHour * 60)
        val endHour: Int = if (86400 == endTime) (endTime - 1) / 3600 else endTime / 3600
        val endMin: Int = if (86400 == endTime) (endTime - 1) / 60 % 60 else endTime / 60 % 60
        var rangeText = String.format(Locale.US, "%02d:%02d", startHour, startMin) +
                "-" + String.format(Locale.US, "%02d:%02d", endHour, endMin)
        if (isSpanNextDay) {
            val nextDayTips = BaseApplication.getInstance().getString(R.string.client_next_day_tips)
            // The next-day tip has its colons removed and is wrapped in full-width parentheses.
            rangeText += "（" + nextDayTips.replace(":", "") + "）"
        }
        return rangeText
    }

    /**
     * Writes the fields into alarmPolicy (event flags, schedule, buzzer, prop JSON, outputs) and
     * sends it; the caller's callback receives the result through AlarmPolicySaveCallback. Without
     * a loaded policy a factory default is sent.
     */
    fun saveAlarmSetting(deviceId: String, callback: SuccessErrorCallback<*>) {
        if (alarmPolicy == null) {
            val policyFactory = ZJViewerSdk.getInstance().policyFactoryInstance
            val mAlarmPolicy = policyFactory.createMotionAlarmPolicy(deviceId)
            alarmPolicy = mAlarmPolicy.alarmPolicyBean
        }
        // The policy is always sent with its open flag on.
        alarmPolicy!!.setOpenFlag(true)
        val mDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val sdkInfo = mDevice.deviceInfo
        val sdkVersion = sdkInfo.sdkVersion
        if (alarmPolicy != null && alarmPolicy!!.policyEventList != null) {
            for (bean in alarmPolicy!!.policyEventList) {
                // Only events 100000 and 100001 take open flags (from isMotionEnabled and
                // isHumanStatus), the schedule and the buzzer switch.
                if (100000 == bean.eventId) {
                    bean.setOpenFlag(isMotionEnabled)
                    setTimeRangeTo(bean)
                    setBuzzerCtrl(bean)
                } else if (100001 == bean.eventId) {
                    bean.setOpenFlag(isHumanStatus)
                    setTimeRangeTo(bean)
                    setBuzzerCtrl(bean)
                }
                ZJLog.d("saveAlarmParam", "sdkVersion:$sdkVersion")
                // When the device sdkVersion is below 50856960, every event, of any id, gets the
                // same schedule.
                if (sdkVersion < 50856960) {
                    bean.endTime = endTime
                    bean.startTime = startTime
                    bean.spanFlag = isSpanNextDay
                    bean.weekFlag = weekFlag
                }
            }
        }
        // Parsed fresh from the prop, with a leading "{" added on a second try, rather than
        // reusing the alarmMotionProp field.
        var alarmMotionProp: AlarmMotionProp? = JsonSerializer.fromJson(
            alarmPolicy?.prop,
            AlarmMotionProp::class.java
        )
        if (alarmMotionProp == null) {
            // 解析失败时补上开头的 { 再解析一次
            alarmMotionProp = JsonSerializer.fromJson("{" + alarmPolicy?.prop, AlarmMotionProp::class.java)
        }
        alarmMotionProp?.setMotionStatus(isMotionEnabled)
        if (isMotionPtz && alarmMotionProp != null) { // 只有PTZ支持 动检跟踪
            // Fence ids force motion trace off even when isMotionTrace is true.
            alarmMotionProp.setMotionTrace(if (isFenceHasIds) false else isMotionTrace)
        }
        alarmMotionProp?.setMotionSensitive(motionSensitivity.intValue())
        if (isHumanSupported) {
            alarmMotionProp?.setHumanStatus(isHumanStatus)
            // Human interval and human sensitivity both take the motion sensitivity value.
            alarmMotionProp?.setHumanInterval(motionSensitivity.intValue())
            val oldSdk = DeviceManager.getInstance().isOldSdk(deviceId)
            if (!isHumanStatus && oldSdk) {
                isHumanTrace = false
            }
            alarmMotionProp?.setHumanSensitive(motionSensitivity.intValue())
            alarmMotionProp?.setmHumanTrace(isHumanTrace)
        }
        alarmPolicy!!.prop = alarmMotionProp?.prop
        var policyEventList = alarmPolicy!!.policyEventList
        // With no events the factory's default events are used; they get none of the flag or
        // schedule writes above, since that loop ran on the empty list.
        if (policyEventList == null || policyEventList.size <= 0) {
            ZJLog.i(logTag, "policyEventList is null, so add default events")
            val policyFactory = ZJViewerSdk.getInstance().policyFactoryInstance
            val defaultPolicy = policyFactory.createMotionAlarmPolicy(deviceId)
            policyEventList = defaultPolicy.alarmPolicyBean.policyEventList
        }
        if (policyEventList != null && policyEventList.size > 0) {
            for (bean in policyEventList) {
                // Only events 100000 and 100001 have their outputs completed and filled.
                if (100000 != bean.eventId && 100001 != bean.eventId) {
                    continue
                }
                val outputList = bean.outputList
                // An event without outputs gets the factory default outputs unchanged.
                if (outputList == null || outputList.size <= 0) {
                    val outputBeans =
                        ZJViewerSdk.getInstance().policyFactoryInstance.createMotionAlarmPolicy(
                            deviceId
                        ).defaultOutputList
                    bean.outputList = outputBeans
                } else {
                    // 补全输出后再按当前设置填充参数
                    completeOutput(deviceId, outputList)
                    for (outputBean in outputList) {
                        val ioTType = outputBean.ioTType
                        // Same alarm lamp and inner lamp handling as fillOutputParams, applied
                        // here to the completed list.
                        if (innerIoTInfo?.getInnerIotBean(AIIoTTypeEnum.ALARM_LAMP) != null) {
                            if (ioTType == AIIoTTypeEnum.ALARM_LAMP.intValue()) {
                                isAlarmLampEnabled = true
                                outputBean.param =
                                    "{\"CtrlType\":\"" + (if (isAlarmLampOn) 1 else 0) + "\",\"Duration\":\"30\"}"
                            }
                        }
                        if (ioTType == AIIoTTypeEnum.INNER_LAMP.intValue()) {
                            val param =
                                JsonSerializer.fromJson(
                                    outputBean.param,
                                    LampOutputParam::class.java
                                )
                            if (param != null) {
                                param.ctrlType = if (isLampEnabled) "1" else "0"
                                outputBean.param = JsonSerializer.toJson(param)
                            }
                        }
                        if (ioTType == AIIoTTypeEnum.RECORD.intValue()) {
                            val param =
                                JsonSerializer.fromJson(
                                    outputBean.param,
                                    RecordOutputParam::class.java
                                )
                            if (param != null) {
                                param.setDuration(recordDuration)
                                outputBean.param = JsonSerializer.toJson(param)
                            }
                        }
                    }
                }
            }
        }
        alarmPolicy!!.policyEventList = policyEventList
        // The request handle is not stored, so cancelTask cannot cancel this save.
        ZJViewerSdk.getInstance()
            .newPolicyInstance(deviceId)
            .setAlarmPolicy(
                alarmPolicy,
                AlarmPolicySaveCallback(deviceId, this@DeviceStrategyManager, callback)
            )
    }

    /**
     * On success, copies the saved policy into every cached entry with the same policyId or
     * appends it when none matches, then reports success with null. On error it only forwards the
     * code.
     */
    internal class AlarmPolicySaveCallback(private val deviceId: String, deviceStrategyManager: DeviceStrategyManager,
                                           private val callback: SuccessErrorCallback<*>) : IResultCallback {
        private val strategyManager: DeviceStrategyManager = deviceStrategyManager
        override fun onError(errorCode: Int) {
            ZJLog.d("set Alarm Policy onError", "errorCode = $errorCode")
            callback.onError(errorCode)
        }

        override fun onSuccess() {
            ZJLog.d("set Alarm Policy success",
                    ZJViewerSdk.getInstance().newIoTInstance(deviceId).innerIoTInfo.toString())
            // A missing cache becomes a one-element list holding the saved policy.
            if (strategyManager.alarmPolicyList == null) {
                strategyManager.alarmPolicyList = ArrayList()
                strategyManager.alarmPolicyList?.add(strategyManager.alarmPolicy!!)
            } else {
                var isMatch = false
                if (strategyManager.alarmPolicyList != null) {
                    for (bean in strategyManager.alarmPolicyList!!) {
                        if (strategyManager.alarmPolicy != null && bean.policyId == strategyManager.alarmPolicy!!.policyId) {
                            bean.copy(strategyManager.alarmPolicy)
                            isMatch = true
                        }
                    }
                }
                if (!isMatch && strategyManager.alarmPolicy != null) {
                    strategyManager.alarmPolicyList?.add(strategyManager.alarmPolicy!!)
                }
            }
            callback.onSuccess(null)
        }
    }

    /**
     * Writes faceSensitivity into the prop, but only when the motion prop has a motion section,
     * then sends the whole policy. Returns at once for a null or empty deviceId; the request is
     * kept in task so cancelTask can stop it.
     */
    fun saveFaceSensitivity(deviceId: String?, callback: SuccessErrorCallback<*>) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val prop = JsonSerializer.fromJson(
            alarmPolicy?.prop,
            AlarmMotionProp::class.java
        )
        if (motionProp?.motion != null) {
            prop?.setFaceSensitive(faceSensitivity.intValue())
            alarmPolicy?.prop
            alarmPolicy?.prop = prop.prop
        }
        task = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(
            alarmPolicy, ForwardingCallback(callback)
        )
    }

    /**
     * Passes the SDK result to the caller: the error code as is, success with null.
     */
    internal class ForwardingCallback(private val callback: SuccessErrorCallback<*>) : IResultCallback {
        override fun onError(errorCode: Int) {
            callback.onError(errorCode)
        }

        override fun onSuccess() {
            callback.onSuccess(null)
        }

    }

    // 铃声循环次数，未设置时按 1 次处理
    fun getLoopCount(context: Context, deviceId: String): Int {
        // A stored count of 0 is reported as 1 loop; any other value is returned as stored.
        if (DeviceSoundManager.getInstance(context, deviceId).getCount(deviceId, null) == 0) {
            return 1
        }
        return DeviceSoundManager.getInstance(context, deviceId).getCount(deviceId, null)
    }

    /**
     * Reloads the policy list and makes alarmPolicy the policy that owns eventId. Id 103401 picks
     * the first SIGNLANGUAGE policy without touching its open flag; any other id picks the motion
     * policy with its open flag forced on. When nothing matches, alarmPolicy keeps its previous
     * value.
     */
    fun findPolicyEvent(eventId: Int): PolicyEventBean? {
        val policyInstance = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        alarmPolicyList = policyInstance.alarmPolicyInfo
        if (alarmPolicyList != null && alarmPolicyList!!.size > 0) {
            for (bean in alarmPolicyList!!) {
                if (eventId == 103401) {
                    if (bean.ioTType == AIIoTTypeEnum.SIGNLANGUAGE.intValue()) {
                        alarmPolicy = bean
                        break
                    }
                } else if (bean.ioTType == AIIoTTypeEnum.MOTION.intValue() && bean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    alarmPolicy = bean
                    alarmPolicy!!.setOpenFlag(true)
                    break
                }
            }
        }
        if (alarmPolicy != null && alarmPolicy!!.policyEventList != null && alarmPolicy!!.policyEventList.size > 0) {
            for (policyEvent in alarmPolicy!!.policyEventList) {
                if (eventId == policyEvent.eventId) {
                    val outputBean = policyEvent.getEventOutputBean(AIIoTTypeEnum.BUZZER)
                    // Adds a default buzzer output to the event when the device supports a buzzer
                    // and the event has none; the returned event is the live object inside
                    // alarmPolicy.
                    if (innerIoTInfo != null && innerIoTInfo!!.isSupportBuzzer && outputBean == null) {
                        val iAlarmPolicy = ZJViewerSdk.getInstance().policyFactoryInstance
                            .createMotionAlarmPolicy(deviceId)
                        policyEvent.outputList.add(iAlarmPolicy.getDefaultOutput(AIIoTTypeEnum.BUZZER))
                    }
                    return policyEvent
                }
            }
        }
        return null
    }

    /**
     * Only stores the id; no state is reloaded.
     */
    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    // 移动侦测或人形侦测任一开启
    val isMotionAlerting: Boolean
        get() = isMotionEnabled || isHumanStatus

    /**
     * Cancels only the request from saveFaceSensitivity.
     */
    fun cancelTask() {
        if (task != null) {
            task!!.cancelRequest()
        }
    }

    /**
     * Holds the shared instance; getInstance creates it on first call with no device id, checking
     * for null again inside the lock on the class object.
     */
    companion object {
        private var instance: DeviceStrategyManager? = null

        @JvmStatic
        fun getInstance(): DeviceStrategyManager {
            if (instance == null) {
                synchronized(DeviceStrategyManager::class.java) {
                    if (instance == null) {
                        instance = DeviceStrategyManager()
                    }
                }
            }
            return instance!!
        }
    }
}
