package com.evlevio.smarthome.viewer.bean.prop;

/**
 * The Fence part of a motion property as the device sends it.
 */
public class FenceProp {

    private int fenceMode;
    private int directAbility;
    private String Status;

    public int getFenceMode() {
        return fenceMode;
    }

    public void setFenceMode(int fenceMode) {
        this.fenceMode = fenceMode;
    }

    public int getDirectAbility() {
        return directAbility;
    }

    public void setDirectAbility(int directAbility) {
        this.directAbility = directAbility;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

}
