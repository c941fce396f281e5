package com.torrelia.framwork.bean.prop

/**
 * One light scene of the camera's white lamp, as kept in the lamp's buss JSON: its id ("1" to
 * "6"), its name, and its brightness and colour temperature as numeric strings.
 */
data class LightControlMode(
    var modeId: String,
    var name: String,
    var brightness: String,
    var colorTemperature: String
)
