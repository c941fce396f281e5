package com.evlevio.smarthome.viewer.bean.prop;

import java.io.Serializable;
import java.util.List;

/**
 * 防区实体类
 */
public class FenceBeanOld implements Serializable {

    /**
     * Public nested class whose single list shares the name Regions with the class; the list holds
     * the region numbers as integers.
     */
    public static class Regions implements Serializable {

        private List<Integer> Regions;

        public List<Integer> getRegions() {
            return Regions;
        }

        public void setRegions(List<Integer> regions) {
            Regions = regions;
        }
    }

    /**
     * Fields use the capitalised names of the device JSON keys, with flags kept as raw strings.
     */
    private Regions FenceID;
    private String OnlyFlag;
    private String Status;

    public Regions getFenceID() {
        return FenceID;
    }

    public String getOnlyFlag() {
        return OnlyFlag;
    }

    public String getStatus() {
        return Status;
    }

    public void setFenceID(Regions fenceID) {
        FenceID = fenceID;
    }

    public void setOnlyFlag(String onlyFlag) {
        OnlyFlag = onlyFlag;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
