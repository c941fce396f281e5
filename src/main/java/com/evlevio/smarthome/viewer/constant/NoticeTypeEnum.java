/*
 * System notice type codes 0..4, from APP_UPDATE to DEDUCTION.
 */
package com.evlevio.smarthome.viewer.constant;

public enum NoticeTypeEnum {

    APP_UPDATE(0),
    AD_PUBLISH(1),
    ALBUM_UPDATE(2),
    CUSTOM_UPDATE(3),
    DEDUCTION(4);

    private final int value;

    NoticeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes such as 9 decode as APP_UPDATE, the same as 0, so they cannot be told apart.
     */
    public static NoticeTypeEnum valueOfInt(int val) {
        for (NoticeTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return APP_UPDATE;
    }

    public int intValue() {
        return this.value;
    }
}
