package com.torrelia.framwork.bean.output;

/**
 * The param of a timed broadcast (buzzer) output, kept as the JSON the device holds: CtrlType,
 * the interval between plays (DelayTime), the loop count and the sound file name (empty for the
 * default sound).
 */
public class TimedBroadcastOutputParam {
    private String CtrlType;
    private String DelayTime;
    private String LoopCnt;
    private String SoundName;

    public TimedBroadcastOutputParam(String ctrlType, String delayTime, String loopCnt, String soundName) {
        CtrlType = ctrlType;
        DelayTime = delayTime;
        LoopCnt = loopCnt;
        SoundName = soundName;
    }

    public String getCtrlType() {
        return CtrlType;
    }

    public String getDelayTime() {
        return DelayTime;
    }

    public String getLoopCnt() {
        return LoopCnt;
    }

    public String getSoundName() {
        return SoundName;
    }
}
