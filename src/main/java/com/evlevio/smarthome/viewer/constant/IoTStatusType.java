package com.evlevio.smarthome.viewer.constant;

public enum IoTStatusType {

    UNAVAILABLE(0),
    DOORBELL_STATUS(1),
    DOOR_SWITCH_STATUS(2),
    ERG_STATUS(3),
    GAS_SENSOR_STATUS(4),
    JACK_STATUS(5),
    PIR_STATUS(6),
    SMOKE_TRANSDUCER_STATUS(7),
    TEMP_HUMI_STATUS(8),
    WATER_STATUS(9);

    private final int value;

    IoTStatusType(int value) {
        this.value = value;
    }

    public static IoTStatusType valueOfInt(int val) {
        for (IoTStatusType e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNAVAILABLE;
    }

    public int intValue() {
        return this.value;
    }
}
