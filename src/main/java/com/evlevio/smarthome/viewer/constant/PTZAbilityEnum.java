/*
 * Ability codes holding one bit each: 1, 2 and 4, with NONE as 0.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PTZAbilityEnum {

    NONE(0),
    P(1),
    T(2),
    Z(4);

    private final int value;

    PTZAbilityEnum(int value) {
        this.value = value;
    }

    /**
     * Matches exact values only, so a combined code such as 3 or 7 decodes as NONE.
     */
    public static PTZAbilityEnum valueOfInt(int val) {
        for (PTZAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NONE;
    }

    public int intValue() {
        return this.value;
    }
}
