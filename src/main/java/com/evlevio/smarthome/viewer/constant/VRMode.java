/*
 * Maps VR mode codes 0 to 2 to constants and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VRMode {

    None(0),
    SideHemisphereEx(1),
    SideHemisphereCamber(2);

    private final int value;

    VRMode(int value) {
        this.value = value;
    }

    public static VRMode valueOfInt(int val) {
        for (VRMode e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Unknown codes fall back to None, the code-0 constant.
        return None;
    }

    public int intValue() {
        return this.value;
    }
}
