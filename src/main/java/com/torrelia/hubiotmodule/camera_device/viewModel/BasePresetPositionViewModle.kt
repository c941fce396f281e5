/*
 * Loads a device's preset positions from the viewer SDK into a list shared through the companion's
 * presetLiveData, and sets flags for the UI: whether intelligent cruise is supported and whether
 * the empty state shows. loadPresets must run first, because it stores the deviceId that
 * refreshEmptyState and hasActiveCruise read. hasActiveCruise checks the device's open cruises
 * against its time policies to tell whether a cruise schedule is in effect now.
 */
package com.torrelia.hubiotmodule.camera_device.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.WeekFlagUtil
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import ui.listener.BroadcastTaskSwitchListener

open class BasePresetPositionViewModel : ViewModel() {

    protected var deviceId: String? = null
    var presetManager: PresetManager? = null

    var cruiseEnabled = ObservableBoolean()
    var emptyVisible = ObservableBoolean()
    var loading = ObservableField<Boolean>()
    private var presetPicker: BroadcastTaskSwitchListener<PresetModel>? =
        null
    protected var supportsCruise: Boolean = false

    var presetCount=0
    companion object{
        /**
         * Held in the companion, so every instance and subclass writes to the same LiveData, and
         * the last loadPresets call wins.
         */
        var presetLiveData: MutableLiveData<MutableList<PresetModel>?> =
            MutableLiveData<MutableList<PresetModel>?>()
        private var firstLoad: Boolean = true

        /** The preset list LiveData that every preset view model shares (see presetLiveData). */
        @JvmStatic
        fun createPresetLiveData(): MutableLiveData<MutableList<PresetModel>?> = presetLiveData
    }


    init {
        this.presetManager = ZJViewerSdk.getInstance().getPresetInstance(BaseApplication.getInstance())
    }


    /**
     * Shows the empty state unless the device is not shared, cruise is off and there is at least
     * one preset. Because cruiseEnabled copies supportsCruise, a device that supports cruise
     * always shows it.
     */
    private fun refreshEmptyState(presetModels: List<PresetModel>?) {
        if (!DeviceManager.getInstance().isDeviceShared(deviceId)) {
            if (presetModels?.size ?: 0 < 1) {
                emptyVisible.set(true)
            } else {
                if (!cruiseEnabled.get() && presetModels?.size ?: 0 > 0) {
                    emptyVisible.set(false)
                } else {
                    emptyVisible.set(true)
                }
            }
        } else {
            emptyVisible.set(true)
        }
    }

    fun loadPresets(deviceId: String?) {
        this.deviceId = deviceId
        supportsCruise = ZJViewerSdk.getInstance().getPresetInstance(BaseApplication.getInstance()).isSupportIntelligentCruise(deviceId)
        val isShared = DeviceManager.getInstance().isDeviceShared(deviceId)
        if (supportsCruise) {
            cruiseEnabled.set(true)
        } else {
            cruiseEnabled.set(false)
        }
        loading.set(true)
        // deviceId!! throws NullPointerException when loadPresets is passed null. pr supplies the
        // watched preset id and the watch time that are copied into every model.
        val pr = ZJViewerSdk.getInstance().newDeviceInstance(deviceId!!).presetInfo
        val presets = presetManager?.getPresetList(deviceId)
        val presetModels = arrayListOf<PresetModel>()
        // When the device has no presets, presetLiveData is set to an empty list and presetCount
        // is 0.
        if(!presets.isNullOrEmpty()){
            for (preset in presets) {
                val presetModel = PresetModel()
                // A null entry still adds a PresetModel with default fields, so presetCount counts
                // it.
                preset?.let {
                    presetModel.presetID = preset.presetId
                    presetModel.deviceID = deviceId
                    presetModel.fileID = preset.picId
                    presetModel.focalLength = preset.presetPoint.z.toString()
                    presetModel.name = preset.name
                    presetModel.setWatched(pr.watchPresetId == preset.presetId)
                    presetModel.watchedPollTime = pr.watchTime
                }
                presetModels.add(presetModel)
            }
        }
        presetLiveData.value = presetModels
        "presetModels = $presetModels"

        presetCount = presetLiveData.value?.size ?: 0

        if (!isShared) {
            refreshEmptyState(presetModels)
        } else {
            emptyVisible.set(true)
        }
    }

    /**
     * Reads the deviceId stored by the last loadPresets call. Returns true at the first time
     * policy that matches, and false otherwise, including when cruiseList is null.
     */
    fun hasActiveCruise(): Boolean {
        val presetInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getPresetInfo()
        val cruises = presetInfo.cruiseList

        return if (cruises != null) {
            for (c in cruises) {
                // A closed cruise is skipped; an open one either returns true or the loop goes on.
                if (c.openFlag == 1) {
                    val timePolicyBeans: List<TimePolicyBean> = ZJViewerSdk.getInstance().newPolicyInstance(
                        deviceId
                    ).getTimePolicyInfo()!!
                    for (timePolicyBean in timePolicyBeans) {
                        // Skips policies whose id is below the intelligent-cruise policy id.
                        if (timePolicyBean.policyId < DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue()
                                .toString().toInt()) {
                            continue
                        }
                        // now is the current hour and minute converted by hhmmToSeconds, and it is
                        // compared with the policy's start and end times.
                        val now =
                            DateUtils2.hhmmToSeconds(DateUtil2.formatHourMinute(System.currentTimeMillis())!!)
                        val weekFlag: Int = timePolicyBean.getWeekFlag()
                        if (WeekFlagUtil.isTodayIncluded(weekFlag)) {
                            if (timePolicyBean.isOpenFlag()) {
                                // The match window opens 60 before the policy's start time.
                                val beginTime = timePolicyBean.getStartTime() - 60
                                // Loop type 2 matches when beginTime lies between now and now +
                                // 10. For example, start 3600 gives beginTime 3540, and now 3535
                                // matches because 3535 <= 3540 <= 3545.
                                if (timePolicyBean.isOpenFlag() && (timePolicyBean.getLoopType() == 2) && ((now <= beginTime.toLong()) && (beginTime.toLong() <= now + 10))) {
                                    return true
                                }
                                // Loop type 0 matches inside [beginTime + 1, end). When end is
                                // earlier than beginTime, it matches across midnight. For example,
                                // start 79200 and end 21600 give beginTime 79140, and now 3600
                                // matches because it is before end.
                                if ((timePolicyBean.getLoopType() == 0) && (now >= beginTime.toLong() + 1 && now < timePolicyBean.getEndTime()) || ((timePolicyBean.getLoopType() == 0) && (timePolicyBean.getEndTime() < beginTime && ((now < beginTime && (timePolicyBean.getEndTime() > now) || (now >= beginTime)))))
                                ) {
                                    // 在计划时间内
                                    return true
                                }
                            }
                        }
                    }
                } else {
                    continue
                }
            }
            false
        } else {
            false
        }
    }
}
