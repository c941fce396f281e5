/*
 * Image inversion codes 0..4, where 0 marks no support and 1..4 the mirror and vertical settings.
 */
package com.evlevio.smarthome.viewer.constant;

public enum InversionTypeEnum {

    NOT_SUPPORT(0),
    MIRROR_DISABLE(1),
    MIRROR_ENABLE(2),
    VERTICAL_UP(3),
    VERTICAL_DOWN(4);

    private final int value;

    InversionTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any unlisted code, say 7, decodes as NOT_SUPPORT rather than null.
     */
    public static InversionTypeEnum valueOfInt(int val) {
        for (InversionTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NOT_SUPPORT;
    }

    public int intValue() {
        return this.value;
    }
}
