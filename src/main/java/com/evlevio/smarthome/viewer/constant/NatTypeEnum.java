/*
 * NAT type codes 0..5; INatTypeListener passes these as raw ints that valueOfInt can convert.
 */
package com.evlevio.smarthome.viewer.constant;

public enum NatTypeEnum {

    UNKNOWN(0),
    OPEN(1),
    FULL_CONE(2),
    RESTRICTED(3),
    PORT_RESTRICTED(4),
    SYMMETRIC(5);

    private final int value;

    NatTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..5 map to UNKNOWN (0), never null.
     */
    public static NatTypeEnum valueOfInt(int val) {
        for (NatTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int intValue() {
        return this.value;
    }
}
