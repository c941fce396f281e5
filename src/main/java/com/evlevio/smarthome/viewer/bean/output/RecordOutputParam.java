/*
 * Holds recording output settings as strings: on/off control, a duration in seconds and a stream
 * id, with typed accessors for the first two.
 */
package com.evlevio.smarthome.viewer.bean.output;

public class RecordOutputParam {
    //控制状态 0:关闭 1:打开
    private String CtrlType;
    //无参数时，Duration 默认 30s
    private String Duration;
    private String StreamID;

    public boolean getCtrlType() {
        return "1".equals(CtrlType);
    }

    /**
     * Falls back to 30 when Duration is unset, null or not a number, matching the field comment's
     * default.
     */
    public int getDuration() {
        try {
            return Integer.parseInt(Duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    public void setCtrlType(boolean ctrlType) {
        CtrlType = ctrlType ? "1" : "0";
    }

    public String getStreamID() {
        return StreamID;
    }

    public void setDuration(int duration) {
        Duration = String.valueOf(duration);
    }

    public void setStreamID(String streamID) {
        StreamID = streamID;
    }
}
