package com.torrelia.framwork.bean.prop

/**
 * The white lamp's buss JSON: the current scene id ("0" is the custom mode), the custom mode's
 * brightness and colour temperature as numeric strings, and the saved scenes.
 */
data class LightControlBuss(
    var curModeId: String,
    var brightness: String,
    var colorTemperature: String,
    var modeList: MutableList<LightControlMode> = mutableListOf()
)
