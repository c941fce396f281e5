package com.evlevio.smarthome.viewer.api.doorbell;

/**
 * When a doorbell pushes its notices: seconds of the day from startTime to endTime, on the days of
 * weekFlag (bit 0 Sunday ... bit 6 Saturday), spanFlag when the range passes midnight.
 */
public class PushTimeParam {

    public int startTime;
    public int endTime;
    public int weekFlag;
    public boolean spanFlag;

    public PushTimeParam(int startTime, int endTime, int weekFlag, boolean spanFlag) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.weekFlag = weekFlag;
        this.spanFlag = spanFlag;
    }

    @Override
    public String toString() {
        return "PushTimeParam{startTime=" + startTime + ", endTime=" + endTime + ", weekFlag=" + weekFlag
                + ", spanFlag=" + spanFlag + '}';
    }
}
