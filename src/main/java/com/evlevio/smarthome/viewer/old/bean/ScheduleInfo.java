/*
 * One time window of a schedule, used in setTimeRecordInfo's list and in each OptionSchedule: an
 * on flag, start and end seconds and a week mask. No setter checks range or order, so a start
 * after the end is stored unchanged.
 */
package com.evlevio.smarthome.viewer.old.bean;

public class ScheduleInfo {

    private boolean enable;
    private int endSecond;
    private int startSecond;
    private int weekFlag;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getEndSecond() {
        return endSecond;
    }

    public void setEndSecond(int endSecond) {
        this.endSecond = endSecond;
    }

    public int getStartSecond() {
        return startSecond;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }

    public int getWeekFlag() {
        return weekFlag;
    }

    public void setWeekFlag(int weekFlag) {
        this.weekFlag = weekFlag;
    }

}
