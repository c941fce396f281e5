/*
 * Carries the inner light timer option that ZJViewerOldImpl.setInnerDacTimer passes to NativeOld:
 * three integer type codes and a list of per-day schedules. Setters store values without checks.
 * The list is kept by reference, so later changes the caller makes to it show through the getter.
 */
package com.evlevio.smarthome.viewer.old.bean;

import java.util.List;

public class InnerDACOption {

    private int dacType;
    private int loopType;
    private int optType;
    private List<OptionSchedule> optionScheduleList;

    public int getDacType() {
        return dacType;
    }

    public void setDacType(int dacType) {
        this.dacType = dacType;
    }

    public int getLoopType() {
        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public List<OptionSchedule> getOptionScheduleList() {
        return optionScheduleList;
    }

    public void setOptionScheduleList(List<OptionSchedule> optionScheduleList) {
        this.optionScheduleList = optionScheduleList;
    }

}
