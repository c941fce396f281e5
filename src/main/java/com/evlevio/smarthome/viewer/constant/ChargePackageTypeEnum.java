/*
 * Charge package type codes 0..21 covering cloud, notification, recognition and album packages;
 * getValue and intValue both return the stored code.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ChargePackageTypeEnum {

    UNKNOWN(0),
    EVENT_CLOUD(1),
    DAY_CLOUD(2),
    SMS(3),
    FACE_DETECTION(4),
    FACE_RECOGNITION(5),
    DELETE_AD(6),
    ALEXA(7),
    GOOLE_HOME(8),
    DOOR(9),
    STAY_REMINDER(10),
    REGULAR_REMINDER(11),
    FLOW_STATISTICS(12),
    GESTURE_CALL(13),
    ZONE_ENTER(14),
    ZONE_LEAVE(15),
    BIRD_RECOGNITION(16),
    SQUIRREL_RECOGNITION(17),
    ALBUM_NORMAL(18),
    ALBUM_KIDS(19),
    ALBUM_OLD_MAN(20),
    ALBUM_PETS(21);

    private final int value;

    ChargePackageTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Linear scan of values(); any unlisted code, such as 22 or -1, gives UNKNOWN (0) instead of
     * null, so callers need no null check.
     */
    public static ChargePackageTypeEnum valueOfInt(int val) {
        for (ChargePackageTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return this.value;
    }

    public int intValue() {
        return this.value;
    }
}
