/*
 * Turns a raw integer type code into its AIIoTTypeEnum constant, falling back to UNKNOWN for codes
 * with no match. One shared mapper instance is reached through the lazily built companion
 * property.
 */
package com.torrelia.framwork.manager

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum

/**
 * Holds no state, so the single shared instance can be used from any thread without coordination.
 */
class AiIoTTypeMapper {

    /**
     * Maps the integer value [value] to the corresponding [AIIoTTypeEnum] enum type.
     *
     * @param value The integer value to map to [AIIoTTypeEnum].
     * @return The mapped [AIIoTTypeEnum] type.
     */
    fun fromValue(value: Int): AIIoTTypeEnum {
        // Each branch compares value against that constant's intValue() from top to bottom, and
        // the first equal one wins. If two constants ever reported the same integer, the one
        // listed earlier would always be returned. For example, a code equal to CAMERA.intValue()
        // returns CAMERA, while a code that no constant reports reaches else.
        return when (value) {
            AIIoTTypeEnum.AIRFLOW_SENSOR.intValue() -> AIIoTTypeEnum.AIRFLOW_SENSOR
            AIIoTTypeEnum.ALARM_BEER.intValue() -> AIIoTTypeEnum.ALARM_BEER
            AIIoTTypeEnum.BATTERY_VALVE.intValue() -> AIIoTTypeEnum.BATTERY_VALVE
            AIIoTTypeEnum.BUZZER.intValue() -> AIIoTTypeEnum.BUZZER
            AIIoTTypeEnum.CAMERA.intValue() -> AIIoTTypeEnum.CAMERA
            AIIoTTypeEnum.CLOUD_RECORD.intValue() -> AIIoTTypeEnum.CLOUD_RECORD
            AIIoTTypeEnum.CLOUD_SNAP.intValue() -> AIIoTTypeEnum.CLOUD_SNAP
            AIIoTTypeEnum.CO_SENSOR.intValue() -> AIIoTTypeEnum.CO_SENSOR
            AIIoTTypeEnum.CURTAIN.intValue() -> AIIoTTypeEnum.CURTAIN
            AIIoTTypeEnum.DOORBELL.intValue() -> AIIoTTypeEnum.DOORBELL
            AIIoTTypeEnum.DOOR_SWITCH.intValue() -> AIIoTTypeEnum.DOOR_SWITCH
            AIIoTTypeEnum.ERG.intValue() -> AIIoTTypeEnum.ERG
            AIIoTTypeEnum.EVENT.intValue() -> AIIoTTypeEnum.EVENT
            AIIoTTypeEnum.GAS_SENSOR.intValue() -> AIIoTTypeEnum.GAS_SENSOR
            AIIoTTypeEnum.GLASS_BROKEN_SENSOR.intValue() -> AIIoTTypeEnum.GLASS_BROKEN_SENSOR
            AIIoTTypeEnum.INFRARED_SENSOR.intValue() -> AIIoTTypeEnum.INFRARED_SENSOR
            AIIoTTypeEnum.INNER_DOORBELL.intValue() -> AIIoTTypeEnum.INNER_DOORBELL
            AIIoTTypeEnum.INNER_LAMP.intValue() -> AIIoTTypeEnum.INNER_LAMP
            AIIoTTypeEnum.INNER_PIR.intValue() -> AIIoTTypeEnum.INNER_PIR
            AIIoTTypeEnum.INNER_STATE_LAMP.intValue() -> AIIoTTypeEnum.INNER_STATE_LAMP
            AIIoTTypeEnum.INTEL_LOCK.intValue() -> AIIoTTypeEnum.INTEL_LOCK
            AIIoTTypeEnum.JACK.intValue() -> AIIoTTypeEnum.JACK
            AIIoTTypeEnum.JCAK_HVAC.intValue() -> AIIoTTypeEnum.JCAK_HVAC
            AIIoTTypeEnum.LIGHT_SWITCH.intValue() -> AIIoTTypeEnum.LIGHT_SWITCH
            AIIoTTypeEnum.MOTION.intValue() -> AIIoTTypeEnum.MOTION
            AIIoTTypeEnum.MULTI_CTR.intValue() -> AIIoTTypeEnum.MULTI_CTR
            AIIoTTypeEnum.MULTI_SWITCH.intValue() -> AIIoTTypeEnum.MULTI_SWITCH
            AIIoTTypeEnum.PIR.intValue() -> AIIoTTypeEnum.PIR
            AIIoTTypeEnum.PTZ.intValue() -> AIIoTTypeEnum.PTZ
            AIIoTTypeEnum.RECORD.intValue() -> AIIoTTypeEnum.RECORD
            AIIoTTypeEnum.REMOTE_CTRLER.intValue() -> AIIoTTypeEnum.REMOTE_CTRLER
            AIIoTTypeEnum.SHUTTER_MOTOR.intValue() -> AIIoTTypeEnum.SHUTTER_MOTOR
            AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue() -> AIIoTTypeEnum.SMOKE_TRANSDUCER
            AIIoTTypeEnum.SNAP_SHORT.intValue() -> AIIoTTypeEnum.SNAP_SHORT
            // An explicit UNKNOWN code and any unmatched code both end in UNKNOWN, so callers
            // cannot tell the two apart from the result.
            AIIoTTypeEnum.UNKNOWN.intValue() -> AIIoTTypeEnum.UNKNOWN
            AIIoTTypeEnum.VOICE_ALARM_DETECT.intValue() -> AIIoTTypeEnum.VOICE_ALARM_DETECT
            AIIoTTypeEnum.WATER.intValue() -> AIIoTTypeEnum.WATER
            else -> AIIoTTypeEnum.UNKNOWN // Default case
        }
    }

    /**
     * The lazy block runs at most once, under a lock on first access, so every caller gets the
     * same mapper.
     */
    companion object {
        // Singleton instance of the mapper class
        val instance: AiIoTTypeMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AiIoTTypeMapper()
        }
    }
}
