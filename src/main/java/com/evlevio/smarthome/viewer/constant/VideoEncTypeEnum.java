/*
 * Maps video encoding codes 0 to 3 to UNKNOWN, H264, H265 and JPEG and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VideoEncTypeEnum {

    UNKNOWN(0),
    H264(1),
    H265(2),
    JPEG(3);

    private final int value;

    VideoEncTypeEnum(int value) {
        this.value = value;
    }

    public static VideoEncTypeEnum valueOfInt(int val) {
        for (VideoEncTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // A code outside 0 to 3 also reads as UNKNOWN.
        return UNKNOWN;
    }

    public int intValue() {
        return this.value;
    }
}
