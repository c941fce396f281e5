/*
 * Stages of a firmware update, with integer codes 0 to 2; intValue and valueOfInt convert in both
 * directions.
 */
package com.evlevio.smarthome.viewer.old.constant;

public enum UpdateStatus {

    UPLOAD(0),
    RECORVER(1),
    COMPLETE(2);

    private final int value;

    UpdateStatus(int value) {
        this.value = value;
    }

    public static UpdateStatus valueOfInt(int val) {
        for (UpdateStatus e : values()) {
            if (e.value == val) {
                return e;
            }
        }
        // Any code outside 0 to 2, such as 5, maps to UPLOAD, so this method never returns null.
        return UPLOAD;
    }

    public int intValue() {
        return this.value;
    }
}
