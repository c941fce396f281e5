/*
 * IR mode codes 0..3; the decoder is named vauleOfInt, not valueOfInt.
 */
package com.evlevio.smarthome.viewer.constant;

public enum IRModeEnum {

    AUTO(0),
    IR(1),
    FULLCOLOR(2),
    AUTO_NOLAMP(3);

    private final int value;

    IRModeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..3, such as 4, fall back to AUTO.
     */
    public static IRModeEnum vauleOfInt(int val) {
        for (IRModeEnum e : values()) {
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
