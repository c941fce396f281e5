/*
 * Motion event id codes 0..6, covering human, face, e-bike and fence entry or exit events.
 */
package com.evlevio.smarthome.viewer.constant;

public enum MotionEventIDEnum {

    HUMAN(0),
    FACE(1),
    EBIKE(2),
    MOTION_EVENT_FENCE_IN(3),
    MOTION_EVENT_FENCE_OUT(4),
    FENCE_HUMAN_IN(5),
    FENCE_FACE_IN(6);

    private final int value;

    MotionEventIDEnum(int value) {
        this.value = value;
    }

    /**
     * Unmatched ids, such as 7, decode as HUMAN, the same as 0.
     */
    public static MotionEventIDEnum valueOfInt(int val) {
        for (MotionEventIDEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return HUMAN;
    }

    public int intValue() {
        return this.value;
    }
}
