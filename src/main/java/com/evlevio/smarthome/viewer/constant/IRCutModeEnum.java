/*
 * IR-cut mode codes 0..2: AUTO, DAY, NIGHT.
 */
package com.evlevio.smarthome.viewer.constant;

public enum IRCutModeEnum {

    AUTO(0),
    DAY(1),
    NIGHT(2);

    private final int value;

    IRCutModeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..2 decode as AUTO, the same as 0.
     */
    public static IRCutModeEnum valueOfInt(int val) {
        for (IRCutModeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return AUTO;
    }

    public int intValue() {
        return this.value;
    }
}
