/*
 * Maps push status codes to CLOSE (0) and OPEN (1) and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum WeChatPushStatusEnum {

    CLOSE(0),
    OPEN(1);

    private final int value;

    WeChatPushStatusEnum(int value) {
        this.value = value;
    }

    public static WeChatPushStatusEnum valueOfInt(int val) {
        for (WeChatPushStatusEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Only exactly 1 reads as OPEN; any other code reads as CLOSE.
        return CLOSE;
    }

    public int intValue() {
        return this.value;
    }
}
