/*
 * Two energy mode codes, 0 and 1, convertible both ways.
 */
package com.evlevio.smarthome.viewer.constant;

public enum EnergyModeEnum {

    SUPER_LOW_ENERGY_MODE(0),
    LONG_TELEGRAM_MODE(1);

    private final int value;

    EnergyModeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0 or 1 decodes as SUPER_LOW_ENERGY_MODE, the same as 0.
     */
    public static EnergyModeEnum valueOfInt(int val) {
        for (EnergyModeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return SUPER_LOW_ENERGY_MODE;
    }

    public int intValue() {
        return this.value;
    }
}
