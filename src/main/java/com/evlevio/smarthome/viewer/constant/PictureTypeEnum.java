/*
 * Picture type codes: NORMAL 0 and FISHEYE 1.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PictureTypeEnum {

    NORMAL(0),
    FISHEYE(1);

    private final int value;

    PictureTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1, such as 2, decodes as NORMAL.
     */
    public static PictureTypeEnum valueOfInt(int val) {
        for (PictureTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NORMAL;
    }

    public int intValue() {
        return this.value;
    }
}
