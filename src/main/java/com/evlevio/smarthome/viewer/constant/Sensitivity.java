/*
 * Sorts a numeric sensitivity into three levels whose stored values are 75, 50 and 25.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * 灵敏度类型
 */
public enum Sensitivity {

    /**
     * 高
     */
    HIGH(75),

    /**
     * 中
     */
    MIDDLE(50),

    /**
     * 低
     */
    LOW(25);

    private int value;

    Sensitivity(int value) {
        this.value = value;
    }

    /**
     * Compares against thresholds: 75 or more gives HIGH, 50 to 74 gives MIDDLE (for example 60),
     * and anything lower, negatives included, gives LOW.
     */
    public static Sensitivity valueOfInt(int v) {
        if (v >= HIGH.intValue()) {
            return HIGH;
        } else if (v >= MIDDLE.intValue()) {
            return MIDDLE;
        } else {
            return LOW;
        }
    }

    public int intValue() {
        return value;
    }
}
