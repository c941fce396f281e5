/*
 * Eager singleton with one method that passes a fixed advertisement byte array to ScanRecordUtil's
 * parser.
 */
package com.evlevio.smarthome.viewer.api.addDevice;

import com.evlevio.smarthome.viewer.util.ScanRecordUtil;

public final class BTTest {
    /**
     * The private constructor leaves this field as the only instance.
     */
    public static final BTTest INSTANCE = new BTTest();

    private BTTest() {
    }

    public final void btTest() {
        // The parser's return value is dropped, so this call has no effect beyond what happens
        // inside parseFromBytes.
        ScanRecordUtil.Companion.parseFromBytes(new byte[]{(byte) 2, (byte) 1, (byte) 6, (byte) 3, (byte) 2, (byte) 1, (byte) 10, (byte) 16,
                (byte) 22, (byte) 1, (byte) 10, (byte) 72, (byte) 67, (byte) 48, (byte) 56, (byte) 50, (byte) 50, (byte) 66, (byte) 75, (byte) 89,
                (byte) 56, (byte) 54, (byte) 55, (byte) 65, (byte) 7, (byte) 9, (byte) 67, (byte) 77, (byte) 56, (byte) 54, (byte) 55, (byte) 65,
                (byte) 21, (byte) -1, (byte) 72, (byte) 77, (byte) 1, (byte) 1, (byte) 49, (byte) 54, (byte) 56, (byte) 57, (byte) 54, (byte) 54,
                (byte) 57, (byte) 50, (byte) 53, (byte) 49, (byte) 55, (byte) 54, (byte) 54, (byte) 57, (byte) 56, (byte) 53});
    }
}
