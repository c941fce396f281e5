/*
 * Update mode codes 0..2: no update, needed update, forced update.
 */
package com.evlevio.smarthome.viewer.constant;

public enum OldUpdateModeEnum {

    NO_UPDATE(0),
    NEED_UPDATE(1),
    FORCE_UPDATE(2);

    private final int value;

    OldUpdateModeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..2 decode as NO_UPDATE.
     */
    public static OldUpdateModeEnum valueOfInt(int val) {
        for (OldUpdateModeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NO_UPDATE;
    }

    public int intValue() {
        return this.value;
    }
}
