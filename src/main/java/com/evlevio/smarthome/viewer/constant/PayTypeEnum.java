/*
 * Smaller payment type set coded 0..4; a constant named alike in PayModeTypeEnum may carry another
 * code there (4 here, 5 there).
 */
package com.evlevio.smarthome.viewer.constant;

public enum PayTypeEnum {

    UNKNOWN(0),
    ALIPAY(1),
    WEIXIN(2),
    GOOGLE(3),
    PAYPAL(4);

    private final int value;

    PayTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..4 decode as UNKNOWN.
     */
    public static PayTypeEnum valueOfInt(int val) {
        for (PayTypeEnum e : values()) {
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
