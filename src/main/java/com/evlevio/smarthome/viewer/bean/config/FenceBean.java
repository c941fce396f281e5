package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The fences a camera has: the fence mode, the direction ability and each fence region (FenceInfoBean) with its corners.
 */
public class FenceBean {

    private int fenceMode;
    private int directAbility;
    private List<FenceInfoBean> fenceList = new ArrayList<>();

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

    public List<FenceInfoBean> getFenceList() {
        return fenceList;
    }

    public void setFenceList(List<FenceInfoBean> fenceList) {
        this.fenceList = fenceList;
    }

}
