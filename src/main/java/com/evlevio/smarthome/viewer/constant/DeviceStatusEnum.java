/*
 * Device presence codes 0..4, from OFFLINE to SIM_LIMIT.
 */
package com.evlevio.smarthome.viewer.constant;

public enum DeviceStatusEnum {

    OFFLINE(0),
    ONLINE(1),
    SLEEP(2),
    CANUSE(3),
    SIM_LIMIT(4);

    private final int value;

    DeviceStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Unknown codes decode as OFFLINE, so an unexpected value like 5 is treated as offline.
     */
    public static DeviceStatusEnum valueOfInt(int val) {
        for (DeviceStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return OFFLINE;
    }

    public int intValue() {
        return this.value;
    }
}
