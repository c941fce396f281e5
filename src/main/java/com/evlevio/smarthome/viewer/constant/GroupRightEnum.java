/*
 * Group role codes with OWNER as 0, ADMIN as 1 and MEMBER as 2.
 */
package com.evlevio.smarthome.viewer.constant;

public enum GroupRightEnum {

    OWNER(0),
    ADMIN(1),
    MEMBER(2);

    private final int value;

    GroupRightEnum(int value) {
        this.value = value;
    }

    /**
     * Unknown codes like 5 fall back to MEMBER, not to the first-declared OWNER.
     */
    public static GroupRightEnum valueOfInt(int val) {
        for (GroupRightEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return MEMBER;
    }

    public int intValue() {
        return this.value;
    }
}
