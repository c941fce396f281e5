/*
 * Maps integer protection mode codes 0 to 3 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ProtectionModeEnum {

    CLOSE(0),
    HOME(1),
    AWAY(2),
    REMOVAL(3);

    private final int value;

    ProtectionModeEnum(int value) {
        this.value = value;
    }

    public static ProtectionModeEnum valueOfInt(int val) {
        for (ProtectionModeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code, such as 7 or -1, falls back to CLOSE.
        return CLOSE;
    }

    public int intValue() {
        return this.value;
    }
}
