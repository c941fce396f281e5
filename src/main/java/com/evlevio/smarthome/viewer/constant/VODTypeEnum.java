/*
 * Maps VOD codes 0 to 2 to CREATE, TEARDOWN and CLOSE and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VODTypeEnum {

    CREATE(0),
    TEARDOWN(1),
    CLOSE(2);

    private final int value;

    VODTypeEnum(int value) {
        this.value = value;
    }

    public static VODTypeEnum valueOfInt(int val) {
        for (VODTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code reads as CLOSE (2), not as CREATE (0).
        return CLOSE;
    }

    public int intValue() {
        return this.value;
    }
}
