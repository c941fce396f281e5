package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The fences a camera has: the fence mode, the direction ability and each fence region with its corners.
 */
public class FenceBean {

    private int fenceMode;
    private int directAbility;
    private List<FenceRegion> fenceList = new ArrayList<>();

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

    public List<FenceRegion> getFenceList() {
        return fenceList;
    }

    public void setFenceList(List<FenceRegion> fenceList) {
        this.fenceList = fenceList;
    }

    /**
     * One fence region and its corners.
     */
    public static class FenceRegion {
        private int regionId;
        private List<FencePointBean> pointList = new ArrayList<>();

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public List<FencePointBean> getPointList() {
            return pointList;
        }

        public void setPointList(List<FencePointBean> pointList) {
            this.pointList = pointList;
        }
    }

}
