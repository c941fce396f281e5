/*
 * Named BLE device states coded 0..5 in declaration order, convertible both ways.
 */
package com.evlevio.smarthome.viewer.constant;

public enum BleDeviceStatus {

    READY_CONNECT_BLE(0),
    CONNECTED_BLE(1),
    WRITE_DATA_SUCCESS(2),
    CREATE_BIND_CODE(3),
    SUCCESS(4),
    DISCONNECT(5);

    private final int value;

    BleDeviceStatus(int value) {
        this.value = value;
    }

    /**
     * An unknown code such as 9 returns READY_CONNECT_BLE, the same result as 0, so the two cannot
     * be told apart afterwards.
     */
    public static BleDeviceStatus valueOfInt(int val) {
        for (BleDeviceStatus e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return READY_CONNECT_BLE;
    }

    public int intValue() {
        return this.value;
    }
}
