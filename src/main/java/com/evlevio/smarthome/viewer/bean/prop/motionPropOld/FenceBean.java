/*
 * Fence settings: a list of integer fence ids plus OnlyFlag and Status strings, all null until
 * set. Unlike FenceBeanOld, the ids are a bare list rather than wrapped in Regions.
 */
package com.evlevio.smarthome.viewer.bean.prop.motionPropOld;

import java.io.Serializable;
import java.util.List;

public class FenceBean implements Serializable {
    private List<Integer> FenceID;
    private String OnlyFlag;
    private String Status;

    public List<Integer> getFenceID() {
        return FenceID;
    }


    public String getOnlyFlag() {
        return OnlyFlag;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getFenceID.
     */
    public void setFenceID(List<Integer> fenceID) {
        FenceID = fenceID;
    }
    public void setOnlyFlag(String onlyFlag) {
        OnlyFlag = onlyFlag;
    }
    public void setStatus(String status) {
        Status = status;
    }
}
