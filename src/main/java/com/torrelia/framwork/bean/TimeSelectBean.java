package com.torrelia.framwork.bean;

/**
 * One item of the time wheels (hour, minute or morning/afternoon) and the time they select:
 * param0 is the item's value as text, hour and minute the chosen time, morning whether it falls
 * before noon.
 */
public class TimeSelectBean {
    private String param0;
    private int hour;
    private int minute;
    private boolean morning;

    public String getParam0() {
        return param0;
    }

    public void setParam0(String param0) {
        this.param0 = param0;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isMorning() {
        return morning;
    }

    public void setMorning(boolean morning) {
        this.morning = morning;
    }
}
