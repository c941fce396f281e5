/*
 * Holds the parameters for a buzzer output, all stored as strings with defaults for sound control,
 * alarm level 1000, an empty sound name and one loop. Typed getters and setters convert between
 * the strings and booleans or ints, falling back to 0 when a stored string does not parse.
 */
package com.evlevio.smarthome.viewer.bean.output;

public class BuzzerOutputParam {
    //判断是声音还是闪灯
    // 0: 闪灯  1: 声音
    private String CtrlType = "1";
    //Type为1,报警等级
    // 0:安全等级 1～2000 随着值的增大，探测度增大
    private String AlarmType = "1000";
    //Type　为 1,正常情况下，编号从0开始，最大4(前面4首声音默认，后面可以下载，0~4固定) 如果Soundname不为空字符串时以Soundname为准，此时该值为0。
    private String SoundName = "";
    //Type:1 表示循环次数
    private String LoopCnt = "1";
    /**
     * 0:系统声音
     */
    private String SoundType;

    /**
     * True only for the exact string "1"; "0", null or any other text reads as false.
     */
    public boolean getCtrlType() {
        return "1".equals(CtrlType);
    }

    /**
     * Returns 0 when LoopCnt is null or not a number, so "abc" gives 0 after the stack trace is
     * printed.
     */
    public int getLoopCnt() {
        try {
            return Integer.parseInt(LoopCnt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * SoundType has no default, so before either setter runs Integer.parseInt(null) throws and
     * this returns 0.
     */
    public int getSoundType() {
        try {
            return Integer.parseInt(SoundType);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setCtrlType(String ctrlType) {
        CtrlType = ctrlType;
    }

    public void setSoundType(String soundType) {
        SoundType = soundType;
    }

    /**
     * Boolean overload of the string setter above: true stores "1", false stores "0".
     */
    public void setCtrlType(boolean ctrlType) {
        CtrlType = ctrlType ? "1" : "0";
    }

    public void setSoundType(int soundType) {
        SoundType = String.valueOf(soundType);
    }

    public String getAlarmType() {
        return AlarmType;
    }

    /**
     * DelayTime is declared at the end of the class and has no default, so this returns null until
     * setDelayTime runs.
     */
    public String getDelayTime() {
        return DelayTime;
    }

    public String getSoundName() {
        return SoundName;
    }

    public void setAlarmType(String alarmType) {
        AlarmType = alarmType;
    }

    public void setDelayTime(String delayTime) {
        DelayTime = delayTime;
    }

    public void setLoopCnt(String loopCnt) {
        LoopCnt = loopCnt;
    }

    public void setSoundName(String soundName) {
        SoundName = soundName;
    }

    @Override
    public String toString() {
        return "BuzzerOutputParam{" +
                "CtrlType='" + CtrlType + '\'' +
                ", AlarmType='" + AlarmType + '\'' +
                ", SoundName='" + SoundName + '\'' +
                ", LoopCnt='" + LoopCnt + '\'' +
                ", SoundType='" + SoundType + '\'' +
                '}';
    }

    //声音播报时间
    private String DelayTime;


}
