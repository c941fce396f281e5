/*
 * Maps joystick codes 0 to 5, four directions plus two scale steps, to constants and back.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VRVirtualJoysticDirection {

    Up(0),
    Down(1),
    Left(2),
    Right(3),
    ScalePlus(4),
    ScaleSub(5);

    private final int value;

    VRVirtualJoysticDirection(int value) {
        this.value = value;
    }

    public static VRVirtualJoysticDirection valueOfInt(int val) {
        for (VRVirtualJoysticDirection e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // An unknown code such as 6 reads as Up, the code-0 constant.
        return Up;
    }

    public int intValue() {
        return this.value;
    }
}
