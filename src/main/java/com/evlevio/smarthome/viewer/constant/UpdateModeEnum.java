/*
 * Maps update mode codes 0 to 2 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum UpdateModeEnum {

    NO_UPDATE(0),
    NEED_UPDATE(1),
    UPDATING(2);

    private final int value;

    UpdateModeEnum(int value) {
        this.value = value;
    }

    public static UpdateModeEnum valueOfInt(int val) {
        for (UpdateModeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code, such as 3, reads as NO_UPDATE.
        return NO_UPDATE;
    }

    public int intValue() {
        return this.value;
    }
}
