/*
 * Lists verification-code kinds with the integer codes -1, 0, 1, 2 and 8, readable through
 * intValue.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * 验证码类型
 */
public enum VerifyCodeTypeEnum {

    UNKNOWN(-1),

    REGIST(0),

    RESETPSWD(1),

    BIND(2),

    BIND_ACCOUNT(8);

    private int value;

    VerifyCodeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Only the codes 0, 1 and 2 are matched. Every other value reaches the default and returns
     * UNKNOWN.
     */
    public static VerifyCodeTypeEnum valueOfInt(int v) {
        switch (v) {
            case 0:
                return REGIST;
            case 1:
                return RESETPSWD;
            case 2:
                return BIND;
            default:
                return UNKNOWN;
        }
    }

    public int intValue() {
        return value;
    }

}
