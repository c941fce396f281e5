/*
 * Maps sub-device status codes to OFFLINE (0) and ONLINE (1) and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum SubDeviceStatusEnum {

    OFFLINE(0),
    ONLINE(1);

    private final int value;

    SubDeviceStatusEnum(int value) {
        this.value = value;
    }

    public static SubDeviceStatusEnum valueOfInt(int val) {
        for (SubDeviceStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Only exactly 1 reads as ONLINE; any other code is treated as OFFLINE.
        return OFFLINE;
    }

    public int intValue() {
        return this.value;
    }
}
