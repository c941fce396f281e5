/*
 * Maps server environment codes 0 and 1 to PRODUCTION and TEST and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ServerEnvEnum {

    PRODUCTION(0),
    TEST(1);

    private final int value;

    ServerEnvEnum(int value) {
        this.value = value;
    }

    public static ServerEnvEnum valueOfInt(int val) {
        for (ServerEnvEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code such as 5 selects PRODUCTION, the same as 0.
        return PRODUCTION;
    }

    public int intValue() {
        return this.value;
    }
}
