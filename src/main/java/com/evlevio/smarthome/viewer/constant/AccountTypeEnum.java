/*
 * Maps account-type integer codes to enum constants and back: each constant holds its code,
 * intValue() returns it, and valueOfInt() reverses the mapping with a switch. Codes have gaps (12,
 * 16, 18 and 19 are unused), and every declared constant round-trips, since
 * valueOfInt(c.intValue()) gives c, with -1 reaching UNKNOWN through the default branch.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AccountTypeEnum {

    UNKNOWN(-1), // 未定义的类型

    EMAIL(1), // email

    PHONE(2), // 手机号

    ALIPAY(3), // 支付宝

    WEIXIN(4), // 微信

    QQ(5),

    SFZ(6), // 身份证

    TAOBAO(7), // 淘宝

    FB(8),

    TWITER(9),

    GOOGLE(10),

    WEIBO(11),

    APPLE(13),

    WECHAT_PLATFORM(14),

    BAIDU(15), // 百度

    PHONE_ID(17),

    USRMNG(20),
    DEFAULT(99),
    PLATFORM_VERIFICATION(100);

    /**
     * Set once by the constructor and read only by intValue().
     */
    private int value;

    AccountTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Maps a wire value back to its constant; any value with no case, including -1, 12 and 16,
     * gives UNKNOWN.
     */
    public static AccountTypeEnum valueOfInt(int val) {
        AccountTypeEnum type;
        // A new constant needs its own case here, or valueOfInt turns its code into UNKNOWN.
        switch (val) {
            case 1:
                type = EMAIL;
                break;
            case 2:
                type = PHONE;
                break;
            case 3:
                type = ALIPAY;
                break;
            case 4:
                type = WEIXIN;
                break;
            case 5:
                type = QQ;
                break;
            case 6:
                type = SFZ;
                break;
            case 7:
                type = TAOBAO;
                break;
            case 8:
                type = FB;
                break;
            case 9:
                type = TWITER;
                break;
            case 10:
                type = GOOGLE;
                break;
            case 11:
                type = WEIBO;
                break;
            case 13:
                type = APPLE;
                break;
            case 14:
                type = WECHAT_PLATFORM;
                break;
            case 15:
                type = BAIDU;
                break;
            case 17:
                type = PHONE_ID;
                break;
            case 20:
                type = USRMNG;
                break;
            case 99:
                type = DEFAULT;
                break;
            case 100:
                type = PLATFORM_VERIFICATION;
                break;
            default:
                type = UNKNOWN;
                break;
        }

        return type;
    }

    public int intValue() {
        return value;
    }
}
