/*
 * Maps touch phase codes 0 to 2 (began, move, end) to constants and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VRTouchState {

    VRTouchStateBegan(0),
    VRTouchStateMove(1),
    VRTouchStateEnd(2);

    private final int value;

    VRTouchState(int value) {
        this.value = value;
    }

    public static VRTouchState valueOfInt(int val) {
        for (VRTouchState e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code reads as VRTouchStateBegan, the same as 0.
        return VRTouchStateBegan;
    }

    public int intValue() {
        return this.value;
    }
}
