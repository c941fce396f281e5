/*
 * Lens type codes 0..3; valueOfInt decodes and intValue encodes.
 */
package com.evlevio.smarthome.viewer.constant;

public enum CamLensTypeEnum {

    NORMAL(0),
    LENS_360(1),
    LENS_720(2),
    NO_CROP360(3);

    private final int value;

    CamLensTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes fall back to NORMAL, so 7 decodes the same as 0.
     */
    public static CamLensTypeEnum valueOfInt(int val) {
        for (CamLensTypeEnum e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        return NORMAL;
    }

    public int intValue() {
        return this.value;
    }
}
