/*
 * IoT switch status codes 0..2: NOTENABLE, OPEN, CLOSE.
 */
package com.evlevio.smarthome.viewer.constant;

public enum IoTSwitchStatusEnum {

    NOTENABLE(0),
    OPEN(1),
    CLOSE(2);

    private final int value;

    IoTSwitchStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..2 decode as NOTENABLE, the same as 0.
     */
    public static IoTSwitchStatusEnum valueOfInt(int val) {
        for (IoTSwitchStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NOTENABLE;
    }

    public int intValue() {
        return this.value;
    }
}
