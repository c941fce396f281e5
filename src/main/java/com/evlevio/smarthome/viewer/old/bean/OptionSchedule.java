/*
 * Pairs a day, kept as a plain unchecked string, with one ScheduleInfo; InnerDACOption holds a
 * list of these. Both fields start null.
 */
package com.evlevio.smarthome.viewer.old.bean;

public class OptionSchedule {

    private String day;
    private ScheduleInfo scheduleInfo;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ScheduleInfo getScheduleInfo() {
        return scheduleInfo;
    }

    public void setScheduleInfo(ScheduleInfo scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

}
