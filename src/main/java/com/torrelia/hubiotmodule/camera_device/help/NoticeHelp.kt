/*
 * Reads and writes a camera's motion-alarm notification settings through the viewer SDK and caches
 * the results in this singleton's public fields, which callers read after calling
 * refreshNoticeSettings or loadDeviceNoticeSettings. Reading prefers the EVENT output of the
 * device's motion alarm policy and falls back to the device's inner EVENT IoT prop. Saving first
 * resets the motion policy's EVENT and CLOUD_SNAP outputs, sends the policy when any output
 * changed, then writes the inner EVENT IoT prop. All calls share one cached policy and one set of
 * fields, so calls for different devices overwrite each other's state.
 */
package com.torrelia.hubiotmodule.camera_device.help

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean
import com.evlevio.smarthome.viewer.bean.prop.EventProp
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam
import com.evlevio.smarthome.viewer.bean.output.SnapOutputParam
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.hubiotmodule.camera_device.model.NoticeTimeModel

object NoticeHelp {

    /**
     * Holds the list last fetched by loadMotionAlarmPolicy; refreshNoticeSettings reads into a
     * local list and leaves this one untouched, and a successful policy save appends the saved
     * policy to it.
     */
    private var policyList: MutableList<AlarmPolicyBean>? = null
    /**
     * Cached between calls for the device last refreshed or loaded; cleared before each lookup.
     */
    private var motionAlarmPolicy: AlarmPolicyBean? = null
    /**
     * Set at the end of each refresh or load as pushType != CLOSE, and left at its previous value
     * when the device id is null or empty.
     */
    var noticeEnabled = false

    /* 推送间隔 */
    var interval = 1

    /* 推送时间 */
    var timeModel = NoticeTimeModel()
    /**
     * Filled by refresh or load from the stored SMS flag; saving does not change it.
     */
    var smsEnabled = false
    /**
     * Holds the integer value of a PushTypeEnum and starts as PUSH_TXT until a refresh or load
     * replaces it.
     */
    var pushType = PushTypeEnum.PUSH_TXT.intValue()

    /**
     * Keeps the first policy that is both of MOTION type and has the MOTION_ALARM id; if the list
     * is null, empty or has no match, the value is null.
     */
    private fun loadMotionAlarmPolicy(deviceId: String) {
        // Cleared first so that a device with no matching policy does not keep the previous
        // device's policy.
        motionAlarmPolicy = null
        policyList =
            ZJViewerSdk.getInstance().newPolicyInstance(deviceId).alarmPolicyInfo
        if (policyList != null && !policyList!!.isEmpty()) {
            for (alarmPolicyBean in policyList!!) {
                if (alarmPolicyBean.ioTType == AIIoTTypeEnum.MOTION.intValue() &&
                    alarmPolicyBean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()
                ) {
                    motionAlarmPolicy = alarmPolicyBean
                    break
                }
            }
        }

    }

    /**
     * Passes the callback straight to the SDK charge instance and neither reads nor updates any
     * cached field.
     */
    fun querySmsPackage(callback: IGetSMSPackageCallback) {
        ZJViewerSdk.getInstance().chargeInstance.getSMSPackage(callback)
    }

    /**
     * 通知设置
     */
    fun refreshNoticeSettings(deviceId: String?): NoticeHelp {
        // A null or empty id returns at once without touching any cached field, so callers then
        // read the previous values.
        if (deviceId == null || deviceId.isEmpty()) return this
        motionAlarmPolicy = null
        // Reads into a local list, so policyList is not replaced here, unlike in
        // loadMotionAlarmPolicy.
        val policyListTemp:MutableList<AlarmPolicyBean>? = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).alarmPolicyInfo
        if (policyListTemp != null && policyListTemp.isNotEmpty()) {
            for (alarmPolicyBean in policyListTemp) {
                if (alarmPolicyBean.ioTType == AIIoTTypeEnum.MOTION.intValue() &&
                    alarmPolicyBean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()
                ) {
                    motionAlarmPolicy = alarmPolicyBean
                    break
                }
            }
        }

        // With no motion alarm policy, the values come from the inner EVENT IoT prop instead.
        if (motionAlarmPolicy == null) {
            loadDeviceNoticeSettings(deviceId!!)
        } else {
            if (motionAlarmPolicy != null) {
                val policyEventList =  motionAlarmPolicy!!.policyEventList
                if (policyEventList != null && policyEventList.isNotEmpty()) {
                    // Only the first policy event is read, and its outputs decide the cached
                    // values.
                    val policyEventBean = policyEventList[0]
                    val outputs = policyEventBean.outputList
                    if (outputs != null && outputs.size > 0) {
                        for (i in outputs.indices) {
                            val output = outputs[i]
                            when (output.ioTType) {
                                AIIoTTypeEnum.EVENT.intValue() -> {
                                    // An EVENT output with an empty param is skipped and leaves
                                    // the cached values as they were.
                                    if (TextUtils.isEmpty(output.param)) {
                                        continue
                                    }
                                    val outputParam: EventOutputParam = JsonSerializer
                                        .deSerialize(
                                            output.param,
                                            EventOutputParam::class.java
                                        )
                                    // A zero interval in the policy output takes the values from
                                    // the inner IoT prop instead; the loop then goes on, so a
                                    // later EVENT output can still overwrite them.
                                    if (outputParam.interval == 0) {
                                        loadDeviceNoticeSettings(deviceId!!)
                                        continue
                                    }
                                    pushType = outputParam.pushFlag.intValue()
                                    smsEnabled = outputParam.smsFlag
                                    // The stored interval is divided by 60 with a floor of 1: 300
                                    // gives 5, while 0 or 45 give 1.
                                    interval =
                                        if (outputParam.interval == 0 || outputParam.interval / 60 == 0) 1 else outputParam.interval / 60

                                    // A start time and an end time that are both zero mean no time
                                    // window, so a default NoticeTimeModel is used.
                                    timeModel = if (outputParam.startTime == 0 && outputParam.endTime == 0) NoticeTimeModel() else
                                        NoticeTimeModel(
                                            outputParam.startTime,
                                            outputParam.endTime,
                                            outputParam.week,
                                            outputParam.spanFlag
                                        )
                                }
                            }
                        }
                    }
                }
            }

        }
        // Recomputed here even after a fallback load, from whichever source last set pushType.
        noticeEnabled = pushType != PushTypeEnum.CLOSE.intValue()
        return this
    }

    /**
     * 加载通知设置
     */
    fun loadDeviceNoticeSettings(deviceId: String?): NoticeHelp {
        // Uses the same null or empty guard as refreshNoticeSettings and leaves every field
        // unchanged in that case.
        if (deviceId == null || deviceId.isEmpty()) return this
        loadMotionAlarmPolicy(deviceId)
        if (motionAlarmPolicy == null) {
            // A freshly built default motion policy is cached when the device has none.
            motionAlarmPolicy = ZJViewerSdk.getInstance().policyFactoryInstance
                .createMotionAlarmPolicy(deviceId).getAlarmPolicyBean()
        }
        // Each EVENT entry with a readable prop overwrites the cached values, so when there are
        // several entries the last one wins.
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).innerIoTInfo.ioTList.forEach {
            if (it.ioTType == AIIoTTypeEnum.EVENT) {
                val innerIoTBeanProp = JsonSerializer.deSerialize(it.prop, EventProp::class.java)
                if (innerIoTBeanProp != null) {
                    ZJLog.d("getInIoTProp", "innerIoTBeanProp = ${it.prop}")
                    // Here the push type comes from systemPushFlag, while refreshNoticeSettings
                    // takes it from the policy output's pushFlag.
                    pushType = innerIoTBeanProp.systemPushFlag.toInt()
                    smsEnabled = innerIoTBeanProp.smsFlag
                    interval =
                        if (innerIoTBeanProp.interval == 0 || innerIoTBeanProp.interval / 60 == 0) 1 else innerIoTBeanProp.interval / 60
                    timeModel =
                        if (innerIoTBeanProp.startTime == 0 && innerIoTBeanProp.endTime == 0) {
                            NoticeTimeModel()
                        } else {
                            NoticeTimeModel(
                                innerIoTBeanProp.startTime,
                                innerIoTBeanProp.endTime,
                                innerIoTBeanProp.week,
                                innerIoTBeanProp.spanFlag
                            )
                        }
                }
            }
        }
        noticeEnabled = pushType != PushTypeEnum.CLOSE.intValue()
        return this
    }

    /**
     * Rewrites the inner EVENT IoT prop from the given values and sends it to the device,
     * reporting through callback. The parameters shadow the cached fields and none of the fields
     * is assigned, so callers must call refreshNoticeSettings afterwards to see the new values.
     */
    fun setInIoTNotice(
        deviceId: String,
        pushType: PushTypeEnum,
        smsFlag: Boolean,
        timeModel: NoticeTimeModel,
        interval: Int,
        callback: IResultCallback
    ) {
        var eventIoT: InnerIoTBean? = null
        // Every EVENT entry has its prop rewritten in place, but only the last entry found is
        // sent.
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).innerIoTInfo.ioTList.forEach {
            if (it.ioTType == AIIoTTypeEnum.EVENT) {
                val innerIoTBeanProp = JsonSerializer.deSerialize(it.prop, EventProp::class.java)
                if (innerIoTBeanProp != null) {
                    innerIoTBeanProp.startTime = timeModel.startTime
                    innerIoTBeanProp.endTime = timeModel.endTime
                    innerIoTBeanProp.week = timeModel.weekFlag
                    innerIoTBeanProp.spanFlag = timeModel.spanFlag
                    innerIoTBeanProp.smsFlag = smsFlag
                    // CLOSE is stored as flag 0, and any other push type is stored as flag 7.
                    innerIoTBeanProp.setPushFlag(if (pushType.intValue() == PushTypeEnum.CLOSE.intValue()) 0 else 7)
                    // This reverses the read conversion: 1 is stored as 0 and any other value is
                    // multiplied by 60, so 5 becomes 300; when read back, both 0 and 60 show as 1.
                    innerIoTBeanProp.interval = if (interval == 1) 0 else interval * 60
                    it.prop = JsonSerializer.serialize(innerIoTBeanProp)
                }
                // Assigned even when the prop could not be read, in which case the entry is sent
                // with its prop unchanged.
                eventIoT = it
            }
        }
        // Copied to a val so that the var captured by the lambda can be smart-cast after the null
        // check.
        val eventIoTBean = eventIoT
        if (eventIoTBean != null) {
            ZJLog.d(
                "setInIoTProp",
                "iotType = ${eventIoTBean.ioTType}  ioTId = ${eventIoTBean.ioTId}  eventIoT = $eventIoTBean"
            )
            ZJViewerSdk.getInstance().newIoTInstance(deviceId)
                .setInIoTProp(
                    eventIoTBean.ioTType, eventIoTBean.ioTId, eventIoTBean.prop,
                    object : IResultCallback {
                        override fun onSuccess() {
                            callback.onSuccess()
                        }

                        override fun onError(code: Int) {
                            ZJLog.d("NoticeHelp", " setInIoTProp = $code")
                            callback.onError(code)
                        }
                    })
        } else {
            // When the device has no EVENT entry, nothing is sent and the callback receives error
            // 99999.
            callback.onError(99999)
        }
    }

    /**
     * 保存事件通知策略
     *
     * @param deviceID  设备id
     * @param pushType  推送方式
     * @param smsFlag  短信开关
     * @param interval  推送间隔
     * @param noticeTimeModel  推送时间和通道的对象
     * @param callback  结果回调
     */
    fun saveNoticePolicy(
        deviceID: String,
        pushType: PushTypeEnum,
        smsFlag: Boolean,
        interval: Int,
        noticeTimeModel: NoticeTimeModel,
        callback: IResultCallback
    ) {
        // Reloads the motion policy and replaces policyList; if there is no policy, policyEvents
        // is null and only the inner IoT prop is written.
        loadMotionAlarmPolicy(deviceID)
        var isModify = false
        val policyEvents: MutableList<PolicyEventBean>? =
            if (motionAlarmPolicy == null) null else motionAlarmPolicy!!.policyEventList
        if (policyEvents != null) {
            for (policyEventBean in policyEvents) {
                for (outputBean in policyEventBean.outputList) {
                    when (outputBean.ioTType) {
                        AIIoTTypeEnum.EVENT.intValue() -> {
                            var eventOutputParam = JsonSerializer.deSerialize(
                                outputBean.param,
                                EventOutputParam::class.java
                            )
                            val defaultEventParam = EventOutputParam()
                            // isModify becomes true when the stored param is missing or differs
                            // from a default one; the param is then replaced by the default before
                            // the push and SMS flags are set, and every EVENT output is serialized
                            // again either way.
                            if (eventOutputParam == null || defaultEventParam != eventOutputParam) {
                                eventOutputParam = defaultEventParam
                                isModify = true
                            }
                            eventOutputParam.setPushFlag(pushType.intValue())
                            eventOutputParam.smsFlag = smsFlag
                            outputBean.param = JsonSerializer.serialize(eventOutputParam)
                        }

                        AIIoTTypeEnum.CLOUD_SNAP.intValue() -> {
                            var snapOutputParam = JsonSerializer.deSerialize(
                                outputBean.param,
                                SnapOutputParam::class.java
                            )
                            val defaultSnapParam = SnapOutputParam()
                            // CLOUD_SNAP outputs are reset to a default SnapOutputParam under the
                            // same rule and carry no notice values.
                            if (snapOutputParam == null || snapOutputParam != defaultSnapParam) {
                                snapOutputParam = defaultSnapParam
                                isModify = true
                            }
                            outputBean.param = JsonSerializer.serialize(snapOutputParam)
                        }
                    }
                }
            }
        }

        // The policy is sent only when some output was reset; otherwise only the inner IoT prop is
        // written, for old devices as well.
        if (isModify) {
            ZJViewerSdk.getInstance().newPolicyInstance(deviceID)
                .setAlarmPolicy(motionAlarmPolicy, object : IResultCallback {
                    override fun onSuccess() {
                        policyList?.add(motionAlarmPolicy!!)
                        // For old devices the save ends after the policy update, and the inner IoT
                        // prop is not written.
                        if (!ZJViewerSdk.getInstance().oldInstance.isOldDevice(deviceID))
                            setInIoTNotice(deviceID, pushType, smsFlag, noticeTimeModel, interval, callback)
                        else callback.onSuccess()
                    }

                    // A failed policy update stops the save, and the inner IoT prop is left as it
                    // was.
                    override fun onError(code: Int) {
                        ZJLog.d("NoticeHelp", "setAlarmPolicy errorCode = $code")
                        callback.onError(code)
                    }
                })
        } else {
            setInIoTNotice(deviceID, pushType, smsFlag, noticeTimeModel, interval, callback)
        }
    }
}
