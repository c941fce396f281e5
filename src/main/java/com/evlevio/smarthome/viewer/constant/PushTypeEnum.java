/*
 * Maps the integer push-type codes 0, 1, 2, 4, 5 and 7 to enum constants and back: intValue gives
 * a constant's code and vauleOfInt finds the constant for a code.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * 推送类型
 */
public enum PushTypeEnum {

    /**
     * 关闭推送
     */
    CLOSE(0),

    /**
     * 纯文字推送
     */
    PUSH_TXT(1),

    /**
     * 支持图片
     */
    PUSH_IMAGE(2),

    /**
     * 支持动图
     */
    PUSH_GIF(4),

    /**
     * 支持图文
     */
    PUSH_URL(5),

    /**
     * 自定义推送
     */
    PUSH_OPEN(7);

    private int value;

    PushTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Looks up the exact code. Codes with no constant, such as 3, 6 or -1, fall out of the switch
     * and yield CLOSE, so any unmatched input is read as push turned off.
     */
    public static PushTypeEnum vauleOfInt(int v) {
        switch (v) {
            case 0:
                return CLOSE;
            case 1:
                return PUSH_TXT;
            case 2:
                return PUSH_IMAGE;
            case 4:
                return PUSH_GIF;
            case 5:
                return PUSH_URL;
            case 7:
                return PUSH_OPEN;
        }
        return CLOSE;
    }

    public int intValue() {
        return value;
    }
}
