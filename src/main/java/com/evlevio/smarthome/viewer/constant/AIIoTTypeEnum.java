/*
 * Maps integer IoT type codes 0 through 47 to named constants and back; each constant stores its
 * code, intValue returns it and valueOfInt reverses the mapping.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AIIoTTypeEnum {

    UNKNOWN(0),
    CAMERA(1),
    MOTION(2),
    PIR(3),
    DOORBELL(4),
    INNER_DOORBELL(5),
    DOOR_SWITCH(6),
    GAS_SENSOR(7),
    SMOKE_TRANSDUCER(8),
    WATER(9),
    TEMP_HUMI(10),
    INFRARED_SENSOR(11),
    CO_SENSOR(12),
    GLASS_BROKEN_SENSOR(13),
    AIRFLOW_SENSOR(14),
    JACK(15),
    JCAK_HVAC(16),
    ERG(17),
    REMOTE_CTRLER(18),
    CURTAIN(19),
    SHUTTER_MOTOR(20),
    LIGHT_SWITCH(21),
    MULTI_SWITCH(22),
    MULTI_CTR(23),
    INTEL_LOCK(24),
    BATTERY_VALVE(25),
    ALARM_BEER(26),
    ALARM_LAMP(27),
    BUZZER(28),
    INNER_LAMP(29),
    INNER_STATE_LAMP(30),
    INNER_PIR(31),
    INFRARED_MODE(32),
    DNSET(33),
    PTZ(34),
    PTZ_CRUISE_CAPTURE(35),
    PTZ_CRUISE_GARRISON(36),
    RECORD(37),
    CLOUD_RECORD(38),
    CLOUD_SNAP(39),
    SNAP_SHORT(40),
    EVENT(41),
    STAY(42),
    FORCE_REMOVE(43),
    VOICE_ALARM_DETECT(44),
    SIGNLANGUAGE(45),
    TOUCHCALL(46),
    AIIOT_TYPE_ALBUM(47);

    /**
     * Codes run 0..47 in declaration order, one per constant, so no two constants share a code.
     */
    private final int value;

    AIIoTTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order for an equal code; anything outside 0..47, such as 48 or -1, yields
     * UNKNOWN, never null.
     */
    public static AIIoTTypeEnum valueOfInt(int val) {
        for (AIIoTTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int intValue() {
        return this.value;
    }
}
