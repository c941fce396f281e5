package com.evlevio.smarthome.viewer.api.doorbell;

/**
 * The doorbell settings that DoorbellManager gathers from the cached device state. A flag is 1 on,
 * 2 off, 0 when the device does not have the policy.
 */
public class DoorbellParam {

    public int motionFlag;
    public int humanFlag;
    public int activeTime;
    public int alarmInterval = 30;
    public int sensitive;
    public int alarmDuration = 6;
    public int volume;
    public int pushInterval;
    public int pushType;
    public PushTimeParam pushTimeParam;
    public int forceRemoveOpenFlag;
    public int stayOpenFlag;
    public String curRingName;

    @Override
    public String toString() {
        return "DoorbellParam{motionFlag=" + motionFlag + ", humanFlag=" + humanFlag + ", activeTime=" + activeTime
                + ", alarmInterval=" + alarmInterval + ", sensitive=" + sensitive + ", alarmDuration=" + alarmDuration
                + ", volume=" + volume + ", pushInterval=" + pushInterval + ", pushType=" + pushType
                + ", pushTimeParam=" + pushTimeParam + ", forceRemoveOpenFlag=" + forceRemoveOpenFlag
                + ", stayOpenFlag=" + stayOpenFlag + ", curRingName='" + curRingName + "'}";
    }
}
