/*
 * Converts sub device protocol codes 0 to 3 into enum constants, and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant

enum class SubDeviceProtoEnum(private var value: Int) {

    // 未知协议
    UNKNOWN_PROTOCOL(0),
    // 私有协议
    PRIVATE_PROTOCOL(1),
    // ONVIF协议
    ONVIF_PROTOCOL(2),
    // 国标28181
    NATIONAL_STANDARD_28181_PROTOCOL(3);

    fun intValue(): Int {
        return value
    }

    companion object {
        fun valueOfInt(value: Int): SubDeviceProtoEnum {
            // Unrecognized codes become UNKNOWN_PROTOCOL, so converting an out-of-range code and
            // calling intValue gives 0, not the original code.
            return when (value) {
                0 -> UNKNOWN_PROTOCOL
                1 -> PRIVATE_PROTOCOL
                2 -> ONVIF_PROTOCOL
                3 -> NATIONAL_STANDARD_28181_PROTOCOL
                else -> UNKNOWN_PROTOCOL
            }
        }
    }
}
