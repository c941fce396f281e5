/*
 * Direction codes 0..3: UP, DOWN, LEFT, RIGHT.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PTZCtrlTypeEnum {

    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3);

    private final int value;

    PTZCtrlTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..3 decode as UP, the same as 0.
     */
    public static PTZCtrlTypeEnum valueOfInt(int val) {
        for (PTZCtrlTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UP;
    }

    public int intValue() {
        return this.value;
    }
}
