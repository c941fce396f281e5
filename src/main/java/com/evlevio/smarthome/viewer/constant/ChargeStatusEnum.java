/*
 * Package state codes: UNUSED, IN_EFFECT, PAUSE and EXPIRED as 0..3.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ChargeStatusEnum {

    UNUSED(0),
    IN_EFFECT(1),
    PAUSE(2),
    EXPIRED(3);

    private final int value;

    ChargeStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..3, such as 4, come back as UNUSED.
     */
    public static ChargeStatusEnum valueOfInt(int val) {
        for (ChargeStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNUSED;
    }

    public int intValue() {
        return this.value;
    }
}
