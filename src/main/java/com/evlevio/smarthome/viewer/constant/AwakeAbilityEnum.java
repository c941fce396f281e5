/*
 * Wake-capability codes 0..3 with a linear valueOfInt lookup and intValue encoding.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AwakeAbilityEnum {

    NOT_SUPPORT(0),
    SUPPROT_AWAKE(1),
    LOCAL_AWAKE(2),
    REMOTE_AWAKE(3);

    private final int value;

    AwakeAbilityEnum(int value) {
        this.value = value;
    }

    /**
     * Any code outside 0..3, such as 4, maps to NOT_SUPPORT, so unknown values read as no ability.
     */
    public static AwakeAbilityEnum valueOfInt(int val) {
        for (AwakeAbilityEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NOT_SUPPORT;
    }

    public int intValue() {
        return this.value;
    }
}
