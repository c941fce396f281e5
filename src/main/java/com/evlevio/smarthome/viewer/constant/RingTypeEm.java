/*
 * Maps ring type codes 0 and 1 to constants and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum RingTypeEm {

    PROMPT_TONE(0),
    ALARM_TONE(1);

    private final int value;

    RingTypeEm(int value) {
        this.value = value;
    }

    public static RingTypeEm valueOfInt(int val) {
        for (RingTypeEm e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Any code other than 0 or 1 falls back to PROMPT_TONE, the same as 0.
        return PROMPT_TONE;
    }

    public int intValue() {
        return this.value;
    }
}
