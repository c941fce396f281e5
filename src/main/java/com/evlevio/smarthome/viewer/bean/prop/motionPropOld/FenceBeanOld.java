package com.evlevio.smarthome.viewer.bean.prop.motionPropOld;

import java.io.Serializable;
import java.util.List;

/**
 * Fence settings where the region ids are nested inside a Regions object rather than held as a
 * direct list.
 */
public class FenceBeanOld  implements Serializable {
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

    /**
     * The region ids of a fence; a public nested class, so callers outside the package can read
     * them, and Serializable with the FenceBeanOld that holds it.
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
}
