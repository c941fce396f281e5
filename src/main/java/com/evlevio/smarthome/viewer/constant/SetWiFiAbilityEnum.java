/*
 * Maps Wi-Fi setup ability codes 0, 1, 2 and 4 to constants and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum SetWiFiAbilityEnum {

    NONE(0),
    AP(1),
    QRCODE(2),
    BLE(4);

    private final int value;

    SetWiFiAbilityEnum(int value) {
        this.value = value;
    }

    public static SetWiFiAbilityEnum valueOfInt(int val) {
        for (SetWiFiAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Only exact codes match, so 3 or 6 returns NONE.
        return NONE;
    }

    public int intValue() {
        return this.value;
    }
}
