/*
 * Fence detection ability codes: 0 for none, 1 for MOTION.
 */
package com.evlevio.smarthome.viewer.constant;

public enum FenceDetectAbilityEnum {

    NOT_SUPPORT(0),
    MOTION(1);

    private final int value;

    FenceDetectAbilityEnum(int value) {
        this.value = value;
    }

    /**
     * Codes other than 1, such as 2, decode as NOT_SUPPORT.
     */
    public static FenceDetectAbilityEnum valueOfInt(int val) {
        for (FenceDetectAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NOT_SUPPORT;
    }

    public int intValue() {
        return this.value;
    }
}
