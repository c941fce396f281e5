package com.evlevio.smarthome.viewer.old.bean;

public class OptionSchedule {

    private String day;
    private String scheduleInfo;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getScheduleInfo() {
        return scheduleInfo;
    }

    public void setScheduleInfo(String scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

}
