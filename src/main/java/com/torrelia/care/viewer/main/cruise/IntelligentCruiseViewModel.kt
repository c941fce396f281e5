/*
 * Holds cruise screen state as LiveData holders for the cruise model, tasks, start and end times
 * and time sets, plus two selection indices and a preset list. Getters return the holders and the
 * list themselves, so callers sharing this view model work on the same instances. Only
 * cruiseModelData starts with a value. loadPresets fills a plain list that findPresetById reads,
 * and no holder here is updated when that list changes.
 */
package com.torrelia.care.viewer.main.cruise

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.PresetBean
import com.torrelia.care.viewer.main.cruise.bean.CruiseTaskBean
import com.torrelia.care.viewer.main.cruise.bean.CruiseTimeSetBean
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.framwork.base.BaseViewModel
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

open class IntelligentCruiseViewModel : BaseViewModel() {
    private val cruiseModelData = MutableLiveData<IntelligentCruiseModel>()
    private val taskData = MutableLiveData<CruiseTaskBean>()
    private val startTaskData = MutableLiveData<CruiseTaskBean>()
    private val stopTaskData = MutableLiveData<CruiseTaskBean>()
    private val startTimeData = MutableLiveData<CruiseTimeSetBean>()
    private val endTimeData = MutableLiveData<CruiseTimeSetBean>()
    private val timeSetsData = MutableLiveData<List<CruiseTimeSetBean>>()
    private val currentTimeSetData = MutableLiveData<CruiseTimeSetBean>()
    /**
     * Both indices start at -1, which matches no list position, until setTimeIndex or
     * setPresetIndex stores one.
     */
    private var timeIndex = -1
    private var presetIndex = -1

    private val presetListData = MutableLiveData<List<PresetModel>>()
    /**
     * Only loadPresets fills this list; it is separate from presetListData, which nothing here
     * writes.
     */
    private val presetList = mutableListOf<PresetModel>()

    init {
        cruiseModelData.value = IntelligentCruiseModel()
    }

    /**
     * Linear scan that returns the first matching presetID, or null when none matches, as before
     * any loadPresets call.
     */
    fun findPresetById(id : Int) : PresetModel? {
        for(model : PresetModel in presetList) {
            if(model.presetID == id) {
                return model
            }
        }
        return null
    }

    /**
     * Reads the device's presets from the SDK synchronously and skips null entries; a null or
     * empty result leaves the list unchanged. New entries are appended without clearing, so
     * loading the same device twice lists each preset twice. The preset point's z value is passed
     * as a string.
     */
    fun loadPresets(deviceId : String,context: Context) {
        val factory = ZJViewerSdk.getInstance().getPresetInstance(context)
        val list = factory.getPresetList(deviceId)
        if (!list.isNullOrEmpty()) {
            for (bean: PresetBean? in list) {
                if(bean == null) continue
                presetList.add(
                    PresetModel(
                    bean.presetId,
                    bean.name,
                    deviceId,
                    bean.picId,
                    bean.presetPoint.z.toString()))
            }
        }
    }

    /**
     * Returns the backing list itself, so a caller's edits also change what findPresetById finds.
     */
    fun getPresetList2(): MutableList<PresetModel> {
        return presetList
    }

    fun getCruiseModelData(): MutableLiveData<IntelligentCruiseModel> {
        return cruiseModelData
    }


    fun getPresetListData(): MutableLiveData<List<PresetModel>> {
        return presetListData
    }

    fun getTaskData(): MutableLiveData<CruiseTaskBean> {
        return taskData
    }

    fun getStopTaskData(): MutableLiveData<CruiseTaskBean> {
        return stopTaskData
    }

    fun getPresetIndex(): Int {
        return presetIndex
    }

    fun getStartTaskData(): MutableLiveData<CruiseTaskBean> {
        return startTaskData
    }

    fun getStartTimeData(): MutableLiveData<CruiseTimeSetBean> {
        return startTimeData
    }

    fun getCurrentTimeSetData(): MutableLiveData<CruiseTimeSetBean> {
        return currentTimeSetData
    }

    fun getTimeIndex(): Int {
        return timeIndex
    }


    fun getEndTimeData(): MutableLiveData<CruiseTimeSetBean> {
        return endTimeData
    }

    fun getTimeSetsData(): MutableLiveData<List<CruiseTimeSetBean>> {
        return timeSetsData
    }

    fun setPresetIndex(presetIndex: Int) {
        this.presetIndex = presetIndex
    }

    fun setTimeIndex(timeIndex: Int) {
        this.timeIndex = timeIndex
    }
}
