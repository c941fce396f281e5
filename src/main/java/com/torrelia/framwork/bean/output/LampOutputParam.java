package com.torrelia.framwork.bean.output;

/**
 * The param of a lamp output, kept as the JSON the device holds: CtrlType "1" lights the lamp,
 * "0" leaves it off, and Duration is how long it stays on in seconds (30 when missing or not a
 * number).
 */
public class LampOutputParam {
    //控制状态 0:关闭 1:打开
    private String CtrlType;
    //无参数时，Duration 默认 30s
    private String Duration;

    public String getCtrlType() {
        return CtrlType;
    }

    public void setCtrlType(String ctrlType) {
        CtrlType = ctrlType;
    }

    public int getDuration() {
        try {
            return Integer.parseInt(Duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }
}
