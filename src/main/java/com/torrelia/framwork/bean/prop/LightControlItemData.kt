package com.torrelia.framwork.bean.prop

/**
 * One tile of the light scene grid: a saved scene (id, name, brightness and colour temperature as
 * numeric strings, whether it is the current one) or the "add scene" tile (isAddBtn).
 */
data class LightControlItemData(
    var modeId: String,
    var name: String,
    var brightness: String,
    var colorTemperature: String,
    var isSelected: Boolean,
    var isAddBtn: Boolean
)
