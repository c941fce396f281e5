/*
 * Maps update progress codes 0 to 4, from downloading to upgrade success, to constants and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum UpdateStatusEnum {

    DOWNLOADING(0),
    DOWNLOAD_FAILED(1),
    UPGRADING(2),
    UPGRADE_FAILED(3),
    UPGRADE_SUCCESS(4);

    private final int value;

    UpdateStatusEnum(int value) {
        this.value = value;
    }

    public static UpdateStatusEnum valueOfInt(int val) {
        for (UpdateStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code such as 5 reads as DOWNLOADING, the code-0 constant.
        return DOWNLOADING;
    }

    public int intValue() {
        return this.value;
    }
}
