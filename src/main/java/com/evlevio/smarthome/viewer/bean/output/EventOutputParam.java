/*
 * Holds event notification settings: push, SMS and email flags, an optional active time span with
 * start and end seconds, a weekday mask and an interval. All values are stored as strings; getters
 * parse them into ints, booleans or PushTypeEnum, and each numeric getter falls back to 0 when
 * parsing fails.
 */
package com.evlevio.smarthome.viewer.bean.output;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.constant.PushTypeEnum;

public class EventOutputParam {
    //手机推送
    private String PushFlag;
    //短信通知
    private String SMSFlag;
    //邮箱通知
    private String EmailFlag;

    //时段生效的开始时间，用一天开始的秒
    private String StartTime;
    //时段生效的结束时间，用一天开始的秒
    private String EndTime;

    //是否时段生效
    private String SpanFlag;

    //Week：bit0-bit6分别是周一到周日
    //Interval 间隔时间，隔多长时间来推送
    private String Week;
    private String Interval;
    public int getEndTime() {
        try {
            return Integer.parseInt(EndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getInterval() {
        try {
            return Integer.parseInt(Interval);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Starts from CLOSE and replaces it only if parsing and vauleOfInt succeed; an empty or null
     * PushFlag is first rewritten to "0" in the field itself, so this getter changes state before
     * it parses.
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
        return "1".equals(SMSFlag);
    }

    public boolean getSpanFlag() {
        return "1".equals(SpanFlag);
    }

    public int getStartTime() {
        try {
            return Integer.parseInt(StartTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the stored mask as an int; by the field comment's bit layout, Monday plus Wednesday
     * is bit0 and bit2, 1 + 4 = 5.
     */
    public int getWeek() {
        try {
            return Integer.parseInt(Week);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public void setSMSFlag(boolean SMSFlag) {
        this.SMSFlag = SMSFlag ? "1" : "0";
    }

    public void setSpanFlag(boolean spanFlag) {
        SpanFlag = spanFlag ? "1" : "0";
    }


    public String getEmailFlag() {
        return EmailFlag;
    }

    public void setEmailFlag(String emailFlag) {
        EmailFlag = emailFlag;
    }

    /**
     * Clamps to one day in seconds, 0 to 86400 (24 * 3600): -10 is stored as "0" and 90000 as
     * "86400".
     */
    public void setEndTime(int endTime) {
        if (endTime < 0) {
            endTime = 0;
        }
        if (endTime > 24 * 3600) {
            endTime = 24 * 3600;
        }
        EndTime = String.valueOf(endTime);
    }

    /**
     * No range check, unlike the time setters; any int is stored as its decimal string.
     */
    public void setInterval(int interval) {
        Interval = String.valueOf(interval);
    }

    public void setPushFlag(int pushFlag) {
        this.PushFlag = String.valueOf(pushFlag);
    }

    /**
     * Same 0 to 86400 clamp as setEndTime, so 100000 is stored as "86400".
     */
    public void setStartTime(int startTime) {
        if (startTime < 0) {
            startTime = 0;
        }
        if (startTime > 24 * 3600) {
            startTime = 24 * 3600;
        }
        StartTime = String.valueOf(startTime);
    }

    public void setWeek(int week) {
        Week = String.valueOf(week);
    }
}
