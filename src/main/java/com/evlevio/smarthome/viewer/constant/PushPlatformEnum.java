package com.evlevio.smarthome.viewer.constant;

public enum PushPlatformEnum {

    FCM(0),
    GETUI(1),
    HUAWEI(2),
    XIAOMI(3),
    OPPO(4),
    VIVO(5);

    private final int value;

    PushPlatformEnum(int value) {
        this.value = value;
    }

    public static PushPlatformEnum valueOfInt(int val) {
        for (PushPlatformEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return FCM;
    }

    public int intValue() {
        return this.value;
    }
}
