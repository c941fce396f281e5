/*
 * Device type codes: intValue() gives a constant's code and valueOfInt() maps a code back to its
 * constant. Codes run 1 to 9 with 8 unused, and AI_BOX stands apart at 3103.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * 设备类型
 */
public enum DeviceTypeEnum {

    CAMERA(1),
    // IPC分体门铃
    DOORBELL_SPLIT(2),
    // IPC一体门铃
    DOORBELL_SINGLE(3),
    NVR(4),
    EDR(5),
    SOLAR_PANEL(6),
    GATEWAY(7),
    //图片门铃
    PICTURE_DOORBELL(9),

    AI_BOX(3103);

    private int value;

    private DeviceTypeEnum(int value) {
        this.value = value;
    }

    public static DeviceTypeEnum valueOfInt(int val) {
        DeviceTypeEnum type;
        switch (val) {
            case 1:
                type = CAMERA;
                break;
            case 2:
                type = DOORBELL_SPLIT;
                break;
            case 3:
                type = DOORBELL_SINGLE;
                break;
            case 4:
                type = NVR;
                break;
            case 5:
                type = EDR;
                break;
            case 6:
                type = SOLAR_PANEL;
                break;
            case 7:
                type = GATEWAY;
                break;
            case 9:
                type = PICTURE_DOORBELL;
                break;
            case 3103:
                type = AI_BOX;
                break;
            // Any code without a case, such as 0, 8 or a negative value, comes back as CAMERA, the
            // same result as code 1, so the return value can't show whether the code was
            // recognised.
            default:
                type = CAMERA;
                break;
        }

        return type;
    }

    public int intValue() {
        return value;
    }
}
