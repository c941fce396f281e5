/*
 * Failure reasons passed to IFailureLisener.failureAlert, coded 0 and 1.
 */
package com.evlevio.smarthome.viewer.constant;

public enum FunctionFailureEnum {

    IN_CRUISE(0),
    THREE_D_NOT_SUPPORTED_ZOOM(1);

    private final int value;

    FunctionFailureEnum(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes such as 2 decode as IN_CRUISE, the same as 0.
     */
    public static FunctionFailureEnum valueOfInt(int val) {
        for (FunctionFailureEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return IN_CRUISE;
    }

    public int intValue() {
        return this.value;
    }
}
