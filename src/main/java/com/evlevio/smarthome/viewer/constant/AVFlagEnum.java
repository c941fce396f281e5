/*
 * Media flag codes where VIDEO_AUDIO (3) is VIDEO (1) and AUDIO (2) combined; getType and intValue
 * return the same code.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AVFlagEnum {

    VIDEO(1),
    AUDIO(2),
    VIDEO_AUDIO(3);

    private final int value;

    AVFlagEnum(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes, such as 0, fall back to VIDEO.
     */
    public static AVFlagEnum valueOfInt(int val) {
        for (AVFlagEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return VIDEO;
    }

    public int getType() {
        return this.value;
    }

    public int intValue() {
        return this.value;
    }
}
