/*
 * Turns a cruise task's JSON parameters into a task model, choosing the Gson target class from the
 * AI recognition type; only the garrison and capture types are parsed.
 */
package com.evlevio.smarthome.viewer.api.preset.cruise.entity

import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.google.gson.Gson
import com.torrelia.care.viewer.preset.model.CruiseGarrisonTaskModel
import com.torrelia.care.viewer.preset.model.CruiseScreenshotsTaskModel
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel

@Keep
object TaskTransitionEntity {

    /**
     * 获取巡航任务详情
     *
     * @param aiIotType AI智能识别任务类型
     * @param param   任务参数JSON
     * @return 对应的巡航任务，类型不支持时返回null
     */
    fun getCruiseTask(aiIotType: AIIoTTypeEnum, param: String): BaseCruiseTaskModel? {
        // A new Gson is built on every call; nothing is cached between calls.
        val gson = Gson()
        return when (aiIotType) {
            // Malformed JSON makes Gson throw rather than return null.
            AIIoTTypeEnum.PTZ_CRUISE_GARRISON -> gson.fromJson(param, CruiseGarrisonTaskModel::class.java)
            AIIoTTypeEnum.PTZ_CRUISE_CAPTURE -> gson.fromJson(param, CruiseScreenshotsTaskModel::class.java)
            else -> null
        }
    }

}
