/*
 * Pairs the record time policy codes 0, 1 and 2 with constants; valueOfInt scans values() in order
 * and intValue gives the code back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum RecordTypeTimeEnum {

    ALL_RECORD_TIME_POLICY(0),
    LOCAL_RECORD_TIME_POLICY(1),
    CLOUD_RECORD_TIME_POLICY(2);

    private final int value;

    RecordTypeTimeEnum(int value) {
        this.value = value;
    }

    public static RecordTypeTimeEnum valueOfInt(int val) {
        for (RecordTypeTimeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Unknown codes map to ALL_RECORD_TIME_POLICY.
        return ALL_RECORD_TIME_POLICY;
    }

    public int intValue() {
        return this.value;
    }
}
