/*
 * Turns a ringtone set ability code into NOT_SUPPORT or SUPPORT and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum RingtoneSetAbilityEnum {

    NOT_SUPPORT(0),
    SUPPORT(1);

    private final int value;

    RingtoneSetAbilityEnum(int value) {
        this.value = value;
    }

    public static RingtoneSetAbilityEnum valueOfInt(int val) {
        for (RingtoneSetAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Only exactly 1 gives SUPPORT; 0, 2 or any other code reads as NOT_SUPPORT.
        return NOT_SUPPORT;
    }

    public int intValue() {
        return this.value;
    }
}
