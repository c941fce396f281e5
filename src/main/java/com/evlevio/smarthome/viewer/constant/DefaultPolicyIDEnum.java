package com.evlevio.smarthome.viewer.constant;

/**
 * Default policy IDs in groups: 1–4, 10–11, 20–23, then 100, 100600 and 100900. Declaration order
 * doesn't follow the IDs, since MOTION_ALARM (100) comes last, so ordinal() or values() order
 * can't stand in for them.
 */
public enum DefaultPolicyIDEnum {

    // 默认时间计划
    TIME_RECORD_1(1),
    TIME_RECORD_2(2),
    TIME_RECORD_3(3),
    TIME_RECORD_4(4),

    TIME_DNSET_1(10),
    TIME_DNSET_2(11),

    TIME_WHITE_LAMP_CTRL_1(20),
    TIME_WHITE_LAMP_CTRL_2(21),
    TIME_WHITE_LAMP_CTRL_3(22),
    TIME_WHITE_LAMP_CTRL_4(23),
    TIME_INTELLIGENT_CRUISE(100600),

    TIME_BROADCAST_PERIOD(100900),
    MOTION_ALARM(100);

    private int value;

    DefaultPolicyIDEnum(int value) {
        this.value = value;
    }


    public int intValue() {
        return value;
    }
}
