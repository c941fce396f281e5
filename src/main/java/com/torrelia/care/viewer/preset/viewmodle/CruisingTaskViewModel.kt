/*
 * Builds and holds the list of cruise tasks for one camera device, plus checks that answer whether
 * cruising is set up, switched on or due now. The list sits in a companion-level LiveData, so
 * every instance reads and writes the same list. loadCruiseTasks fills it from the viewer SDK's
 * cruise list and time policies, or builds one default task when the device has none.
 * toCruiseBean, the model branch of hasActivePolicy, isTaskDueNow and isPresetInCruise read that
 * published list, so they return null or false until a load has run. hasCruisePolicy and
 * hasValidCruise ask the SDK directly instead.
 */
package com.torrelia.care.viewer.preset.viewmodle

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ui.listener.ViewItemClickListener
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.CruiseBean
import com.evlevio.smarthome.viewer.bean.config.CruisePointBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.WeekUtils
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

class CruisingTaskViewModel : ViewModel() {
    var enabledState = ObservableField<Boolean>()

    private var callback: ViewItemClickListener<IntelligentCruiseModel>? = null

    companion object {
        /**
         * Because it lives in the companion object, it outlives any single ViewModel, and a load
         * for one device replaces the list that every other instance sees.
         */
        private val cruiseLiveData = MutableLiveData<List<IntelligentCruiseModel>>()

        fun getCruiseLiveData(): MutableLiveData<List<IntelligentCruiseModel>> {
            return cruiseLiveData
        }
    }

    fun setViewClickCallback(callback: ViewItemClickListener<IntelligentCruiseModel>) {
        this.callback = callback
    }

    fun reload(deviceID: String) {
        loadCruiseTasks(deviceID)
    }

    fun loadCruiseTasks(deviceID: String) {
        val cruiseList = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getPresetInfo().cruiseList
        val isShared = DeviceManager.getInstance().isDeviceShared(deviceID)
        val result = ArrayList<IntelligentCruiseModel>()
        // A default task is built only when the device reports no cruises and is not shared. A
        // shared device with no cruises publishes an empty list.
        if (cruiseList.isNullOrEmpty() && !isShared) {
            val defaultCruiseModel = IntelligentCruiseModel()
            defaultCruiseModel.cruiseId = 1
            defaultCruiseModel.isOpen = false
            defaultCruiseModel.autohome = 1
            defaultCruiseModel.deviceId = deviceID
            defaultCruiseModel.cruiseType = 1
            defaultCruiseModel.delayTime = 0
            // 巡航点
            val allPresets = PresetViewModel.presetList.value
            // The default points copy PresetViewModel.presetList as it stands at this moment, in
            // its order. If that list has not been loaded yet, the default task has no points.
            val defaultPoints = ArrayList<CruisePointBean>()
            if (allPresets != null) {
                for (preset in allPresets) {
                    val cruisePointBean = CruisePointBean()
                    cruisePointBean.setPresetId(preset.presetID)
                    defaultPoints.add(cruisePointBean)
                }
            }
            defaultCruiseModel.cruisePointList = defaultPoints
            // 启动动作
            val outputList = ArrayList<OutputBean>()
            val outputBean = OutputBean()
            outputBean.setIoTType(AIIoTTypeEnum.PTZ_CRUISE_GARRISON.intValue())
            // The action parameter is stored as a raw JSON string.
            outputBean.setParam("{\"DWell\":10}")
            outputList.add(outputBean)
            defaultCruiseModel.cruiseActionList = outputList
            // 时间段策略：跳过巡航策略之前的条目
            val policyList = ZJViewerSdk.getInstance().newPolicyInstance(deviceID).getTimePolicyInfo()
            // dropWhile removes only the leading run of entries below the cruise policy ID and
            // keeps everything after the first entry at or above it, whereas the branch below
            // filters every entry. The !! throws if the SDK returns null.
            val filteredPolicyList = policyList!!.dropWhile { it.policyId < DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue() }
            defaultCruiseModel.timePolicyList = filteredPolicyList.toMutableList()

            result.add(defaultCruiseModel)
        } else {
            cruiseList?.forEach {
                val deviceCruiseModel = IntelligentCruiseModel()
                deviceCruiseModel.cruiseId = it.cruiseId
                deviceCruiseModel.autohome = it.autohome
                deviceCruiseModel.cruiseType = it.cruiseType
                deviceCruiseModel.isOpen = it.openFlag == 1
                deviceCruiseModel.deviceId = deviceID
                deviceCruiseModel.name = it.name
                deviceCruiseModel.delayTime = it.delayTime
                deviceCruiseModel.speed = it.speed
                deviceCruiseModel.cruisePointList = it.cruisePointList
                deviceCruiseModel.cruiseActionList = it.cruiseActionList
                /// 时间段策略
                val policyList = ZJViewerSdk.getInstance().newPolicyInstance(deviceID).getTimePolicyInfo()
                // The policy list is fetched again for each cruise. Every cruise gets the same
                // filtered set, all policies whose ID is at or above the cruise threshold.
                deviceCruiseModel.timePolicyList = policyList!!.filter { policy ->
                    policy.policyId >= DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue()
                }

                result.add(deviceCruiseModel)
            }
        }

        // LiveData.value must be set on the main thread, so this whole load runs there.
        cruiseLiveData.value = result
    }

    /**
     * Returns the first stored task whose cruiseId matches. The open flag comes from the argument,
     * so an unsaved switch state is carried over, while every other field comes from the stored
     * entry. Returns null when nothing has been loaded or no ID matches.
     */
    fun toCruiseBean(model: IntelligentCruiseModel): CruiseBean? {
        val cruiseBeans = cruiseLiveData.value
        if (cruiseBeans == null) {
            return null
        }

        cruiseBeans.forEach { cruiseModel ->
            if (model.cruiseId == cruiseModel.cruiseId) {
                val cruiseBean = CruiseBean()
                cruiseBean.setOpenFlag(if (model.isOpen) 1 else 0)
                cruiseBean.setCruiseId(cruiseModel.cruiseId)
                cruiseBean.setAutohome(cruiseModel.autohome)
                cruiseBean.setCruiseType(cruiseModel.cruiseType)
                cruiseBean.setName(cruiseModel.name)
                cruiseBean.setSpeed(cruiseModel.speed)
                cruiseBean.setCruisePointList(cruiseModel.cruisePointList)
                cruiseBean.setCruiseActionList(cruiseModel.cruiseActionList)
                return cruiseBean
            }
        }

        return null
    }

    /**
     * An empty or null device number returns false without any SDK call. Otherwise the result is
     * true if any time policy ID is at or above the cruise threshold.
     */
    fun hasCruisePolicy(dev_no: String?): Boolean {
        if (TextUtils.isEmpty(dev_no)) {
            return false
        }
        // 查询有效的时间段策略
        val policyList = ZJViewerSdk.getInstance().newPolicyInstance(dev_no).getTimePolicyInfo()
        policyList!!.forEach { policy ->
            if (policy.policyId >= DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue()) {
                return true
            }
        }

        return false
    }

    /**
     * With a null model this repeats the hasCruisePolicy check. With a model, the result ends up
     * equal to model.isOpen, because the loop's condition also requires isOpen.
     */
    fun hasActivePolicy(dev_no: String?, model: IntelligentCruiseModel?): Boolean {
        if (model == null) {
            // 查询有效的时间段策略
            val policyList = ZJViewerSdk.getInstance().newPolicyInstance(dev_no).getTimePolicyInfo()
            policyList!!.forEach { policy ->
                if (policy.policyId >= DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue()) {
                    return true
                }
            }
            return false
        } else {
            if (model.isOpen == true) {
                return true
            }
            val cruiseBeans = cruiseLiveData.value
            cruiseBeans?.forEach {
                if (it.cruiseId == model.cruiseId) {
                    it.timePolicyList.forEach { policyItem ->
                        if (model.isOpen && policyItem.isOpenFlag()) {
                            return true
                        }
                    }
                }
            }

        }

        return false
    }

    fun hasValidCruise(dev_no: String?): Boolean {
        // 查询有效的时间段策略
        val policyList = ZJViewerSdk.getInstance().newPolicyInstance(dev_no).getTimePolicyInfo()

        // 查询任务是否有巡航点
        val cruiseList = ZJViewerSdk.getInstance().newDeviceInstance(dev_no).getPresetInfo().cruiseList
        // Any cruise with an empty point list makes the result false before any policy is checked.
        // A null cruise list skips this check.
        cruiseList?.forEach { cruise ->
            if (cruise.cruisePointList.isEmpty()) {
                return false
            }
        }

        policyList!!.forEach { policy ->
            if (policy.policyId >= DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue()) {
                return true
            }
        }

        return false

    }

    /**
     * All handled IDs go to the same callback, which tells them apart by view.id. Clicks on any
     * other view are ignored.
     */
    fun dispatchViewClick(view: View, model: IntelligentCruiseModel) {
        when (view.id) {
            R.id.cruising_item_view,
            R.id.cruising_task_switch -> callback?.onViewClick(view, model)

            R.id.more_select -> callback?.onViewClick(view, model)
        }
    }

    /**
     * 当前时间是否落在某个巡航任务的执行时间窗口内
     */
    fun isTaskDueNow(): Boolean {
        val models = cruiseLiveData.value
        if (models == null) {
            return false
        }

        models.forEach { model ->
            val isOpen = model.isOpen
            if (!isOpen) {
                // A closed model is skipped, and the scan goes on with the later models.
                return@forEach
            }

            model.timePolicyList.forEach {
                // todaySeconds is compared directly with startTime and endTime, so all three must
                // use the same seconds-of-day unit.
                val nowTime = DateUtil2.formatHourMinute(System.currentTimeMillis())
                val todaySeconds = DateUtils2.hhmmToSeconds(nowTime!!)
                val dayMask = it.weekFlag

                // A policy only counts if WeekUtils accepts today within weekFlag and the policy
                // itself is switched on.
                val canExecuteToday = WeekUtils.isDayEffective(dayMask) && it.isOpenFlag()

                // 开始时间提前 60 秒
                val startSeconds = it.startTime - 60

                // 1. loopType 为 2：开始时间在当前时间之后 10 秒以内
                val isMinuteMode = it.isOpenFlag() && it.loopType == 2
                // Example: with startTime 3600, startSeconds is 3540, so this window holds while
                // todaySeconds is between 3530 and 3540.
                val withinMinuteWindow = isMinuteMode && startSeconds >= todaySeconds && startSeconds <= todaySeconds + 10

                // 2. loopType 为 0：当前时间处于开始与结束之间（含跨零点的情况）
                val isDateMode = it.loopType == 0
                // Same-day window. With start 3600 and end 7200, it matches when todaySeconds is
                // from 3541 to 7199.
                val withinDateStartWindow = isDateMode && todaySeconds < it.endTime && startSeconds + 1 <= todaySeconds
                // Window that crosses midnight. With start 79200 (startSeconds 79140) and end
                // 3600, it matches from 79140 onward or before 3600. The weekday check still uses
                // only today's day.
                val withinDateEndWindow = isDateMode && it.endTime < startSeconds && (todaySeconds >= startSeconds || it.endTime > todaySeconds)

                // 如果当日可以执行任务，并且当前时间在范围之内
                if (canExecuteToday && (withinMinuteWindow || withinDateStartWindow || withinDateEndWindow)) {
                    return true
                }

            }
        }

        return false
    }

    /**
     * Returns true if the preset's ID appears among the points of any loaded task. Tasks whose
     * point list is null are skipped.
     */
    fun isPresetInCruise(model: PresetModel): Boolean {
        val cruiseList = cruiseLiveData.value
        if (cruiseList == null || cruiseList.isEmpty()) {
            return false
        }

        cruiseList.forEach {
            it.cruisePointList?.forEach {item->
                if (item.presetId == model.presetID){
                    return true
                }
            }
        }

        return false
    }
}
