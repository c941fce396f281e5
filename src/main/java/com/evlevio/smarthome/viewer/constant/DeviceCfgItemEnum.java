package com.evlevio.smarthome.viewer.constant;

public enum DeviceCfgItemEnum {

    UNKNOWN(0),
    CAMERA(1),
    CHARGE(2);

    private final int value;

    DeviceCfgItemEnum(int value) {
        this.value = value;
    }

    public static DeviceCfgItemEnum valueOfInt(int val) {
        for (DeviceCfgItemEnum e : values()) {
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
