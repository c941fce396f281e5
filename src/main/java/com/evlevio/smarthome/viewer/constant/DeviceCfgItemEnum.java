/*
 * Names which device configuration section a value refers to, coded 0..9 with ALL as 9.
 */
package com.evlevio.smarthome.viewer.constant;

public enum DeviceCfgItemEnum {

    UNKNOWN(0),
    CAMERA(1),
    CHARGE(2),
    DEVICE(3),
    IOT_HUB(4),
    IN_IOT(5),
    TIME_POLICY(6),
    AI(7),
    SYSTEM(8),
    ALL(9);

    private final int value;

    DeviceCfgItemEnum(int value) {
        this.value = value;
    }

    /**
     * Returns UNKNOWN for codes outside 0..9, e.g. 10, never null.
     */
    public static DeviceCfgItemEnum valueOfInt(int val) {
        for (DeviceCfgItemEnum e : values()) {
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
