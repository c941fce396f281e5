package com.evlevio.smarthome.viewer.bean.prop;

/**
 * The Record part of a policy output as the device sends it: numbers and flags are strings
 * ("1" on, "0" off); Duration is the record length in seconds.
 */
public class RecordProp {

    private String RecordLoop = "1";
    private String StreamID = "0";
    private String RecordFull = "1";
    private int Duration;

    public String getRecordLoop() {
        return RecordLoop;
    }

    public void setRecordLoop(String recordLoop) {
        RecordLoop = recordLoop;
    }

    public String getStreamID() {
        return StreamID;
    }

    public void setStreamID(String streamID) {
        StreamID = streamID;
    }

    public String getRecordFull() {
        return RecordFull;
    }

    public void setRecordFull(String recordFull) {
        RecordFull = recordFull;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }
}
