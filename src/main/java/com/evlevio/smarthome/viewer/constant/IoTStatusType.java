/*
 * Groups the int status codes an IoT reports: the outer enum holds only the shared code -1, and
 * each nested enum lists one type's codes with an intValue accessor. None of these enums has a
 * decoding method, so turning an int back into a constant means comparing it with each constant's
 * intValue. The same number means different things across types: 1 is OPEN for a doorbell, ON for
 * a jack and ALARM for several sensors, while 0 is OFF for a switch but ONLINE for
 * temperature-humidity. A code is therefore only meaningful together with the IoT's type, which
 * AIIoTTypeEnum encodes separately.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * Running status that an IoT reports (IoTStatusBean.status). UNAVAILABLE holds for every type; the
 * nested enums hold each type's own states. 0 is a sensor's normal, untriggered state.
 */
public enum IoTStatusType {

    /**
     * -1 lies outside every nested enum's own codes, so it cannot collide with a real state.
     */
    UNAVAILABLE(-1);

    private final int value;

    IoTStatusType(int value) {
        this.value = value;
    }

    public int intValue() {
        return this.value;
    }

    /**
     * Lists only 1; a doorbell reporting 0 or -1 has no constant here.
     */
    public enum DOORBELL_STATUS {
        OPEN(1);

        private final int value;

        DOORBELL_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    /**
     * UNAVAILABLE copies the outer code rather than repeating -1, so both stay equal if the outer
     * value changes; this is the only nested enum listing it.
     */
    public enum DOOR_SWITCH_STATUS {
        UNAVAILABLE(IoTStatusType.UNAVAILABLE.intValue()),
        OFF(0),
        ALARM(1);

        private final int value;

        DOOR_SWITCH_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    public enum ERG_STATUS {
        ALARM(1);

        private final int value;

        ERG_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    public enum GAS_SENSOR_STATUS {
        ALARM(1);

        private final int value;

        GAS_SENSOR_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    /**
     * Both 0 and 1 are listed, so either code is a defined state here.
     */
    public enum JACK_STATUS {
        OFF(0),
        ON(1);

        private final int value;

        JACK_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    public enum PIR_STATUS {
        ALARM(1);

        private final int value;

        PIR_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    public enum SMOKE_TRANSDUCER_STATUS {
        ALARM(1);

        private final int value;

        SMOKE_TRANSDUCER_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    /**
     * Here 0 is named ONLINE, the only nested enum that lists no triggered state.
     */
    public enum TEMP_HUMI_STATUS {
        ONLINE(0);

        private final int value;

        TEMP_HUMI_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    public enum WATER_STATUS {
        ALARM(1);

        private final int value;

        WATER_STATUS(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }
}
