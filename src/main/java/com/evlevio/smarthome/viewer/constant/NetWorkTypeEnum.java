/*
 * Network type codes where UNKNOWN is -1 and NONET is 0, so no network and unknown stay distinct.
 */
package com.evlevio.smarthome.viewer.constant;

public enum NetWorkTypeEnum {

    UNKNOWN(-1),
    NONET(0),
    WIFI(1),
    SIM(2),
    WIRED(3),
    AP(4);

    private final int value;

    NetWorkTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any unlisted code, such as 5, decodes as UNKNOWN (-1) rather than NONET.
     */
    public static NetWorkTypeEnum valueOfInt(int val) {
        for (NetWorkTypeEnum e : values()) {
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
