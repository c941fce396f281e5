/*
 * Maps verification code platform codes 0 to 3 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VerifyCodePlatEnum {

    AUTO(0),
    ZJSDK(1),
    MOBSDK(2),
    EMAILSDK(3);

    private final int value;

    VerifyCodePlatEnum(int value) {
        this.value = value;
    }

    public static VerifyCodePlatEnum valueOfInt(int val) {
        for (VerifyCodePlatEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Any code outside 0 to 3 reads as AUTO.
        return AUTO;
    }

    public int intValue() {
        return this.value;
    }
}
