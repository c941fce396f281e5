/*
 * Extends FaceNBean with a text tracking flag that reads true only for "1" and starts as "0".
 */
package com.evlevio.smarthome.viewer.bean.prop;

public class MotionTraceBean extends FaceNBean{
    private String Trace;   //跟踪使能

    public boolean getTrace() {
        return Trace.equals("1") ? true : false;
    }

    public void setTrace(String trace) {
        Trace = trace;
    }

    public MotionTraceBean(){
        Trace = "0";
    }
}
