/*
 * Maps user config item codes 0 to 2 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum UserCfgItemEnum {

    UNKNOWN(0),
    USER(1),
    GROUP(2);

    private final int value;

    UserCfgItemEnum(int value) {
        this.value = value;
    }

    public static UserCfgItemEnum valueOfInt(int val) {
        for (UserCfgItemEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Any code outside 0 to 2 reads as UNKNOWN.
        return UNKNOWN;
    }

    public int intValue() {
        return this.value;
    }
}
