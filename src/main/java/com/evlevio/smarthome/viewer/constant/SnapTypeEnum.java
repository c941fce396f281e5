/*
 * Maps snapshot type codes 0 to 2 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum SnapTypeEnum {

    AUTO(0),
    EVENT(1),
    FACE(2);

    private final int value;

    SnapTypeEnum(int value) {
        this.value = value;
    }

    public static SnapTypeEnum valueOfInt(int val) {
        for (SnapTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Unknown codes fall back to AUTO, the code-0 constant.
        return AUTO;
    }

    public int intValue() {
        return this.value;
    }
}
