package com.torrelia.care.viewer.preset.model

import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.bean.config.CruisePointBean
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean

/**
 * One cruise task of a PTZ device as the preset screens show it: the device's cruise settings
 * (points, start actions, speed...) with the time policies that switch it on.
 */
@Keep
class IntelligentCruiseModel {
    var cruiseId: Int = 0
    var name: String? = null
    var deviceId: String? = null
    var isOpen: Boolean = false
    var autohome: Int = 0
    var cruiseType: Int = 0
    var delayTime: Int = 0
    var speed: Int = 0

    /** Preset points the camera visits, in order. */
    var cruisePointList: MutableList<CruisePointBean>? = ArrayList()

    /** Actions run at each point (garrison, capture...). */
    var cruiseActionList: List<OutputBean>? = ArrayList()

    /** Time policies (ID at or above the cruise policy ID) that switch this task on. */
    var timePolicyList: List<TimePolicyBean> = ArrayList()

    /** The actions as the task strip draws them. */
    val tasks: List<OutputBean>
        get() = cruiseActionList ?: emptyList()

    /** The cruise points, for the callers that clear them. */
    val presets: MutableList<CruisePointBean>
        get() = cruisePointList ?: ArrayList<CruisePointBean>().also { cruisePointList = it }

    val timePolicies: List<TimePolicyBean>
        get() = timePolicyList

    /** Switch state of the task row. */
    fun isChecked(): Boolean = isOpen

    /** The task icons are drawn enabled while the task is switched on. */
    fun isEnable(): Boolean = isOpen

    /** Switch state of the task card. */
    fun isTasking(): Boolean = isOpen
}
