/*
 * Maps server status codes 0 to 2 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ServerStatusEnum {

    SUCCESS(0),
    CONNECT(1),
    FAILED(2);

    private final int value;

    ServerStatusEnum(int value) {
        this.value = value;
    }

    public static ServerStatusEnum valueOfInt(int val) {
        for (ServerStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code such as 3 reads as FAILED, not as SUCCESS.
        return FAILED;
    }

    public int intValue() {
        return this.value;
    }
}
