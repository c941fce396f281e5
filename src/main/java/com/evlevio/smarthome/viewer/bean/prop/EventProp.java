/*
 * Stores an event push schedule as the strings used in the JSON and converts them for callers.
 * Numeric getters parse to int and return 0 on failure, flag getters read "1" as true, and setters
 * convert back, clamping start and end times to 0..86400.
 */
package com.evlevio.smarthome.viewer.bean.prop;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.constant.PushTypeEnum;

public class EventProp {
    private String PushFlag;

    //设备开始时间
    private String StartTime;

    //设备结束时间
    private String EndTime;

    private String SpanFlag;

    //设备时间间隔
    private String Interval;

    //天
    private String Week;

    private String EmailFlag;
    private String SMSFlag;

    /**
     * A null or non-numeric EndTime makes parseInt throw; the exception is printed and 0 is
     * returned.
     */
    public int getEndTime() {
        int endTime = 0;
        try {
            endTime = Integer.parseInt(EndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endTime;
    }

    public int getInterval() {
        int interval = 0;
        try {
            interval = Integer.parseInt(Interval);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interval;
    }

    /**
     * Writes "0" into PushFlag when it is null or empty, so getSystemPushFlag returns "0" after
     * this call. CLOSE comes back only when parsing or the enum lookup throws.
     */
    public PushTypeEnum getPushFlag() {
        PushTypeEnum pushTypeEnum = PushTypeEnum.CLOSE;
        if (TextUtils.isEmpty(PushFlag)) {
            PushFlag = "0";
        }
        try {
            pushTypeEnum = PushTypeEnum.vauleOfInt(Integer.parseInt(PushFlag));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushTypeEnum;
    }

    public boolean getSMSFlag() {
        // null and every value other than "1" read as false.
        return "1".equals(SMSFlag);
    }

    public boolean getSpanFlag() {
        return "1".equals(SpanFlag);
    }

    /**
     * Like getEndTime, a missing or non-numeric value gives 0.
     */
    public int getStartTime() {
        int startTime = 0;
        try {
            startTime = Integer.parseInt(StartTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

    public int getWeek() {
        int week = 0;
        try {
            week = Integer.parseInt(Week);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;

    }

    public void setSMSFlag(boolean bl) {
        SMSFlag = bl ? "1" : "0";
    }

    public void setSpanFlag(boolean bl) {
        SpanFlag = bl ? "1" : "0";
    }

    public String getEmailFlag() {
        return EmailFlag;
    }

    public String getSystemPushFlag() {
        return PushFlag;
    }

    public void setEmailFlag(String emailFlag) {
        EmailFlag = emailFlag;
    }

    /**
     * Clamps to 0..86400 before storing: -5 stores "0", 90000 stores "86400", and 3600 stays
     * "3600".
     */
    public void setEndTime(int endTime) {
        if (endTime < 0) {
            endTime = 0;
        }
        EndTime = String.valueOf(endTime > 86400 ? 86400 : endTime);
    }

    /**
     * Unlike the times, interval and week are stored without any clamping.
     */
    public void setInterval(int interval) {
        Interval = String.valueOf(interval);
    }

    public void setPushFlag(int flag) {
        PushFlag = String.valueOf(flag);
    }

    public void setStartTime(int startTime) {
        if (startTime < 0) {
            startTime = 0;
        }
        StartTime = String.valueOf(startTime > 86400 ? 86400 : startTime);
    }

    public void setWeek(int week) {
        Week = String.valueOf(week);
    }

}
