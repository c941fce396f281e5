package com.evlevio.smarthome.viewer.bean.prop;

import java.util.List;

/**
 * The Fence part of a motion property as the device sends it.
 */
public class FenceProp {

    private int fenceMode;
    private int directAbility;
    private String Status;
    /** Ids of the fence regions set on the device. */
    private List<Integer> FenceID;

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


    public List<Integer> getFenceID() {
        return FenceID;
    }

    public void setFenceID(List<Integer> fenceID) {
        FenceID = fenceID;
    }
}
