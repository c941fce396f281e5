/*
 * Turns a voice play ability code into NOT_SUPPORT (0) or SUPPORT (1) and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VoicePlayAbilityEnum {

    NOT_SUPPORT(0),
    SUPPORT(1);

    private final int value;

    VoicePlayAbilityEnum(int value) {
        this.value = value;
    }

    public static VoicePlayAbilityEnum valueOfInt(int val) {
        for (VoicePlayAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Only exactly 1 gives SUPPORT; every other code reads as NOT_SUPPORT.
        return NOT_SUPPORT;
    }

    public int intValue() {
        return this.value;
    }
}
