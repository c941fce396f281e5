/*
 * Older face settings kept as strings. Unlike MotionProp.FaceBean, status and trace are set from
 * booleans, and sensitivity and interval pass through as raw strings with no parsing.
 */
package com.evlevio.smarthome.viewer.bean.prop.motionPropOld;

import com.evlevio.smarthome.viewer.constant.Sensitivity;

public class FaceBean implements java.io.Serializable
{

    /**
     * Defaults to Sensitivity.HIGH as a string, whereas MotionProp.FaceBean defaults to LOW.
     */
    private String Sensitive = String.valueOf(Sensitivity.HIGH.intValue()+"");
    private String Status = "0";
    private String Trace = "";
    private String Interval = "30";
    /**
     * Defaults to "1", so getDiscernFlag returns 1 unless it is changed.
     */
    private String DiscernFlag = "1";
    /**
     * Empty by default, so until it is set getActiveTime prints the parse error and returns 0.
     */
    private String ActiveTime = "";

    public int getActiveTime() {
        try{
            return Integer.parseInt(ActiveTime);
        }catch(Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public int getDiscernFlag() {
        try{
            return Integer.parseInt(DiscernFlag);
        }catch(Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public String getInterval() {
        return Interval;
    }

    public String getSensitive() {
        return Sensitive;
    }

    public boolean getStatus(){
        // With the literal first, a null Status reads as false rather than throwing.
        return "1".equals(Status);

    }

    public boolean getTrace() {
        return "1".equals(Trace);
    }

    /**
     * Writes "1" for true and "0" for false, matching what getStatus checks.
     */
    public void setStatus(boolean status) {
        this.Status = status?"1":"0";
    }

    public void setTrace(boolean trace) {
        Trace = trace?"1":"0";
    }



    public void setActiveTime(int time) {
        this.ActiveTime = String.valueOf(time);
    }

    public void setDiscernFlag(int flag) {
        this.DiscernFlag = String.valueOf(flag);
    }

    public void setInterval(String interval) {
        Interval = interval;
    }

    public void setSensitive(String sensitive) {
        Sensitive = sensitive;
    }
}
