/*
 * Payment mode codes 0..10, including COUPON at 9; codes do not line up with PayTypeEnum, so
 * values must not be converted between the two.
 */
package com.evlevio.smarthome.viewer.constant;

public enum PayModeTypeEnum {

    UNKNOWN(0),
    ALIPAY(1),
    WEIXIN(2),
    GOOGLE(3),
    IOSPAY(4),
    PAYPAL(5),
    PAYSSION(6),
    H5ALIPAY(7),
    H5WEIXIN(8),
    COUPON(9),
    ZARINPAL(10);

    private final int value;

    PayModeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any unlisted code, such as 11, yields UNKNOWN (0).
     */
    public static PayModeTypeEnum valueOfInt(int val) {
        for (PayModeTypeEnum e : values()) {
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
