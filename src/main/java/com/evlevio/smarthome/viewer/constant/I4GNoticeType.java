/*
 * Names the reminder kinds for 4G card and cloud-storage notices, each holding an int code.
 * `valueOfInt` maps 1 to 5 and 11 to constants.
 */
package com.evlevio.smarthome.viewer.constant;

public enum I4GNoticeType {

    UNKNOWN(-1),
	EXPIRING(1), //即将到期
    EXPIRED(2), //已过期（失效了不能用）
    INSUFFICIENT(3), //余量不足
    DEPLETED(4), //余量用完
    CARD_ERROR(5), // 卡纠错弹窗
    CLOUD_PACKAGE_CHANGE (11), //云存储套餐变更提醒

    ;

    private int value;

    I4GNoticeType(int value) {
        this.value = value;
    }

    public static I4GNoticeType valueOfInt(int value) {
        switch (value) {
        case 1:
            return EXPIRING;
        case 2:
            return EXPIRED;
        case 3:
            return INSUFFICIENT;
        case 4:
            return DEPLETED;
        case 5:
            return CARD_ERROR;
        case 11:
            return CLOUD_PACKAGE_CHANGE;
        default:
            // Every other code lands here, including -1, which is `UNKNOWN`'s own code.
            return UNKNOWN;
        }
    }

    public int intValue() {
        return this.value;
    }

}
