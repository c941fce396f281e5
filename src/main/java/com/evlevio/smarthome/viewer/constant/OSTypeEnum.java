/*
 * Operating system codes 0..4, the osType carried by ILanSearchListener.
 */
package com.evlevio.smarthome.viewer.constant;

public enum OSTypeEnum {

    UNKNOWN(0),
    ANDROID(1),
    IOS(2),
    LINUX(3),
    LITEOS(4);

    private final int value;

    OSTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Unknown codes such as 9 decode as UNKNOWN (0).
     */
    public static OSTypeEnum valueOfInt(int val) {
        for (OSTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int intValue() {
        return this.value;
    }
}
