/*
 * Holds the message reminder settings of one doorbell device and sends changes to the SDK's
 * doorbell service. Only one instance exists, and each getInstance call sets the device id that
 * all later SDK requests use. refreshSettings copies the device's push type, interval and push
 * time into local fields, which the screen reads through the getters and changes through the plain
 * setters. The methods that take an IResultCallback send a change to the device without touching
 * those fields. Interval requests are counted in pendingCount until their callback fires.
 */
package com.torrelia.hubiotmodule.camera_device.setting.messageRemind.viewModel

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager
import com.evlevio.smarthome.viewer.api.doorbell.PushTimeParam
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.bean.PublicLayoutBean
import com.torrelia.hubiotmodule.R

class MessageRemindViewModel private constructor() {

    companion object {
        private var deviceId: String? = null
        private var instance: MessageRemindViewModel? = null

        fun getInstance(deviceId: String): MessageRemindViewModel {
            if (instance == null) {
                synchronized(MessageRemindViewModel::class.java) {
                    if (instance == null) {
                        instance = MessageRemindViewModel()
                    }
                }
            }
            // This runs on every call, not only on creation, so asking for another device
            // redirects the existing instance rather than making a new one.
            this.deviceId = deviceId
            return instance!!
        }

    }

    private var alarmPolicy: AlarmPolicyBean? = null
    private var alarmPolicies: List<AlarmPolicyBean>? = null
    /**
     * Counts interval requests that were sent but not yet answered. setPushIntervalSeconds raises
     * it and PushIntervalCallback lowers it.
     */
    private var pendingCount = 0
    private var alarmEnabled = false
    private var pushOpen = false
    private var pushType: Int = PushTypeEnum.PUSH_TXT.intValue()
    private var pushIntervalMinutes = 1
    private var pushTimeParam: PushTimeParam? = null
    private var doorbellManager: DoorbellManager? = null

    init {
        val doorbellService = ZJViewerSdk.getInstance().getSystemService("doorbell_service")
        doorbellManager = doorbellService as DoorbellManager
    }

    fun refreshSettings() {
        // If the service returns no param, every field keeps its earlier value.
        val param = doorbellManager?.getDoorbellParam(deviceId)
        param?.let {
            pushType = it.pushType
            pushOpen = pushType != PushTypeEnum.CLOSE.intValue()

            val interval = it.pushInterval
            // The device interval is in seconds and is shown in whole minutes, never below one.
            // For example, 0 or 45 gives 1, 300 gives 5, and 330 gives 5 after integer division.
            pushIntervalMinutes = if (interval == 0 || interval / 60 == 0) 1 else interval / 60

            pushTimeParam = it.pushTimeParam ?: createDefaultPushTimeParam()
        }
    }

    fun createDefaultPushTimeParam(): PushTimeParam {
        // 24 * 60 * 60 is 86400. refreshSettings falls back to this value when the device reports
        // no push time.
        return PushTimeParam(0, 24 * 60 * 60, 127, false)
    }

    fun buildPushTimeOptions(intervalMinutes: Int): List<PublicLayoutBean> {
        val resources = BaseApplication.getInstance().resources
        val intervals = resources.getStringArray(R.array.push_time_internal)
        val optionList = mutableListOf<PublicLayoutBean>()

        // Entries at the first and last index get their own flags and are never selected. Only
        // indices 1 to 4 can be selected, matching 1, 5, 10 and 30 minutes, so intervalMinutes 10
        // selects index 3 and 60 selects nothing.
        for (i in intervals.indices) {
            when {
                i == 0 -> {
                    optionList.add(PublicLayoutBean(true, false, intervals[i], false))
                }
                i == intervals.size - 1 -> {
                    optionList.add(PublicLayoutBean(false, true, intervals[i], false))
                }
                else -> {
                    val bean = PublicLayoutBean(false, false, intervals[i], false, i)
                    when {
                        i == 1 && intervalMinutes == 1 -> bean.isSelect = true
                        i == 2 && intervalMinutes == (5 * 1) -> bean.isSelect = true
                        i == 3 && intervalMinutes == (10 * 1) -> bean.isSelect = true
                        i == 4 && intervalMinutes == (30 * 1) -> bean.isSelect = true
                    }
                    optionList.add(bean)
                }
            }
        }
        return optionList
    }

    fun setPushOpen(open: Boolean) {
        pushOpen = open
    }

    fun setPushType(type: Int) {
        pushType = type
    }

    /**
     * Sends the type to the device only. The local pushType changes only through the one-argument
     * setter.
     */
    fun setPushType(type: Int, callback: IResultCallback) {
        doorbellManager?.setPushType(deviceId, type, callback)
    }

    fun setPushIntervalMinutes(minutes: Int) {
        pushIntervalMinutes = minutes
    }

    fun setPushTimeParam(timeParam: PushTimeParam?) {
        pushTimeParam = timeParam
    }

    fun isAlarmEnabled(): Boolean = alarmEnabled

    fun setAlarmEnabled(enabled: Boolean) {
        alarmEnabled = enabled
    }

    /**
     * Example: 5 minutes goes out as 300 seconds, and 1 minute goes out as 0, which
     * refreshSettings reads back as 1.
     */
    fun setPushIntervalSeconds(minutes: Int, callback: IResultCallback) {
        // One minute is sent as 0; other values are converted to seconds
        val seconds = if (minutes == 1) 0 else minutes * 60
        ZJLog.d("setPushTimeInterval", "pushInternal = " + seconds)
        // The count rises only when a request will actually be sent, so it stays matched with the
        // decrement in PushIntervalCallback.
        if (doorbellManager != null) pendingCount++
        doorbellManager?.setPushInterval(deviceId, seconds, PushIntervalCallback(callback, this))
    }

    fun setPushTime(timeParam: PushTimeParam, callback: IResultCallback) {
        // Push time requests are not counted in pendingCount.
        doorbellManager?.setPushTimeParam(deviceId, timeParam, PushTimeCallback(callback))
    }

    fun isPushOpen(): Boolean = pushOpen

    fun getPushType(): Int = pushType

    fun getPushIntervalMinutes(): Int = pushIntervalMinutes

    fun getPushTimeParam(): PushTimeParam? = pushTimeParam

    fun getPendingRequests(): Int = pendingCount

    /**
     * On success or error it lowers the view model's pending count before forwarding.
     */
    private class PushIntervalCallback(
        private val callback: IResultCallback,
        private val viewModel: MessageRemindViewModel
    ) : com.evlevio.smarthome.viewer.callback.IResultCallback {

        override fun onSuccess() {
            viewModel.pendingCount--
            callback.onSuccess()
        }

        override fun onError(errorCode: Int) {
            viewModel.pendingCount--
            callback.onError(errorCode)
        }
    }

    private class PushTimeCallback(
        private val callback: IResultCallback
    ) : com.evlevio.smarthome.viewer.callback.IResultCallback {

        override fun onSuccess() {
            callback.onSuccess()
        }

        override fun onError(errorCode: Int) {
            callback.onError(errorCode)
        }
    }
}
