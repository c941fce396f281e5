/*
 * On-screen display corner codes 0..3, the top corners first, then the bottom ones.
 */
package com.evlevio.smarthome.viewer.constant;

public enum OSDPositionEnum {

    LEFT_TOP(0),
    RIGHT_TOP(1),
    LEFT_BOTTOM(2),
    RIGHT_BOTTOM(3);

    private final int value;

    OSDPositionEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..3 fall back to LEFT_TOP.
     */
    public static OSDPositionEnum valueOfInt(int val) {
        for (OSDPositionEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return LEFT_TOP;
    }

    public int intValue() {
        return this.value;
    }
}
