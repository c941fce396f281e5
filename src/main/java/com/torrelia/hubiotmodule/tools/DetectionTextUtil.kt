package com.torrelia.hubiotmodule.tools

import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R

/**
 * The names of the detection types a camera can tell apart (the event ids of its trigger list):
 * human, vehicle and pet; any other id has no name.
 */
object DetectionTextUtil {

    @JvmStatic
    fun getDetectionLabel(eventId: Int): String {
        val resId = when (eventId) {
            100001 -> R.string.ai_name_human
            100009 -> R.string.ai_name_vehicle
            102900 -> R.string.ai_name_pet
            else -> return ""
        }
        return BaseApplication.getInstance().getString(resId)
    }
}
